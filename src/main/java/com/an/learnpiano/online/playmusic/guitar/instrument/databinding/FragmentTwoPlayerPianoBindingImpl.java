/*
 * Builds the two-player piano binding from an inflated tree. mapBindings fills a 23-slot array,
 * with the root at slot 0 and the twenty-two id-tagged views at slots 1 to 22. The private
 * constructor then casts each slot or, for the two included keyboards, wraps it in that layout's
 * binding. The binding keeps one dirty bit: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without changing any view. Variables
 * and field changes are accepted or ignored because the layout declares none.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Concrete binding for fragment_two_player_piano. It has no variables and no observed fields: every view is found
 * by its id, so binding only clears the root tag and the dirty state.
 */
@SuppressWarnings("unchecked")
public class FragmentTwoPlayerPianoBindingImpl extends FragmentTwoPlayerPianoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included-layout table, the two keyboards are located by id like ordinary views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the superclass parameter order one to one; for example,
        // layoutPianoKeyboardMini1 at slot 6 is the sixth view argument.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.hide_note_btn, 3);
        sViewsWithIds.put(R.id.img_record, 4);
        sViewsWithIds.put(R.id.import_btn, 5);
        sViewsWithIds.put(R.id.layoutPianoKeyboardMini1, 6);
        sViewsWithIds.put(R.id.layoutPianoKeyboardMini2, 7);
        sViewsWithIds.put(R.id.layoutPianoSeekbar1, 8);
        sViewsWithIds.put(R.id.layoutPianoSeekbar2, 9);
        sViewsWithIds.put(R.id.options_btn, 10);
        sViewsWithIds.put(R.id.overlap_song_list, 11);
        sViewsWithIds.put(R.id.play_btn, 12);
        sViewsWithIds.put(R.id.record_btn, 13);
        sViewsWithIds.put(R.id.song_list, 14);
        sViewsWithIds.put(R.id.song_name, 15);
        sViewsWithIds.put(R.id.song_time_count, 16);
        sViewsWithIds.put(R.id.song_time_duration, 17);
        sViewsWithIds.put(R.id.step_piano_btn, 18);
        sViewsWithIds.put(R.id.style_btn, 19);
        sViewsWithIds.put(R.id.two_keyboard_btn, 20);
        sViewsWithIds.put(R.id.two_peoples_btn, 21);
        sViewsWithIds.put(R.id.txt_record, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTwoPlayerPianoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTwoPlayerPianoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 are null-checked and wrapped in their own bindings. Every other slot is
        // cast directly, so a view of another type throws ClassCastException, and a view missing
        // from the layout leaves its field null.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , bindings[6] != null ? LayoutPianoKeyboardMini1Binding.bind((View) bindings[6]) : null
            , bindings[7] != null ? LayoutPianoKeyboardMini2Binding.bind((View) bindings[7]) : null
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during inflation, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released, so scheduling never runs while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value, including the initial all-ones value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none are observed and nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // For example, 0x1 set by the constructor drops to 0 here, and only the next
            // invalidateAll raises it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
