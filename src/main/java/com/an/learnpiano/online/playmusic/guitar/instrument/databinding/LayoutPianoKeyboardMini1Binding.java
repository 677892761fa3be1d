/*
 * Wraps one inflated layout, layout_piano_keyboard_mini1, in an object that holds typed, final
 * references to its views. There are 88 button fields, three container views and the root, which
 * is a CustomHorizontalScrollView. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which looks up every
 * required view by id under the root, in a fixed order. It returns a fully populated instance, or
 * throws a NullPointerException naming the first id it could not find. The instance holds no state
 * beyond these references and never changes after construction.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.CustomHorizontalScrollView;

/**
 * Every field is final and is set only by the private constructor, which is reached only through
 * bind. So a live instance always has all 93 references filled and none can be reassigned. The
 * public key and container fields are read directly by callers; only the root is exposed through a
 * getter.
 */
public final class LayoutPianoKeyboardMini1Binding implements ViewBinding {
    /**
     * Holds the same object as scrollView1, because bind passes the single root view for both
     * constructor arguments; getRoot returns this field.
     */
    @NonNull
    private final CustomHorizontalScrollView rootView;

    /**
     * Found by id anywhere below the root rather than at a fixed position. Moving it elsewhere
     * inside the layout does not affect binding, but removing it or changing its id makes bind
     * throw.
     */
    @NonNull
    public final LinearLayout blackKeysLayout;

    /**
     * The fields typed Button number 52: keyA0 to keyA7, keyB0 to keyB7, keyC1 to keyC8, and keyD,
     * keyE, keyF and keyG with suffixes 1 to 7. A view under any of these ids whose class is not a
     * Button fails the cast in bind with a ClassCastException instead of being reported as
     * missing.
     */
    @NonNull
    public final Button keyA0;

    @NonNull
    public final Button keyA1;

    @NonNull
    public final Button keyA2;

    @NonNull
    public final Button keyA3;

    @NonNull
    public final Button keyA4;

    @NonNull
    public final Button keyA5;

    @NonNull
    public final Button keyA6;

    @NonNull
    public final Button keyA7;

    /**
     * The fields typed AppCompatButton number 36: keyASharp0 to keyASharp7, plus keyCSharp,
     * keyDSharp, keyFSharp and keyGSharp with suffixes 1 to 7. The narrower AppCompatButton type
     * means a plain Button under one of these ids fails the cast in bind.
     */
    @NonNull
    public final AppCompatButton keyASharp0;

    @NonNull
    public final AppCompatButton keyASharp1;

    @NonNull
    public final AppCompatButton keyASharp2;

    @NonNull
    public final AppCompatButton keyASharp3;

    @NonNull
    public final AppCompatButton keyASharp4;

    @NonNull
    public final AppCompatButton keyASharp5;

    @NonNull
    public final AppCompatButton keyASharp6;

    @NonNull
    public final AppCompatButton keyASharp7;

    @NonNull
    public final Button keyB0;

    @NonNull
    public final Button keyB1;

    @NonNull
    public final Button keyB2;

    @NonNull
    public final Button keyB3;

    @NonNull
    public final Button keyB4;

    @NonNull
    public final Button keyB5;

    @NonNull
    public final Button keyB6;

    @NonNull
    public final Button keyB7;

    /**
     * keyC runs from 1 to 8, and keyC8 is the only field with suffix 8. keyA and keyB are the only
     * groups that start at 0.
     */
    @NonNull
    public final Button keyC1;

    @NonNull
    public final Button keyC2;

    @NonNull
    public final Button keyC3;

    @NonNull
    public final Button keyC4;

    @NonNull
    public final Button keyC5;

    @NonNull
    public final Button keyC6;

    @NonNull
    public final Button keyC7;

    @NonNull
    public final Button keyC8;

    /**
     * The Sharp groups for C, D, F and G have seven members each (1 to 7), one fewer than the
     * keyASharp group, which also has suffix 0.
     */
    @NonNull
    public final AppCompatButton keyCSharp1;

    @NonNull
    public final AppCompatButton keyCSharp2;

    @NonNull
    public final AppCompatButton keyCSharp3;

    @NonNull
    public final AppCompatButton keyCSharp4;

    @NonNull
    public final AppCompatButton keyCSharp5;

    @NonNull
    public final AppCompatButton keyCSharp6;

    @NonNull
    public final AppCompatButton keyCSharp7;

    @NonNull
    public final Button keyD1;

    @NonNull
    public final Button keyD2;

    @NonNull
    public final Button keyD3;

    @NonNull
    public final Button keyD4;

