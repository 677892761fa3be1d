/*
 * Fills LayoutPianoKeyboardPetBinding's fields from an inflated small-keyboard layout and runs an
 * empty binding cycle. The id table assigns slots 1 to 16, mapBindings fills a 17-slot array with
 * the root scroll view in slot 0, and the private constructor casts each slot into the superclass
 * constructor. The dirty flag starts fully set and invalidateAll resets it to one bit with a
 * rebind request. executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public class LayoutPianoKeyboardPetBindingImpl extends LayoutPianoKeyboardPetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * White keys take slots 3 to 10 in order keyC4 to keyC5, the black-key row takes 11, and the
     * sharp-named keys take 12 to 16. The root scroll view is slot 0 and has no entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.whiteKeysLayout, 2);
        sViewsWithIds.put(R.id.keyC4, 3);
        sViewsWithIds.put(R.id.keyD4, 4);
        sViewsWithIds.put(R.id.keyE4, 5);
        sViewsWithIds.put(R.id.keyF4, 6);
        sViewsWithIds.put(R.id.keyG4, 7);
        sViewsWithIds.put(R.id.keyA4, 8);
        sViewsWithIds.put(R.id.keyB4, 9);
        sViewsWithIds.put(R.id.keyC5, 10);
        sViewsWithIds.put(R.id.blackKeysLayout, 11);
        sViewsWithIds.put(R.id.keyCSharp4, 12);
        sViewsWithIds.put(R.id.keyESharp4, 13);
        sViewsWithIds.put(R.id.keyFSharp4, 14);
        sViewsWithIds.put(R.id.keyGSharp4, 15);
        sViewsWithIds.put(R.id.keyBSharp5, 16);
    }
    private long mDirtyFlags = -1L;

    public LayoutPianoKeyboardPetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is one more than the highest slot in sViewsWithIds (16), which leaves
        // room for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutPianoKeyboardPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, which is alphabetical by field name
        // rather than by slot. For example, keyA4 comes from slot 8, keyB4 from 9 and keyBSharp5
        // from 16, all before keyC4 from slot 3. The root here is a plain HorizontalScrollView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the scroll view's tag, then stores this binding as the root tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * Ignores both arguments and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
