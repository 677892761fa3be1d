/*
 * Gives typed access to fragment_two_keyboard_piano: three included layouts exposed as their own
 * bindings, plus two SeekBars. Creation goes through the static inflate and bind overloads. All of
 * them reach ViewDataBinding with R.layout.fragment_two_keyboard_piano, and with DataBindingUtil's
 * default component unless one is passed. A subclass constructor supplies the nested bindings and
 * seek bars once, in the declared parameter order, after the superclass has taken the root.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract binding for R.layout.fragment_two_keyboard_piano: two keyboards, each with its seek bar, and the options bar.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTwoKeyboardPianoBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View: its views are reached through its own fields, and it is
   * created from the included layout's root.
   */
  @NonNull
  public final LayoutPianoKeyboardMini1Binding layoutPianoKeyboardMini1;

  @NonNull
  public final LayoutPianoKeyboardMini2Binding layoutPianoKeyboardMini2;

  @NonNull
  public final LayoutPianoOptionsBinding layoutPianoOptions;

  /**
   * A plain SeekBar held next to the nested keyboard bindings, not inside them, so the two are
   * separate objects.
   */
  @NonNull
  public final SeekBar layoutPianoSeekbar1;

  @NonNull
  public final SeekBar layoutPianoSeekbar2;

  protected FragmentTwoKeyboardPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPianoKeyboardMini1Binding layoutPianoKeyboardMini1,
      LayoutPianoKeyboardMini2Binding layoutPianoKeyboardMini2,
      LayoutPianoOptionsBinding layoutPianoOptions,
      SeekBar layoutPianoSeekbar1,
      SeekBar layoutPianoSeekbar2) {
    // Fields are assigned only after super returns, so the superclass constructor cannot see them
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPianoKeyboardMini1 = layoutPianoKeyboardMini1;
    this.layoutPianoKeyboardMini2 = layoutPianoKeyboardMini2;
    this.layoutPianoOptions = layoutPianoOptions;
    this.layoutPianoSeekbar1 = layoutPianoSeekbar1;
    this.layoutPianoSeekbar2 = layoutPianoSeekbar2;
  }

  @NonNull
  public static FragmentTwoKeyboardPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoKeyboardPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentTwoKeyboardPianoBinding>inflateInternal(inflater, R.layout.fragment_two_keyboard_piano, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoKeyboardPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoKeyboardPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params from the XML are not
    // applied.
    return ViewDataBinding.<FragmentTwoKeyboardPianoBinding>inflateInternal(inflater, R.layout.fragment_two_keyboard_piano, null, false, component);
  }

  public static FragmentTwoKeyboardPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoKeyboardPianoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind keyed by the layout id. The result is cast to this type,
    // which holds only when that layout's binding extends it.
    return (FragmentTwoKeyboardPianoBinding)bind(component, view, R.layout.fragment_two_keyboard_piano);
  }
}
