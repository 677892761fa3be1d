/*
 * Holds typed references to every view of the layout_piano_keyboard layout: a scroll view, a
 * relative parent, two linear rows and 88 buttons named by note and octave. The buttons run from
 * keyA0 through keyC8, so a caller can address a single key directly instead of searching the view
 * tree. Instances come from the static inflate and bind factories, which go through the
 * ViewDataBinding helpers so that each field is filled once in the constructor. Callers pick
 * inflate when the layout still has to be created, or bind when a view tree for this layout
 * already exists.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.CustomHorizontalScrollView;

/**
 * Abstract, so callers never construct it directly; each public factory below returns it typed as
 * this class. Every field is final and marked non-null, so holders of a binding can use them
 * without null checks.
 */
public abstract class LayoutPianoKeyboardBinding extends ViewDataBinding {
  /**
   * Container row referenced by name so callers can reach it as a group, for example to lay out or
   * size a set of keys together rather than one button at a time.
   */
  @NonNull
  public final LinearLayout blackKeysLayout;

  /**
   * Lowest-named key; the A, A sharp and B series start at octave 0, while the C through G sharp
   * series start at octave 1.
   */
  @NonNull
  public final AppCompatButton keyA0;

  @NonNull
  public final AppCompatButton keyA1;

  @NonNull
  public final AppCompatButton keyA2;

  @NonNull
  public final AppCompatButton keyA3;

  @NonNull
  public final AppCompatButton keyA4;

  @NonNull
  public final AppCompatButton keyA5;

  @NonNull
  public final AppCompatButton keyA6;

  @NonNull
  public final AppCompatButton keyA7;

  /**
   * The only sharp with an octave 0 entry; ASharp runs 0 to 7, eight buttons, while the other
   * sharps run 1 to 7.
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
  public final AppCompatButton keyB0;

  @NonNull
  public final AppCompatButton keyB1;

  @NonNull
  public final AppCompatButton keyB2;

  @NonNull
  public final AppCompatButton keyB3;

  @NonNull
  public final AppCompatButton keyB4;

  @NonNull
  public final AppCompatButton keyB5;

  @NonNull
  public final AppCompatButton keyB6;

  @NonNull
  public final AppCompatButton keyB7;

  @NonNull
  public final AppCompatButton keyC1;

  @NonNull
  public final AppCompatButton keyC2;

  @NonNull
  public final AppCompatButton keyC3;

  @NonNull
  public final AppCompatButton keyC4;

  @NonNull
  public final AppCompatButton keyC5;

  @NonNull
  public final AppCompatButton keyC6;

  @NonNull
  public final AppCompatButton keyC7;

  /**
   * The single key at octave 8 and the top of the set; C is therefore the one series with entries
   * 1 through 8, eight buttons.
   */
  @NonNull
  public final AppCompatButton keyC8;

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
  public final AppCompatButton keyD1;

  @NonNull
  public final AppCompatButton keyD2;

  @NonNull
  public final AppCompatButton keyD3;

  @NonNull
  public final AppCompatButton keyD4;

  @NonNull
  public final AppCompatButton keyD5;

  @NonNull
  public final AppCompatButton keyD6;

  @NonNull
  public final AppCompatButton keyD7;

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
  public final AppCompatButton keyE1;

  @NonNull
  public final AppCompatButton keyE2;

  @NonNull
  public final AppCompatButton keyE3;

  @NonNull
  public final AppCompatButton keyE4;

  @NonNull
  public final AppCompatButton keyE5;

  @NonNull
  public final AppCompatButton keyE6;

  @NonNull
  public final AppCompatButton keyE7;

  @NonNull
  public final AppCompatButton keyF1;

  @NonNull
  public final AppCompatButton keyF2;

  @NonNull
  public final AppCompatButton keyF3;

  @NonNull
  public final AppCompatButton keyF4;

  @NonNull
  public final AppCompatButton keyF5;

  @NonNull
  public final AppCompatButton keyF6;

  @NonNull
  public final AppCompatButton keyF7;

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
  public final AppCompatButton keyG1;

  @NonNull
  public final AppCompatButton keyG2;

  @NonNull
  public final AppCompatButton keyG3;

  @NonNull
  public final AppCompatButton keyG4;

  @NonNull
  public final AppCompatButton keyG5;

  @NonNull
  public final AppCompatButton keyG6;

  @NonNull
  public final AppCompatButton keyG7;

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
   * Relative container from the layout; holding it lets callers work with the keyboard's overall
   * frame, for instance its size or visibility.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Project-specific horizontal scroll view, typed as its own class so callers can use its methods
   * without a cast; scrolling it moves which keys are on screen.
   */
  @NonNull
  public final CustomHorizontalScrollView scrollView;

  /**
   * Second linear row, the counterpart of blackKeysLayout, exposed for the same whole-row
   * handling.
   */
  @NonNull
  public final LinearLayout whiteKeysLayout;

