/*
 * Wires the drum fragment by mapping twenty-three slots from the inflated tree and handing them to
 * the parent's fields. Slot 0 is the ConstraintLayout root and slots 1 to 22 are the views listed
 * by id. There are no included layouts and no observed fields, so there is no data to push. The
 * single dirty bit only records that invalidateAll was called, and executeBindings just clears it.
 * As a result, hasPendingBindings reports true from construction until the first executeBindings
 * pass.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDrumBindingImpl extends FragmentDrumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null and uses only the id table.
        sIncludes = null;
        // Each id gets a fixed slot, and the constructor reads these same numbers, so the two must
        // change together. For example, back_btn is slot 17, and bindings[17] is the first view
        // argument, backBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_layout, 1);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_bass, 2);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_1_1, 3);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_1_2, 4);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_bass_2_1, 5);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_bass_2_2, 6);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_bass_1_1, 7);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_bass_1_2, 8);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_2_1, 9);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_2_2, 10);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_3_1, 11);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_3_2, 12);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_4_1, 13);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_4_2, 14);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_5_1, 15);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_5_2, 16);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.back_btn, 17);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.drum_control, 18);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.record_btn, 19);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.img_record, 20);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.txt_record, 21);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.style_btn, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDrumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDrumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here is observed. The slots are reordered to fit the
        // parent's alphabetical parameters; for example, drumBass takes slot 2 while drum11 takes
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // The root is kept in this private field because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no observed fields to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flag matters, because there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view property is set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
