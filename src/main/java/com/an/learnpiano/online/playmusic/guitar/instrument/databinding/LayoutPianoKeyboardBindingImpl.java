/*
 * Connects the piano keyboard layout's views to the typed fields of LayoutPianoKeyboardBinding.
 * The static id table gives each view id a slot, mapBindings fills a 92-slot array from the
 * inflated root, and the private constructor casts each slot into the superclass constructor.
 * After that, the dirty-flag field drives the binding cycle: invalidateAll marks it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. No
 * variables or observed fields take part, so a binding pass only resets the flag.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Concrete binding for the full keyboard; it is built from a root view that has already been
 * inflated, and this binding replaces that root's tag.
 */
public class LayoutPianoKeyboardBindingImpl extends LayoutPianoKeyboardBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because the root
     * scroll view fills it. White keys take slots 3 to 54 in pitch order, seven per octave, so the
     * same letter recurs every 7 slots; for example keyA2 is 3 + 2 × 7 = 17. Black keys take slots
     * 56 to 91, five per octave, so each A-sharp sits 5 slots after the previous one (56, 61, 66
     * …).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Container slots come first: the outer relative layout at 1 and the white-key row at 2.
        // The black-key row sits at 55, between the two runs of keys.
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.whiteKeysLayout, 2);
        sViewsWithIds.put(R.id.keyA0, 3);
        sViewsWithIds.put(R.id.keyB0, 4);
        sViewsWithIds.put(R.id.keyC1, 5);
        sViewsWithIds.put(R.id.keyD1, 6);
        sViewsWithIds.put(R.id.keyE1, 7);
        sViewsWithIds.put(R.id.keyF1, 8);
        sViewsWithIds.put(R.id.keyG1, 9);
        sViewsWithIds.put(R.id.keyA1, 10);
        sViewsWithIds.put(R.id.keyB1, 11);
        sViewsWithIds.put(R.id.keyC2, 12);
        sViewsWithIds.put(R.id.keyD2, 13);
        sViewsWithIds.put(R.id.keyE2, 14);
        sViewsWithIds.put(R.id.keyF2, 15);
        sViewsWithIds.put(R.id.keyG2, 16);
        sViewsWithIds.put(R.id.keyA2, 17);
        sViewsWithIds.put(R.id.keyB2, 18);
        sViewsWithIds.put(R.id.keyC3, 19);
        sViewsWithIds.put(R.id.keyD3, 20);
        sViewsWithIds.put(R.id.keyE3, 21);
        sViewsWithIds.put(R.id.keyF3, 22);
        sViewsWithIds.put(R.id.keyG3, 23);
        sViewsWithIds.put(R.id.keyA3, 24);
        sViewsWithIds.put(R.id.keyB3, 25);
        sViewsWithIds.put(R.id.keyC4, 26);
        sViewsWithIds.put(R.id.keyD4, 27);
        sViewsWithIds.put(R.id.keyE4, 28);
        sViewsWithIds.put(R.id.keyF4, 29);
        sViewsWithIds.put(R.id.keyG4, 30);
        sViewsWithIds.put(R.id.keyA4, 31);
        sViewsWithIds.put(R.id.keyB4, 32);
        sViewsWithIds.put(R.id.keyC5, 33);
        sViewsWithIds.put(R.id.keyD5, 34);
        sViewsWithIds.put(R.id.keyE5, 35);
        sViewsWithIds.put(R.id.keyF5, 36);
        sViewsWithIds.put(R.id.keyG5, 37);
        sViewsWithIds.put(R.id.keyA5, 38);
        sViewsWithIds.put(R.id.keyB5, 39);
        sViewsWithIds.put(R.id.keyC6, 40);
        sViewsWithIds.put(R.id.keyD6, 41);
        sViewsWithIds.put(R.id.keyE6, 42);
        sViewsWithIds.put(R.id.keyF6, 43);
        sViewsWithIds.put(R.id.keyG6, 44);
        sViewsWithIds.put(R.id.keyA6, 45);
        sViewsWithIds.put(R.id.keyB6, 46);
        sViewsWithIds.put(R.id.keyC7, 47);
        sViewsWithIds.put(R.id.keyD7, 48);
        sViewsWithIds.put(R.id.keyE7, 49);
        sViewsWithIds.put(R.id.keyF7, 50);
        sViewsWithIds.put(R.id.keyG7, 51);
        sViewsWithIds.put(R.id.keyA7, 52);
        sViewsWithIds.put(R.id.keyB7, 53);
        sViewsWithIds.put(R.id.keyC8, 54);
        // Slot 55 closes the 52 white-key slots (3 to 54, keyA0 through keyC8) and opens the 36
        // black-key slots (56 to 91).
        sViewsWithIds.put(R.id.blackKeysLayout, 55);
        sViewsWithIds.put(R.id.keyASharp0, 56);
        sViewsWithIds.put(R.id.keyCSharp1, 57);
        sViewsWithIds.put(R.id.keyDSharp1, 58);
        sViewsWithIds.put(R.id.keyFSharp1, 59);
        sViewsWithIds.put(R.id.keyGSharp1, 60);
        sViewsWithIds.put(R.id.keyASharp1, 61);
        sViewsWithIds.put(R.id.keyCSharp2, 62);
        sViewsWithIds.put(R.id.keyDSharp2, 63);
        sViewsWithIds.put(R.id.keyFSharp2, 64);
        sViewsWithIds.put(R.id.keyGSharp2, 65);
        sViewsWithIds.put(R.id.keyASharp2, 66);
        sViewsWithIds.put(R.id.keyCSharp3, 67);
        sViewsWithIds.put(R.id.keyDSharp3, 68);
        sViewsWithIds.put(R.id.keyFSharp3, 69);
        sViewsWithIds.put(R.id.keyGSharp3, 70);
        sViewsWithIds.put(R.id.keyASharp3, 71);
        sViewsWithIds.put(R.id.keyCSharp4, 72);
        sViewsWithIds.put(R.id.keyDSharp4, 73);
        sViewsWithIds.put(R.id.keyFSharp4, 74);
        sViewsWithIds.put(R.id.keyGSharp4, 75);
        sViewsWithIds.put(R.id.keyASharp4, 76);
        sViewsWithIds.put(R.id.keyCSharp5, 77);
        sViewsWithIds.put(R.id.keyDSharp5, 78);
        sViewsWithIds.put(R.id.keyFSharp5, 79);
        sViewsWithIds.put(R.id.keyGSharp5, 80);
        sViewsWithIds.put(R.id.keyASharp5, 81);
        sViewsWithIds.put(R.id.keyCSharp6, 82);
        sViewsWithIds.put(R.id.keyDSharp6, 83);
        sViewsWithIds.put(R.id.keyFSharp6, 84);
        sViewsWithIds.put(R.id.keyGSharp6, 85);
        sViewsWithIds.put(R.id.keyASharp6, 86);
        sViewsWithIds.put(R.id.keyCSharp7, 87);
        sViewsWithIds.put(R.id.keyDSharp7, 88);
        sViewsWithIds.put(R.id.keyFSharp7, 89);
        sViewsWithIds.put(R.id.keyGSharp7, 90);
        sViewsWithIds.put(R.id.keyASharp7, 91);
    }
    /**
     * Bit set of pending changes. Starting at -1, with all bits set, marks the binding dirty from
     * creation; later reads and writes go through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into 92 slots: the root in slot 0 plus one slot for
     * each id in sViewsWithIds. The count must stay one more than the highest slot in that table,
     * so adding an id needs a larger count.
     */
    public LayoutPianoKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    private LayoutPianoKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. Each slot is cast
        // to the view class expected there, so a view of another class at that id throws
        // ClassCastException, and an id absent from the tree leaves its slot null. Slots are
        // passed grouped by note rather than by slot number: all A keys (3, 10 … 52, stepping 7),
        // then all A-sharp keys (56, 61 … 91, stepping 5), and so on, ending with the containers
        // and the root scroll view from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatButton) bindings[56]
            , (androidx.appcompat.widget.AppCompatButton) bindings[61]
            , (androidx.appcompat.widget.AppCompatButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatButton) bindings[71]
            , (androidx.appcompat.widget.AppCompatButton) bindings[76]
            , (androidx.appcompat.widget.AppCompatButton) bindings[81]
            , (androidx.appcompat.widget.AppCompatButton) bindings[86]
            , (androidx.appcompat.widget.AppCompatButton) bindings[91]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (androidx.appcompat.widget.AppCompatButton) bindings[57]
            , (androidx.appcompat.widget.AppCompatButton) bindings[62]
            , (androidx.appcompat.widget.AppCompatButton) bindings[67]
            , (androidx.appcompat.widget.AppCompatButton) bindings[72]
            , (androidx.appcompat.widget.AppCompatButton) bindings[77]
            , (androidx.appcompat.widget.AppCompatButton) bindings[82]
            , (androidx.appcompat.widget.AppCompatButton) bindings[87]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatButton) bindings[58]
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatButton) bindings[68]
            , (androidx.appcompat.widget.AppCompatButton) bindings[73]
            , (androidx.appcompat.widget.AppCompatButton) bindings[78]
            , (androidx.appcompat.widget.AppCompatButton) bindings[83]
            , (androidx.appcompat.widget.AppCompatButton) bindings[88]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatButton) bindings[50]
            , (androidx.appcompat.widget.AppCompatButton) bindings[59]
            , (androidx.appcompat.widget.AppCompatButton) bindings[64]
            , (androidx.appcompat.widget.AppCompatButton) bindings[69]
            , (androidx.appcompat.widget.AppCompatButton) bindings[74]
            , (androidx.appcompat.widget.AppCompatButton) bindings[79]
            , (androidx.appcompat.widget.AppCompatButton) bindings[84]
            , (androidx.appcompat.widget.AppCompatButton) bindings[89]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[60]
            , (androidx.appcompat.widget.AppCompatButton) bindings[65]
            , (androidx.appcompat.widget.AppCompatButton) bindings[70]
            , (androidx.appcompat.widget.AppCompatButton) bindings[75]
            , (androidx.appcompat.widget.AppCompatButton) bindings[80]
            , (androidx.appcompat.widget.AppCompatButton) bindings[85]
            , (androidx.appcompat.widget.AppCompatButton) bindings[90]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.CustomHorizontalScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag on the scroll view in slot 0; setRootTag then stores this binding on the
        // root so it can later be looked up from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    /**
     * Forces a full rebind. The flag is written under the lock, while requestRebind is called
     * after the lock is released, so scheduling does not run while holding this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only this one bit is ever set here; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the initial -1 or invalidateAll's mark has not yet been cleared by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing either, and returns true, so every set
     * call is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Never requests a rebind, because with zero local fields no observed object feeds into this
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applying bindings only clears the dirty flags, so after a rebind pass hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