  /**
   * Receives each view already located in the inflated tree and stores it. The argument order must
   * match the field order exactly, because every parameter shares the type of its neighbours and a
   * swap would still compile but point a key field at the wrong button.
   */
  protected LayoutPianoKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blackKeysLayout, AppCompatButton keyA0, AppCompatButton keyA1,
      AppCompatButton keyA2, AppCompatButton keyA3, AppCompatButton keyA4, AppCompatButton keyA5,
      AppCompatButton keyA6, AppCompatButton keyA7, AppCompatButton keyASharp0,
      AppCompatButton keyASharp1, AppCompatButton keyASharp2, AppCompatButton keyASharp3,
      AppCompatButton keyASharp4, AppCompatButton keyASharp5, AppCompatButton keyASharp6,
      AppCompatButton keyASharp7, AppCompatButton keyB0, AppCompatButton keyB1,
      AppCompatButton keyB2, AppCompatButton keyB3, AppCompatButton keyB4, AppCompatButton keyB5,
      AppCompatButton keyB6, AppCompatButton keyB7, AppCompatButton keyC1, AppCompatButton keyC2,
      AppCompatButton keyC3, AppCompatButton keyC4, AppCompatButton keyC5, AppCompatButton keyC6,
      AppCompatButton keyC7, AppCompatButton keyC8, AppCompatButton keyCSharp1,
      AppCompatButton keyCSharp2, AppCompatButton keyCSharp3, AppCompatButton keyCSharp4,
      AppCompatButton keyCSharp5, AppCompatButton keyCSharp6, AppCompatButton keyCSharp7,
      AppCompatButton keyD1, AppCompatButton keyD2, AppCompatButton keyD3, AppCompatButton keyD4,
      AppCompatButton keyD5, AppCompatButton keyD6, AppCompatButton keyD7,
      AppCompatButton keyDSharp1, AppCompatButton keyDSharp2, AppCompatButton keyDSharp3,
      AppCompatButton keyDSharp4, AppCompatButton keyDSharp5, AppCompatButton keyDSharp6,
      AppCompatButton keyDSharp7, AppCompatButton keyE1, AppCompatButton keyE2, AppCompatButton keyE3,
      AppCompatButton keyE4, AppCompatButton keyE5, AppCompatButton keyE6, AppCompatButton keyE7,
      AppCompatButton keyF1, AppCompatButton keyF2, AppCompatButton keyF3, AppCompatButton keyF4,
      AppCompatButton keyF5, AppCompatButton keyF6, AppCompatButton keyF7,
      AppCompatButton keyFSharp1, AppCompatButton keyFSharp2, AppCompatButton keyFSharp3,
      AppCompatButton keyFSharp4, AppCompatButton keyFSharp5, AppCompatButton keyFSharp6,
      AppCompatButton keyFSharp7, AppCompatButton keyG1, AppCompatButton keyG2, AppCompatButton keyG3,
      AppCompatButton keyG4, AppCompatButton keyG5, AppCompatButton keyG6, AppCompatButton keyG7,
      AppCompatButton keyGSharp1, AppCompatButton keyGSharp2, AppCompatButton keyGSharp3,
      AppCompatButton keyGSharp4, AppCompatButton keyGSharp5, AppCompatButton keyGSharp6,
      AppCompatButton keyGSharp7, RelativeLayout parentLayout,
      CustomHorizontalScrollView scrollView, LinearLayout whiteKeysLayout) {
    // Must run first as Java requires; it hands the binding component, the root view and the local
    // field count to ViewDataBinding, which keeps them for its own update handling.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment below copies one parameter into its same-named field; after this block the
    // references never change for the binding's lifetime.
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
    this.scrollView = scrollView;
    this.whiteKeysLayout = whiteKeysLayout;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, which is whatever was
   * last registered with setDefaultComponent and null if none was, then defers to the
   * four-argument version.
   */
  @NonNull
  public static LayoutPianoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPianoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_piano_keyboard through the library helper. The root, when given, supplies
    // layout parameters for the top view; attachToRoot true adds the new tree to that root as
    // well, while false only uses root for the parameters and leaves attaching to the caller.
    return ViewDataBinding.<LayoutPianoKeyboardBinding>inflateInternal(inflater, R.layout.layout_piano_keyboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, again using the default component; suitable when the caller
   * will add the returned root view somewhere later.
   */
  @NonNull
  public static LayoutPianoKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPianoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attach means LayoutInflater has no parent to resolve the
    // top view's layout attributes against, so those attributes are ignored until the view is
    // added to a container.
    return ViewDataBinding.<LayoutPianoKeyboardBinding>inflateInternal(inflater, R.layout.layout_piano_keyboard, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one set by an activity or included in another
   * layout; no new views are created, and the default component is supplied as with inflate.
   */
  public static LayoutPianoKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPianoKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then casts the result. The
    // view passed in must be the top of a layout_piano_keyboard tree, since the cast to this class
    // only holds when the library finds the binding for that layout.
    return (LayoutPianoKeyboardBinding)bind(component, view, R.layout.layout_piano_keyboard);
  }
}
