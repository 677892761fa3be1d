/*
 * Binds the dialog_settings view tree. The constructor collects the root layout and six id-mapped
 * views into a slot array, casts each view to the type that DialogSettingsBinding's constructor
 * expects, and marks the binding dirty. mDirtyFlags is the only changing state: invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it, all
 * under the binding's lock.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Concrete binding for dialog_settings. It has no variables and no observed fields: every view is found
 * by its id, so binding only clears the root tag and the dirty state.
 */
@SuppressWarnings("unchecked")
public class DialogSettingsBindingImpl extends DialogSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 match the base constructor's parameter order. For example, sb_speed in slot
        // 2 and sb_volume in slot 3 are both cast to SeekBar, and txt_volume in slot 6 is cast to
        // TextView, so a mismatched slot fails its cast.
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.sb_speed, 2);
        sViewsWithIds.put(R.id.sb_volume, 3);
        sViewsWithIds.put(R.id.txt_settings, 4);
        sViewsWithIds.put(R.id.txt_speed, 5);
        sViewsWithIds.put(R.id.txt_volume, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-bits initial dirty value into the bit 1 and schedules a rebind;
        // hasPendingBindings is true until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