    @NonNull
    public final Button keyD5;

    @NonNull
    public final Button keyD6;

    @NonNull
    public final Button keyD7;

    @NonNull
    public final AppCompatButton keyDSharp1;

    @NonNull
    public final AppCompatButton keyDSharp2;

    @NonNull
    public final AppCompatButton keyDSharp3;

    @NonNull
    public final AppCompatButton keyDSharp4;

    @NonNull
    public final AppCompatButton keyDSharp5;

    @NonNull
    public final AppCompatButton keyDSharp6;

    @NonNull
    public final AppCompatButton keyDSharp7;

    @NonNull
    public final Button keyE1;

    @NonNull
    public final Button keyE2;

    @NonNull
    public final Button keyE3;

    @NonNull
    public final Button keyE4;

    @NonNull
    public final Button keyE5;

    @NonNull
    public final Button keyE6;

    @NonNull
    public final Button keyE7;

    @NonNull
    public final Button keyF1;

    @NonNull
    public final Button keyF2;

    @NonNull
    public final Button keyF3;

    @NonNull
    public final Button keyF4;

    @NonNull
    public final Button keyF5;

    @NonNull
    public final Button keyF6;

    @NonNull
    public final Button keyF7;

    @NonNull
    public final AppCompatButton keyFSharp1;

    @NonNull
    public final AppCompatButton keyFSharp2;

    @NonNull
    public final AppCompatButton keyFSharp3;

    @NonNull
    public final AppCompatButton keyFSharp4;

    @NonNull
    public final AppCompatButton keyFSharp5;

    @NonNull
    public final AppCompatButton keyFSharp6;

    @NonNull
    public final AppCompatButton keyFSharp7;

    @NonNull
    public final Button keyG1;

    @NonNull
    public final Button keyG2;

    @NonNull
    public final Button keyG3;

    @NonNull
    public final Button keyG4;

    @NonNull
    public final Button keyG5;

    @NonNull
    public final Button keyG6;

    @NonNull
    public final Button keyG7;

    @NonNull
    public final AppCompatButton keyGSharp1;

    @NonNull
    public final AppCompatButton keyGSharp2;

    @NonNull
    public final AppCompatButton keyGSharp3;

    @NonNull
    public final AppCompatButton keyGSharp4;

    @NonNull
    public final AppCompatButton keyGSharp5;

    @NonNull
    public final AppCompatButton keyGSharp6;

    @NonNull
    public final AppCompatButton keyGSharp7;

    /**
     * Looked up after all 88 keys. A missing key is therefore reported before a missing
     * parentLayout.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    /**
     * Never looked up by id: bind takes the root view itself for this field, so it is the same
     * instance as the one getRoot returns.
     */
    @NonNull
    public final CustomHorizontalScrollView scrollView1;

    /**
     * The last view bind checks. Its absence is reported only when every earlier lookup succeeded.
     */
    @NonNull
    public final LinearLayout whiteKeysLayout;

