/*
 * Concrete binding for fragment_permission that resolves each view once and hands the views to
 * FragmentPermissionBinding. The static block assigns a slot number to each view ID. mapBindings
 * walks the root and fills an 18-slot array, and the private constructor casts each slot to its
 * field type. The layout declares no variables and no observed fields. The dirty flag therefore
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

@SuppressWarnings("unchecked")
public class FragmentPermissionBindingImpl extends FragmentPermissionBinding {

    /**
     * No include descriptions are kept. The shimmer include is found through its ID entry and
     * wrapped in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID gets a fixed array index from 2 to 17. Slots 0 and 1, the root and flNativeAds,
        // have no entry here, and the constructor clears their tags after reading them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeShimmer, 2);
        sViewsWithIds.put(R.id.tvPermissionTitle, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.layoutAudioFiles, 6);
        sViewsWithIds.put(R.id.allowAccessAudioFiles, 7);
        sViewsWithIds.put(R.id.switchAudioFiles, 8);
        sViewsWithIds.put(R.id.layoutMicrophone, 9);
        sViewsWithIds.put(R.id.allowAccessMicrophone, 10);
        sViewsWithIds.put(R.id.switchMicrophone, 11);
        sViewsWithIds.put(R.id.layoutPermission, 12);
        sViewsWithIds.put(R.id.layoutSystemSetting, 13);
        sViewsWithIds.put(R.id.allowAccessRingtone, 14);
        sViewsWithIds.put(R.id.switchRingtone, 15);
        sViewsWithIds.put(R.id.layoutStorage, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, one more than the highest slot index of 17, which btn_continue
        // uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. Slot 2 is wrapped with
        // ShimmerNativeLanguageMediumBinding.bind only when the mapping found a view there, and
        // null is passed otherwise.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , bindings[2] != null ? ShimmerNativeLanguageMediumBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Resets the tags on flNativeAds and the root once both views are stored in fields.
        this.flNativeAds.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound. The field starts with every bit
                // set, and this constructor call reduces it to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing, because this layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flag under the lock makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
