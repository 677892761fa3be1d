/*
 * Concrete binding for fragment_piano_test. It maps five view IDs to array slots, lets mapBindings
 * fill a six-slot array from the root, and passes the cast views to FragmentPianoTestBinding. The
 * layout has no variables or observed fields, so the single dirty bit only tracks a pending
 * rebind, and executeBindings only clears it.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

@SuppressWarnings("unchecked")
public class FragmentPianoTestBindingImpl extends FragmentPianoTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from IDs. Slot 0 is the root LinearLayout, which needs no entry here.
        sViewsWithIds.put(R.id.iv_left_arrow, 1);
        sViewsWithIds.put(R.id.sb, 2);
        sViewsWithIds.put(R.id.iv_right_arrow, 3);
        sViewsWithIds.put(R.id.iv_music, 4);
        sViewsWithIds.put(R.id.pianoView, 5);
    }

    public FragmentPianoTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPianoTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not the slot order. For example, ivMusic comes
        // from slot 4 and is passed before ivRightArrow from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.view.PianoView) bindings[5]
            , (android.widget.SeekBar) bindings[2]
            );
        // Clears the root's tag once the view is stored in activityMain.
        this.activityMain.setTag(null);
        // Attaches this binding to the root view, so a later lookup for that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and is reduced to this single bit during
                // construction.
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
        // Reports success for any variable ID while storing nothing, because the layout defines no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply. Clearing the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
