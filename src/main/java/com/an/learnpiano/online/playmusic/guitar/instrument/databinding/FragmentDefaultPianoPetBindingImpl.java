/*
 * Wires the pet variant of the piano fragment: one observed keyboard sub-binding, an options view
 * wrapped on demand, and a ConstraintLayout root. The dirty-flag word uses bit 0x1 for the
 * keyboard sub-binding and bit 0x2 for a full invalidation. The field-change callback sets bit
 * 0x1, while invalidateAll sets bit 0x2 and passes the invalidation on to the keyboard.
 * executeBindings clears the word and passes the rebind to the keyboard. Construction maps three
 * slots from the root and then invalidates, so the first pass is a full one.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDefaultPianoPetBindingImpl extends FragmentDefaultPianoPetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root ConstraintLayout at 0, the options view at 1 and the keyboard
        // layout at 2. Here the included layout sits directly under the root (parent index 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_piano_keyboard_pet"},
            new int[] {2},
            new int[] {com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.layout_piano_keyboard_pet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the options view needs an id lookup; it fills slot 1.
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.layout_piano_options, 1);
    }

    public FragmentDefaultPianoPetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultPianoPetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single keyboard sub-binding that onFieldChange handles as id 0. Slot
        // 0, the root, is passed in as mainLinearLayout, so no separate root field is kept.
        super(bindingComponent, root, 1
            , (com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardPetBinding) bindings[2]
            , bindings[1] != null ? com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoOptionsPetBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.layoutPianoKeyboard);
        // Because mainLinearLayout is the root here, this clears the root's plain tag before
        // setRootTag records this binding on it.
        this.mainLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with the full-refresh bit; the keyboard is invalidated
                // explicitly because this bit does not reach it.
                mDirtyFlags = 0x2L;
        }
        layoutPianoKeyboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the keyboard counts as pending for this binding too.
        if (layoutPianoKeyboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPianoKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the keyboard, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPianoKeyboard((com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardPetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPianoKeyboard(com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardPetBinding LayoutPianoKeyboard, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the keyboard pass, so a change raised during that pass
            // sets bit 0x1 again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPianoKeyboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPianoKeyboard
        flag 1 (0x2L): null
    flag mapping end*/
}