    /**
     * Private, so bind is the only way to build an instance. The parameter list must stay in the
     * same order as the argument list at the end of bind. Most neighbouring parameters share a
     * type, so swapping two of them, for example keyA1 and keyA2, still compiles and silently
     * binds each field to the other view.
     */
    private LayoutPianoKeyboardMini1Binding(@NonNull CustomHorizontalScrollView rootView,
            @NonNull LinearLayout blackKeysLayout, @NonNull Button keyA0, @NonNull Button keyA1,
            @NonNull Button keyA2, @NonNull Button keyA3, @NonNull Button keyA4,
            @NonNull Button keyA5, @NonNull Button keyA6, @NonNull Button keyA7,
            @NonNull AppCompatButton keyASharp0, @NonNull AppCompatButton keyASharp1,
            @NonNull AppCompatButton keyASharp2, @NonNull AppCompatButton keyASharp3,
            @NonNull AppCompatButton keyASharp4, @NonNull AppCompatButton keyASharp5,
            @NonNull AppCompatButton keyASharp6, @NonNull AppCompatButton keyASharp7,
            @NonNull Button keyB0, @NonNull Button keyB1, @NonNull Button keyB2, @NonNull Button keyB3,
            @NonNull Button keyB4, @NonNull Button keyB5, @NonNull Button keyB6, @NonNull Button keyB7,
            @NonNull Button keyC1, @NonNull Button keyC2, @NonNull Button keyC3, @NonNull Button keyC4,
            @NonNull Button keyC5, @NonNull Button keyC6, @NonNull Button keyC7, @NonNull Button keyC8,
            @NonNull AppCompatButton keyCSharp1, @NonNull AppCompatButton keyCSharp2,
            @NonNull AppCompatButton keyCSharp3, @NonNull AppCompatButton keyCSharp4,
            @NonNull AppCompatButton keyCSharp5, @NonNull AppCompatButton keyCSharp6,
            @NonNull AppCompatButton keyCSharp7, @NonNull Button keyD1, @NonNull Button keyD2,
            @NonNull Button keyD3, @NonNull Button keyD4, @NonNull Button keyD5, @NonNull Button keyD6,
            @NonNull Button keyD7, @NonNull AppCompatButton keyDSharp1,
            @NonNull AppCompatButton keyDSharp2, @NonNull AppCompatButton keyDSharp3,
            @NonNull AppCompatButton keyDSharp4, @NonNull AppCompatButton keyDSharp5,
            @NonNull AppCompatButton keyDSharp6, @NonNull AppCompatButton keyDSharp7,
            @NonNull Button keyE1, @NonNull Button keyE2, @NonNull Button keyE3, @NonNull Button keyE4,
            @NonNull Button keyE5, @NonNull Button keyE6, @NonNull Button keyE7, @NonNull Button keyF1,
            @NonNull Button keyF2, @NonNull Button keyF3, @NonNull Button keyF4, @NonNull Button keyF5,
            @NonNull Button keyF6, @NonNull Button keyF7, @NonNull AppCompatButton keyFSharp1,
            @NonNull AppCompatButton keyFSharp2, @NonNull AppCompatButton keyFSharp3,
            @NonNull AppCompatButton keyFSharp4, @NonNull AppCompatButton keyFSharp5,
            @NonNull AppCompatButton keyFSharp6, @NonNull AppCompatButton keyFSharp7,
            @NonNull Button keyG1, @NonNull Button keyG2, @NonNull Button keyG3, @NonNull Button keyG4,
            @NonNull Button keyG5, @NonNull Button keyG6, @NonNull Button keyG7,
            @NonNull AppCompatButton keyGSharp1, @NonNull AppCompatButton keyGSharp2,
            @NonNull AppCompatButton keyGSharp3, @NonNull AppCompatButton keyGSharp4,
            @NonNull AppCompatButton keyGSharp5, @NonNull AppCompatButton keyGSharp6,
            @NonNull AppCompatButton keyGSharp7, @NonNull RelativeLayout parentLayout,
            @NonNull CustomHorizontalScrollView scrollView1, @NonNull LinearLayout whiteKeysLayout) {
        // A plain copy of each argument, with no checks: non-null values are guaranteed by bind,
        // which returns only after every lookup succeeded.
        this.rootView = rootView;
        this.blackKeysLayout = blackKeysLayout;
        this.keyA0 = keyA0;
        this.keyA1 = keyA1;
        this.keyA2 = keyA2;
        this.keyA3 = keyA3;
        this.keyA4 = keyA4;
        this.keyA5 = keyA5;
        this.keyA6 = keyA6;
        this.keyA7 = keyA7;
        this.keyASharp0 = keyASharp0;
        this.keyASharp1 = keyASharp1;
        this.keyASharp2 = keyASharp2;
        this.keyASharp3 = keyASharp3;
        this.keyASharp4 = keyASharp4;
        this.keyASharp5 = keyASharp5;
        this.keyASharp6 = keyASharp6;
        this.keyASharp7 = keyASharp7;
        this.keyB0 = keyB0;
        this.keyB1 = keyB1;
        this.keyB2 = keyB2;
        this.keyB3 = keyB3;
        this.keyB4 = keyB4;
        this.keyB5 = keyB5;
        this.keyB6 = keyB6;
        this.keyB7 = keyB7;
        this.keyC1 = keyC1;
        this.keyC2 = keyC2;
        this.keyC3 = keyC3;
        this.keyC4 = keyC4;
        this.keyC5 = keyC5;
        this.keyC6 = keyC6;
        this.keyC7 = keyC7;
        this.keyC8 = keyC8;
        this.keyCSharp1 = keyCSharp1;
        this.keyCSharp2 = keyCSharp2;
        this.keyCSharp3 = keyCSharp3;
        this.keyCSharp4 = keyCSharp4;
        this.keyCSharp5 = keyCSharp5;
        this.keyCSharp6 = keyCSharp6;
        this.keyCSharp7 = keyCSharp7;
        this.keyD1 = keyD1;
        this.keyD2 = keyD2;
        this.keyD3 = keyD3;
        this.keyD4 = keyD4;
        this.keyD5 = keyD5;
        this.keyD6 = keyD6;
        this.keyD7 = keyD7;
        this.keyDSharp1 = keyDSharp1;
        this.keyDSharp2 = keyDSharp2;
        this.keyDSharp3 = keyDSharp3;
        this.keyDSharp4 = keyDSharp4;
        this.keyDSharp5 = keyDSharp5;
        this.keyDSharp6 = keyDSharp6;
        this.keyDSharp7 = keyDSharp7;
        this.keyE1 = keyE1;
        this.keyE2 = keyE2;
        this.keyE3 = keyE3;
        this.keyE4 = keyE4;
        this.keyE5 = keyE5;
        this.keyE6 = keyE6;
        this.keyE7 = keyE7;
        this.keyF1 = keyF1;
        this.keyF2 = keyF2;
        this.keyF3 = keyF3;
        this.keyF4 = keyF4;
        this.keyF5 = keyF5;
        this.keyF6 = keyF6;
        this.keyF7 = keyF7;
        this.keyFSharp1 = keyFSharp1;
        this.keyFSharp2 = keyFSharp2;
        this.keyFSharp3 = keyFSharp3;
        this.keyFSharp4 = keyFSharp4;
        this.keyFSharp5 = keyFSharp5;
        this.keyFSharp6 = keyFSharp6;
        this.keyFSharp7 = keyFSharp7;
        this.keyG1 = keyG1;
        this.keyG2 = keyG2;
        this.keyG3 = keyG3;
        this.keyG4 = keyG4;
        this.keyG5 = keyG5;
        this.keyG6 = keyG6;
        this.keyG7 = keyG7;
        this.keyGSharp1 = keyGSharp1;
        this.keyGSharp2 = keyGSharp2;
        this.keyGSharp3 = keyGSharp3;
        this.keyGSharp4 = keyGSharp4;
        this.keyGSharp5 = keyGSharp5;
        this.keyGSharp6 = keyGSharp6;
        this.keyGSharp7 = keyGSharp7;
        this.parentLayout = parentLayout;
        this.scrollView1 = scrollView1;
        this.whiteKeysLayout = whiteKeysLayout;
    }

