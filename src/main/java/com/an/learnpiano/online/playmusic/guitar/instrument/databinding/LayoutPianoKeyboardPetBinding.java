/*
 * Declares the typed view fields for the small keyboard layout and the static ways to obtain them:
 * inflate creates the view tree from layout_piano_keyboard_pet, and bind wraps a view already
 * inflated from it. The non-deprecated overloads pass DataBindingUtil's default component to their
 * deprecated counterparts, which do the work through ViewDataBinding. The fields are final and are
 * set once by the constructor, which a concrete subclass calls with views in parameter order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public abstract class LayoutPianoKeyboardPetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blackKeysLayout;
    /**
     * The thirteen key buttons are public final fields; callers reach them directly, and they
     * cannot be replaced after construction.
     */
    @NonNull
    public final AppCompatButton keyA4;
    @NonNull
    public final AppCompatButton keyB4;
    @NonNull
    public final AppCompatButton keyBSharp5;
    @NonNull
    public final AppCompatButton keyC4;
    @NonNull
    public final AppCompatButton keyC5;
    @NonNull
    public final AppCompatButton keyCSharp4;
    @NonNull
    public final AppCompatButton keyD4;
    @NonNull
    public final AppCompatButton keyE4;
    @NonNull
    public final AppCompatButton keyESharp4;
    @NonNull
    public final AppCompatButton keyF4;
    @NonNull
    public final AppCompatButton keyFSharp4;
    @NonNull
    public final AppCompatButton keyG4;
    @NonNull
    public final AppCompatButton keyGSharp4;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final LinearLayout whiteKeysLayout;
    /**
     * The local field count goes straight to ViewDataBinding. Subclasses must pass views in
     * exactly this parameter order, because every key shares the AppCompatButton type and a
     * swapped pair would still compile.
     */
    protected LayoutPianoKeyboardPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout blackKeysLayout, AppCompatButton keyA4, AppCompatButton keyB4,
        AppCompatButton keyBSharp5, AppCompatButton keyC4, AppCompatButton keyC5,
        AppCompatButton keyCSharp4, AppCompatButton keyD4, AppCompatButton keyE4,
        AppCompatButton keyESharp4, AppCompatButton keyF4, AppCompatButton keyFSharp4,
        AppCompatButton keyG4, AppCompatButton keyGSharp4, RelativeLayout parentLayout,
        HorizontalScrollView scrollView, LinearLayout whiteKeysLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blackKeysLayout = blackKeysLayout;
        this.keyA4 = keyA4;
        this.keyB4 = keyB4;
        this.keyBSharp5 = keyBSharp5;
        this.keyC4 = keyC4;
        this.keyC5 = keyC5;
        this.keyCSharp4 = keyCSharp4;
        this.keyD4 = keyD4;
        this.keyE4 = keyE4;
        this.keyESharp4 = keyESharp4;
        this.keyF4 = keyF4;
        this.keyFSharp4 = keyFSharp4;
        this.keyG4 = keyG4;
        this.keyGSharp4 = keyGSharp4;
        this.parentLayout = parentLayout;
        this.scrollView = scrollView;
        this.whiteKeysLayout = whiteKeysLayout;
    }

    /**
     * Inflates a fresh tree. When attachToRoot is true, the view is added to root; otherwise root
     * only supplies layout parameters.
     */
    @NonNull
    public static LayoutPianoKeyboardPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPianoKeyboardPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and builds the matching binding with the
        // supplied component.
        return ViewDataBinding.<LayoutPianoKeyboardPetBinding>inflateInternal(inflater, R.layout.layout_piano_keyboard_pet, root, attachToRoot, component);
    }

    /**
     * The inflated tree is left detached, because a null root and a false attach flag are passed
     * below.
     */
    @NonNull
    public static LayoutPianoKeyboardPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPianoKeyboardPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutPianoKeyboardPetBinding>inflateInternal(inflater, R.layout.layout_piano_keyboard_pet, null, false, component);
    }

    /**
     * Builds a binding for a view already inflated from this layout. The result is cast to this
     * type, so a binding of another class would throw ClassCastException.
     */
    public static LayoutPianoKeyboardPetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPianoKeyboardPetBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPianoKeyboardPetBinding)bind(component, view, R.layout.layout_piano_keyboard_pet);
    }
}
