/*
 * Wires the default piano fragment's inflated views into the parent binding's fields and keeps the
 * seekbar and keyboard sub-bindings in step with it. Shared state is one dirty-flag word. Bit 0x1
 * tracks the seekbar sub-binding, bit 0x2 the keyboard sub-binding, and bit 0x4 a full
 * invalidation. invalidateAll and the field-change callbacks set bits, and hasPendingBindings
 * reads them together with the children's own pending state. executeBindings clears the word and
 * passes the rebind to both sub-bindings. The private constructor reads slots 0 to 6, so it can
 * only run after mapBindings has filled the array.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDefaultPianoBindingImpl extends FragmentDefaultPianoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are used: the FrameLayout root at 0, the LinearLayout at 1, the options view
        // at 2, the two included layouts at 3 and 4, and the id-only views at 5 and 6; that count
        // is why mapBindings is later asked for 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Layouts included under slot 1: the seekbar layout lands in slot 3 and the keyboard
        // layout in slot 4, so the constructor can cast those slots straight to their sub-binding
        // types.
        sIncludes.setIncludes(1, 
            new String[] {"layout_piano_seekbar", "layout_piano_keyboard"},
            new int[] {3, 4},
            new int[] {com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.layout_piano_seekbar,
                com.an.learnpiano.online.playmusic.guitar.instrument.R.layout.layout_piano_keyboard});
        // Views found only by their id, each paired with the slot it fills; layout_piano_options
        // stays a plain View in slot 2 and is wrapped in its own binding by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.layout_piano_options, 2);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.ivLoading, 5);
        sViewsWithIds.put(com.an.learnpiano.online.playmusic.guitar.instrument.R.id.bgDim, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDefaultPianoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDefaultPianoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields the base class observes, matching the two
        // sub-bindings that onFieldChange handles as ids 0 and 1. Slot 2 is wrapped with
        // LayoutPianoOptionsBinding.bind only when present, so a layout without that view gives a
        // null options binding rather than a failure.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardBinding) bindings[4]
            , bindings[2] != null ? com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoOptionsBinding.bind((android.view.View) bindings[2]) : null
            , (com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoSeekbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registering both sub-bindings as contained lets the base class observe them; this is how
        // their changes later reach onFieldChange.
        setContainedBinding(this.layoutPianoKeyboard);
        setContainedBinding(this.layoutPianoSeekbar);
        // Clears the tag the bound view carried while it was being mapped.
        this.mainLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup on the same view returns it.
        setRootTag(root);
        // Sets the full-refresh state, so the first executeBindings pass covers both sub-bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any partial bits with the single
                // full-refresh bit. The children are invalidated explicitly below because this bit
                // does not reach them.
                mDirtyFlags = 0x4L;
        }
        layoutPianoSeekbar.invalidateAll();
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
        // The parent counts as pending while either child still has work, so a caller that waits
        // on this binding also waits on the whole tree.
        if (layoutPianoSeekbar.hasPendingBindings()) {
            return true;
        }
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
        layoutPianoSeekbar.setLifecycleOwner(lifecycleOwner);
        layoutPianoKeyboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the seekbar sub-binding and id 1 the keyboard, following the order of the
        // setContainedBinding calls; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPianoSeekbar((com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoSeekbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPianoKeyboard((com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPianoSeekbar(com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoSeekbarBinding LayoutPianoSeekbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the seekbar bit dirty; returning true tells the base class a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPianoKeyboard(com.an.learnpiano.online.playmusic.guitar.instrument.databinding.LayoutPianoKeyboardBinding LayoutPianoKeyboard, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child passes run, so a change
            // arriving during those passes sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPianoSeekbar);
        executeBindingsOn(layoutPianoKeyboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPianoSeekbar
        flag 1 (0x2L): layoutPianoKeyboard
        flag 2 (0x4L): null
    flag mapping end*/
}