    /**
     * The return type is narrowed from View to CustomHorizontalScrollView, which Java allows for
     * an overriding method. Callers can therefore use the scroll view's own methods without a
     * cast.
     */
    @Override
    @NonNull
    public CustomHorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no
     * ViewGroup to build LayoutParams for the root element, so its layout_ attributes are not
     * applied until some later addView supplies params.
     */
    @NonNull
    public static LayoutPianoKeyboardMini1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPianoKeyboardMini1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can generate LayoutParams for the root, but attachToRoot is
        // always false here. With true, LayoutInflater would return the parent instead of the
        // inflated root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.layout_piano_keyboard_mini1, parent, false);
        // Attaching is done by hand after inflation. attachToParent true with a null parent throws
        // a NullPointerException at addView, so callers must supply a parent whenever they ask for
        // attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. The lookups search only below root, so whether
        // root already has a parent does not change what they find.
        return bind(root);
    }

    @NonNull
    public static LayoutPianoKeyboardMini1Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A break from anywhere in this block jumps straight past it to the error path. Successful
        // completion never falls out of the block, because its last statement returns.
        missingId: {
            id = R.id.blackKeysLayout;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, and returns null when the root is not a ViewGroup. In that case
            // this first lookup fails and blackKeysLayout is reported as missing. The generic
            // return is cast at this assignment, so a view of the wrong class raises
            // ClassCastException here rather than taking the null branch.
            LinearLayout blackKeysLayout = ViewBindings.findChildViewById(rootView, id);
            if (blackKeysLayout == null) {
                break missingId;
            }

            // The lookups run in the same order as the constructor parameters. If several ids are
            // absent, only the earliest is reported. For example, with keyA0 and whiteKeysLayout
            // both missing, the message names keyA0.
            id = R.id.keyA0;
            Button keyA0 = ViewBindings.findChildViewById(rootView, id);
            if (keyA0 == null) {
                break missingId;
            }

            id = R.id.keyA1;
            Button keyA1 = ViewBindings.findChildViewById(rootView, id);
            if (keyA1 == null) {
                break missingId;
            }

            id = R.id.keyA2;
            Button keyA2 = ViewBindings.findChildViewById(rootView, id);
            if (keyA2 == null) {
                break missingId;
            }

            id = R.id.keyA3;
            Button keyA3 = ViewBindings.findChildViewById(rootView, id);
            if (keyA3 == null) {
                break missingId;
            }

            id = R.id.keyA4;
            Button keyA4 = ViewBindings.findChildViewById(rootView, id);
            if (keyA4 == null) {
                break missingId;
            }

            id = R.id.keyA5;
            Button keyA5 = ViewBindings.findChildViewById(rootView, id);
            if (keyA5 == null) {
                break missingId;
            }

            id = R.id.keyA6;
            Button keyA6 = ViewBindings.findChildViewById(rootView, id);
            if (keyA6 == null) {
                break missingId;
            }

            id = R.id.keyA7;
            Button keyA7 = ViewBindings.findChildViewById(rootView, id);
            if (keyA7 == null) {
                break missingId;
            }

            // From here the target type is AppCompatButton. The same id holding a plain Button
            // would pass the white-key lookups above but fail this cast.
            id = R.id.keyASharp0;
            AppCompatButton keyASharp0 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp0 == null) {
                break missingId;
            }

            id = R.id.keyASharp1;
            AppCompatButton keyASharp1 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp1 == null) {
                break missingId;
            }

            id = R.id.keyASharp2;
            AppCompatButton keyASharp2 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp2 == null) {
                break missingId;
            }

            id = R.id.keyASharp3;
            AppCompatButton keyASharp3 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp3 == null) {
                break missingId;
            }

            id = R.id.keyASharp4;
            AppCompatButton keyASharp4 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp4 == null) {
                break missingId;
            }

            id = R.id.keyASharp5;
            AppCompatButton keyASharp5 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp5 == null) {
                break missingId;
            }

            id = R.id.keyASharp6;
            AppCompatButton keyASharp6 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp6 == null) {
                break missingId;
            }

            id = R.id.keyASharp7;
            AppCompatButton keyASharp7 = ViewBindings.findChildViewById(rootView, id);
            if (keyASharp7 == null) {
                break missingId;
            }

            // keyB0 is checked only after all eight keyASharp lookups. Inserting a new lookup
            // earlier in this sequence changes which id is reported when more than one is missing.
            id = R.id.keyB0;
            Button keyB0 = ViewBindings.findChildViewById(rootView, id);
            if (keyB0 == null) {
                break missingId;
            }

            id = R.id.keyB1;
            Button keyB1 = ViewBindings.findChildViewById(rootView, id);
            if (keyB1 == null) {
                break missingId;
            }

            id = R.id.keyB2;
            Button keyB2 = ViewBindings.findChildViewById(rootView, id);
            if (keyB2 == null) {
                break missingId;
            }

            id = R.id.keyB3;
            Button keyB3 = ViewBindings.findChildViewById(rootView, id);
            if (keyB3 == null) {
                break missingId;
            }

            id = R.id.keyB4;
            Button keyB4 = ViewBindings.findChildViewById(rootView, id);
            if (keyB4 == null) {
                break missingId;
            }

            id = R.id.keyB5;
            Button keyB5 = ViewBindings.findChildViewById(rootView, id);
            if (keyB5 == null) {
                break missingId;
            }

            id = R.id.keyB6;
            Button keyB6 = ViewBindings.findChildViewById(rootView, id);
            if (keyB6 == null) {
                break missingId;
            }

            id = R.id.keyB7;
            Button keyB7 = ViewBindings.findChildViewById(rootView, id);
            if (keyB7 == null) {
                break missingId;
            }

            id = R.id.keyC1;
            Button keyC1 = ViewBindings.findChildViewById(rootView, id);
            if (keyC1 == null) {
                break missingId;
            }

            id = R.id.keyC2;
            Button keyC2 = ViewBindings.findChildViewById(rootView, id);
            if (keyC2 == null) {
                break missingId;
            }

            id = R.id.keyC3;
            Button keyC3 = ViewBindings.findChildViewById(rootView, id);
            if (keyC3 == null) {
                break missingId;
            }

            id = R.id.keyC4;
            Button keyC4 = ViewBindings.findChildViewById(rootView, id);
            if (keyC4 == null) {
                break missingId;
            }

            id = R.id.keyC5;
            Button keyC5 = ViewBindings.findChildViewById(rootView, id);
            if (keyC5 == null) {
                break missingId;
            }

            id = R.id.keyC6;
            Button keyC6 = ViewBindings.findChildViewById(rootView, id);
            if (keyC6 == null) {
                break missingId;
            }

            id = R.id.keyC7;
            Button keyC7 = ViewBindings.findChildViewById(rootView, id);
            if (keyC7 == null) {
                break missingId;
            }

            // The only lookup with suffix 8. Removing keyC8 from the layout makes bind stop here
            // and report it, after keyA0 to keyC7 have already been found.
            id = R.id.keyC8;
            Button keyC8 = ViewBindings.findChildViewById(rootView, id);
            if (keyC8 == null) {
                break missingId;
            }

            // The first of four Sharp groups with seven members. Each repeats the pattern of
            // setting id, looking up, and breaking on null.
            id = R.id.keyCSharp1;
            AppCompatButton keyCSharp1 = ViewBindings.findChildViewById(rootView, id);
            if (keyCSharp1 == null) {
                break missingId;
            }

            id = R.id.keyCSharp2;
            AppCompatButton keyCSharp2 = ViewBindings.findChildViewById(rootView, id);
            if (keyCSharp2 == null) {
                break missingId;
            }

            id = R.id.keyCSharp3;
            AppCompatButton keyCSharp3 = ViewBindings.findChildViewById(rootView, id);
            if (keyCSharp3 == null) {
                break missingId;
            }

            id = R.id.keyCSharp4;
            AppCompatButton keyCSharp4 = ViewBindings.findChildViewById(rootView, id);
            if (keyCSharp4 == null) {
                break missingId;
            }

            id = R.id.keyCSharp5;
            AppCompatButton keyCSharp5 = ViewBindings.findChildViewById(rootView, id);
            if (keyCSharp5 == null) {
                break missingId;
            }

            id = R.id.keyCSharp6;
            AppCompatButton keyCSharp6 = ViewBindings.findChildViewById(rootView, id);
            if (keyCSharp6 == null) {
                break missingId;
            }

            id = R.id.keyCSharp7;
            AppCompatButton keyCSharp7 = ViewBindings.findChildViewById(rootView, id);
            if (keyCSharp7 == null) {
                break missingId;
            }

            id = R.id.keyD1;
            Button keyD1 = ViewBindings.findChildViewById(rootView, id);
            if (keyD1 == null) {
                break missingId;
            }

            id = R.id.keyD2;
            Button keyD2 = ViewBindings.findChildViewById(rootView, id);
            if (keyD2 == null) {
                break missingId;
            }

            id = R.id.keyD3;
            Button keyD3 = ViewBindings.findChildViewById(rootView, id);
            if (keyD3 == null) {
                break missingId;
            }

            id = R.id.keyD4;
            Button keyD4 = ViewBindings.findChildViewById(rootView, id);
            if (keyD4 == null) {
                break missingId;
            }

            id = R.id.keyD5;
            Button keyD5 = ViewBindings.findChildViewById(rootView, id);
            if (keyD5 == null) {
                break missingId;
            }

            id = R.id.keyD6;
            Button keyD6 = ViewBindings.findChildViewById(rootView, id);
            if (keyD6 == null) {
                break missingId;
            }

            id = R.id.keyD7;
            Button keyD7 = ViewBindings.findChildViewById(rootView, id);
            if (keyD7 == null) {
                break missingId;
            }

            // The keyDSharp lookups follow all of keyD1 to keyD7. The sequence continues letter by
            // letter, each plain group followed by its Sharp group, except E, which is followed
            // directly by F.
            id = R.id.keyDSharp1;
            AppCompatButton keyDSharp1 = ViewBindings.findChildViewById(rootView, id);
            if (keyDSharp1 == null) {
                break missingId;
            }

            id = R.id.keyDSharp2;
            AppCompatButton keyDSharp2 = ViewBindings.findChildViewById(rootView, id);
            if (keyDSharp2 == null) {
                break missingId;
            }

            id = R.id.keyDSharp3;
            AppCompatButton keyDSharp3 = ViewBindings.findChildViewById(rootView, id);
            if (keyDSharp3 == null) {
                break missingId;
            }

            id = R.id.keyDSharp4;
            AppCompatButton keyDSharp4 = ViewBindings.findChildViewById(rootView, id);
            if (keyDSharp4 == null) {
                break missingId;
            }

            id = R.id.keyDSharp5;
            AppCompatButton keyDSharp5 = ViewBindings.findChildViewById(rootView, id);
            if (keyDSharp5 == null) {
                break missingId;
            }

            id = R.id.keyDSharp6;
            AppCompatButton keyDSharp6 = ViewBindings.findChildViewById(rootView, id);
            if (keyDSharp6 == null) {
                break missingId;
            }

            id = R.id.keyDSharp7;
            AppCompatButton keyDSharp7 = ViewBindings.findChildViewById(rootView, id);
            if (keyDSharp7 == null) {
                break missingId;
            }

            // keyE has no Sharp counterpart in this class, so after keyE7 the next lookup is
            // keyF1.
            id = R.id.keyE1;
            Button keyE1 = ViewBindings.findChildViewById(rootView, id);
            if (keyE1 == null) {
                break missingId;
            }

            id = R.id.keyE2;
            Button keyE2 = ViewBindings.findChildViewById(rootView, id);
            if (keyE2 == null) {
                break missingId;
            }

            id = R.id.keyE3;
            Button keyE3 = ViewBindings.findChildViewById(rootView, id);
            if (keyE3 == null) {
                break missingId;
            }

            id = R.id.keyE4;
            Button keyE4 = ViewBindings.findChildViewById(rootView, id);
            if (keyE4 == null) {
                break missingId;
            }

            id = R.id.keyE5;
            Button keyE5 = ViewBindings.findChildViewById(rootView, id);
            if (keyE5 == null) {
                break missingId;
            }

            id = R.id.keyE6;
            Button keyE6 = ViewBindings.findChildViewById(rootView, id);
            if (keyE6 == null) {
                break missingId;
            }

            id = R.id.keyE7;
            Button keyE7 = ViewBindings.findChildViewById(rootView, id);
            if (keyE7 == null) {
                break missingId;
            }

            id = R.id.keyF1;
            Button keyF1 = ViewBindings.findChildViewById(rootView, id);
            if (keyF1 == null) {
                break missingId;
            }

            id = R.id.keyF2;
            Button keyF2 = ViewBindings.findChildViewById(rootView, id);
            if (keyF2 == null) {
                break missingId;
            }

            id = R.id.keyF3;
            Button keyF3 = ViewBindings.findChildViewById(rootView, id);
            if (keyF3 == null) {
                break missingId;
            }

            id = R.id.keyF4;
            Button keyF4 = ViewBindings.findChildViewById(rootView, id);
            if (keyF4 == null) {
                break missingId;
            }

            id = R.id.keyF5;
            Button keyF5 = ViewBindings.findChildViewById(rootView, id);
            if (keyF5 == null) {
                break missingId;
            }

            id = R.id.keyF6;
            Button keyF6 = ViewBindings.findChildViewById(rootView, id);
            if (keyF6 == null) {
                break missingId;
            }

            id = R.id.keyF7;
            Button keyF7 = ViewBindings.findChildViewById(rootView, id);
            if (keyF7 == null) {
                break missingId;
            }

            id = R.id.keyFSharp1;
            AppCompatButton keyFSharp1 = ViewBindings.findChildViewById(rootView, id);
            if (keyFSharp1 == null) {
                break missingId;
            }

            id = R.id.keyFSharp2;
            AppCompatButton keyFSharp2 = ViewBindings.findChildViewById(rootView, id);
            if (keyFSharp2 == null) {
                break missingId;
            }

            id = R.id.keyFSharp3;
            AppCompatButton keyFSharp3 = ViewBindings.findChildViewById(rootView, id);
            if (keyFSharp3 == null) {
                break missingId;
            }

            id = R.id.keyFSharp4;
            AppCompatButton keyFSharp4 = ViewBindings.findChildViewById(rootView, id);
            if (keyFSharp4 == null) {
                break missingId;
            }

            id = R.id.keyFSharp5;
            AppCompatButton keyFSharp5 = ViewBindings.findChildViewById(rootView, id);
            if (keyFSharp5 == null) {
                break missingId;
            }

            id = R.id.keyFSharp6;
            AppCompatButton keyFSharp6 = ViewBindings.findChildViewById(rootView, id);
            if (keyFSharp6 == null) {
                break missingId;
            }

            id = R.id.keyFSharp7;
            AppCompatButton keyFSharp7 = ViewBindings.findChildViewById(rootView, id);
            if (keyFSharp7 == null) {
                break missingId;
            }

            // The keyG and keyGSharp lookups are the last key checks. A failure here means every A
            // to F key was already found.
            id = R.id.keyG1;
            Button keyG1 = ViewBindings.findChildViewById(rootView, id);
            if (keyG1 == null) {
                break missingId;
            }

            id = R.id.keyG2;
            Button keyG2 = ViewBindings.findChildViewById(rootView, id);
            if (keyG2 == null) {
                break missingId;
            }

            id = R.id.keyG3;
            Button keyG3 = ViewBindings.findChildViewById(rootView, id);
            if (keyG3 == null) {
                break missingId;
            }

            id = R.id.keyG4;
            Button keyG4 = ViewBindings.findChildViewById(rootView, id);
            if (keyG4 == null) {
                break missingId;
            }

            id = R.id.keyG5;
            Button keyG5 = ViewBindings.findChildViewById(rootView, id);
            if (keyG5 == null) {
                break missingId;
            }

            id = R.id.keyG6;
            Button keyG6 = ViewBindings.findChildViewById(rootView, id);
            if (keyG6 == null) {
                break missingId;
            }

            id = R.id.keyG7;
            Button keyG7 = ViewBindings.findChildViewById(rootView, id);
            if (keyG7 == null) {
                break missingId;
            }

            id = R.id.keyGSharp1;
            AppCompatButton keyGSharp1 = ViewBindings.findChildViewById(rootView, id);
            if (keyGSharp1 == null) {
                break missingId;
            }

            id = R.id.keyGSharp2;
            AppCompatButton keyGSharp2 = ViewBindings.findChildViewById(rootView, id);
            if (keyGSharp2 == null) {
                break missingId;
            }

            id = R.id.keyGSharp3;
            AppCompatButton keyGSharp3 = ViewBindings.findChildViewById(rootView, id);
            if (keyGSharp3 == null) {
                break missingId;
            }

            id = R.id.keyGSharp4;
            AppCompatButton keyGSharp4 = ViewBindings.findChildViewById(rootView, id);
            if (keyGSharp4 == null) {
                break missingId;
            }

            id = R.id.keyGSharp5;
            AppCompatButton keyGSharp5 = ViewBindings.findChildViewById(rootView, id);
            if (keyGSharp5 == null) {
                break missingId;
            }

            id = R.id.keyGSharp6;
            AppCompatButton keyGSharp6 = ViewBindings.findChildViewById(rootView, id);
            if (keyGSharp6 == null) {
                break missingId;
            }

            id = R.id.keyGSharp7;
            AppCompatButton keyGSharp7 = ViewBindings.findChildViewById(rootView, id);
            if (keyGSharp7 == null) {
                break missingId;
            }

            // parentLayout must be a RelativeLayout. Any other view class under this id fails the
            // cast here rather than being reported through the missing-id message.
            id = R.id.parentLayout;
            RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            // No lookup and no null check. The root itself becomes scrollView1. The cast throws
            // ClassCastException for any other root type, and it only runs after all preceding
            // lookups succeed, so a missing earlier view is reported before a wrong root type.
            CustomHorizontalScrollView scrollView1 = (CustomHorizontalScrollView) rootView;

            // whiteKeysLayout is looked up after the root cast, so a root of the wrong type throws
            // before this id is checked.
            id = R.id.whiteKeysLayout;
            LinearLayout whiteKeysLayout = ViewBindings.findChildViewById(rootView, id);
            if (whiteKeysLayout == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and passed as scrollView1 as well,
            // so both fields end up with the same reference. The arguments must match the
            // constructor's parameter order exactly.
            return new LayoutPianoKeyboardMini1Binding((CustomHorizontalScrollView) rootView,
                    blackKeysLayout, keyA0, keyA1, keyA2, keyA3, keyA4, keyA5, keyA6, keyA7,
                    keyASharp0, keyASharp1, keyASharp2, keyASharp3, keyASharp4, keyASharp5,
                    keyASharp6, keyASharp7, keyB0, keyB1, keyB2, keyB3, keyB4, keyB5, keyB6, keyB7,
                    keyC1, keyC2, keyC3, keyC4, keyC5, keyC6, keyC7, keyC8, keyCSharp1, keyCSharp2,
                    keyCSharp3, keyCSharp4, keyCSharp5, keyCSharp6, keyCSharp7, keyD1, keyD2, keyD3,
                    keyD4, keyD5, keyD6, keyD7, keyDSharp1, keyDSharp2, keyDSharp3, keyDSharp4,
                    keyDSharp5, keyDSharp6, keyDSharp7, keyE1, keyE2, keyE3, keyE4, keyE5, keyE6,
                    keyE7, keyF1, keyF2, keyF3, keyF4, keyF5, keyF6, keyF7, keyFSharp1, keyFSharp2,
                    keyFSharp3, keyFSharp4, keyFSharp5, keyFSharp6, keyFSharp7, keyG1, keyG2, keyG3,
                    keyG4, keyG5, keyG6, keyG7, keyGSharp1, keyGSharp2, keyGSharp3, keyGSharp4,
                    keyGSharp5, keyGSharp6, keyGSharp7, parentLayout, scrollView1, whiteKeysLayout);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns it into the package:type/entry form, so a missing keyC8 yields a name ending in
        // ":id/keyC8".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate are not forced to catch it. A
        // layout without one of these ids fails at binding time rather than later, when a field
        // would be read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
