/*
 * Concrete binding for fragment_guitar: it locates every view of the layout once, hands them to
 * FragmentGuitarBinding's constructor and keeps a dirty flag that drives rebinding. The static
 * table sViewsWithIds gives each view id a slot, mapBindings fills a 49-slot array from the root
 * view, and the private constructor casts each slot to its field type. The class handles no
 * variables or observable fields, so executeBindings only clears the flag while setVariable and
 * onFieldChange store nothing. Every read and write of mDirtyFlags happens inside a
 * synchronized(this) block.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public class FragmentGuitarBindingImpl extends FragmentGuitarBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed, and the
     * constructor reads it as the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 48 are each used once; for example R.id.button_am -> 40 means bindings[40]
        // becomes buttonAm. Adding a view here means raising the array length given to mapBindings
        // (49) and adding the matching cast in the constructor.
        sViewsWithIds.put(R.id.guitar_container, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.img_sp, 3);
        sViewsWithIds.put(R.id.guitar_dot_1, 4);
        sViewsWithIds.put(R.id.guitar_dot_2, 5);
        sViewsWithIds.put(R.id.guitar_dot_3, 6);
        sViewsWithIds.put(R.id.guitar_dot_4, 7);
        sViewsWithIds.put(R.id.guitar_dot_5, 8);
        sViewsWithIds.put(R.id.guitar_dot_6, 9);
        sViewsWithIds.put(R.id.button_line1, 10);
        sViewsWithIds.put(R.id.img_g_2, 11);
        sViewsWithIds.put(R.id.button_line2, 12);
        sViewsWithIds.put(R.id.img_g_1, 13);
        sViewsWithIds.put(R.id.img_em_and_e_2, 14);
        sViewsWithIds.put(R.id.img_c_and_f_3, 15);
        sViewsWithIds.put(R.id.button_line3, 16);
        sViewsWithIds.put(R.id.img_dm_1, 17);
        sViewsWithIds.put(R.id.img_c_2, 18);
        sViewsWithIds.put(R.id.img_am_2, 19);
        sViewsWithIds.put(R.id.img_bm_3, 20);
        sViewsWithIds.put(R.id.img_e_3, 21);
        sViewsWithIds.put(R.id.img_f_4, 22);
        sViewsWithIds.put(R.id.button_line4, 23);
        sViewsWithIds.put(R.id.img_f_2, 24);
        sViewsWithIds.put(R.id.img_dm_3, 25);
        sViewsWithIds.put(R.id.img_am_3, 26);
        sViewsWithIds.put(R.id.img_bm_4, 27);
        sViewsWithIds.put(R.id.button_line5, 28);
        sViewsWithIds.put(R.id.img_am_and_c_1, 29);
        sViewsWithIds.put(R.id.img_e_1, 30);
        sViewsWithIds.put(R.id.img_dm_and_bm_2, 31);
        sViewsWithIds.put(R.id.button_line6, 32);
        sViewsWithIds.put(R.id.img_1_all, 33);
        sViewsWithIds.put(R.id.img_g_3, 34);
        sViewsWithIds.put(R.id.img_dm_4, 35);
        sViewsWithIds.put(R.id.button_group, 36);
        sViewsWithIds.put(R.id.record_btn, 37);
        sViewsWithIds.put(R.id.img_record, 38);
        sViewsWithIds.put(R.id.txt_record, 39);
        sViewsWithIds.put(R.id.button_am, 40);
        sViewsWithIds.put(R.id.button_c, 41);
        sViewsWithIds.put(R.id.button_bm, 42);
        sViewsWithIds.put(R.id.button_e, 43);
        sViewsWithIds.put(R.id.button_dm, 44);
        sViewsWithIds.put(R.id.button_f, 45);
        sViewsWithIds.put(R.id.button_em, 46);
        sViewsWithIds.put(R.id.button_g, 47);
        sViewsWithIds.put(R.id.style_btn, 48);
    }
    /**
     * The layout's root, taken from slot 0; it has no entry in the id table.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and puts each view whose id appears in
     * sViewsWithIds at its slot, with the root at slot 0; 49 is the array length, one more than
     * the highest slot, 48.
     */
    public FragmentGuitarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view at that slot, or a ClassCastException is
     * thrown here; the 0 tells ViewDataBinding that no observable local fields are tracked.
     */
    private FragmentGuitarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.TextView) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil lookup on that view
        // finds this object rather than building a new one.
        setRootTag(root);
        // Marks the binding dirty and, through requestRebind, schedules one run of
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then asks the library for a rebind after the
     * lock is released; since no variables exist, bit 0 is the only flag ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set; once executeBindings has run it returns false
     * until invalidateAll is called again.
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
     * No variable id is recognised and nothing is stored; the method returns true for every id and
     * every value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any field change, so no observed change schedules a rebind; with 0 local
     * fields none is registered anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so running the bindings only clears the dirty flags under the
     * lock, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set; this initializer runs after the super constructor returns and
     * before the rest of the private constructor, where invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
