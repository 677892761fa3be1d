/*
 * Gives typed access to fragment_default_piano as an abstract ViewDataBinding. It holds plain
 * views for a dim overlay, a loading image and the main LinearLayout, plus three nested binding
 * objects. A concrete subclass built by ViewDataBinding's inflateInternal or bind passes all six
 * into the protected constructor. Factories without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated variants, so every path reaches the same two
 * base calls.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public abstract class FragmentDefaultPianoBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as visibility and alpha are available on
   * it without a cast.
   */
  @NonNull
  public final View bgDim;

  @NonNull
  public final ImageView ivLoading;

  /**
   * This and the next two fields are binding objects rather than views. Their child views are
   * reached through each binding's own fields, and each binding is fixed at construction.
   */
  @NonNull
  public final LayoutPianoKeyboardBinding layoutPianoKeyboard;

  @NonNull
  public final LayoutPianoOptionsBinding layoutPianoOptions;

  @NonNull
  public final LayoutPianoSeekbarBinding layoutPianoSeekbar;

  @NonNull
  public final LinearLayout mainLinearLayout;

  protected FragmentDefaultPianoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgDim, ImageView ivLoading,
      LayoutPianoKeyboardBinding layoutPianoKeyboard,
      LayoutPianoOptionsBinding layoutPianoOptions,
      LayoutPianoSeekbarBinding layoutPianoSeekbar, LinearLayout mainLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDim = bgDim;
    this.ivLoading = ivLoading;
    this.layoutPianoKeyboard = layoutPianoKeyboard;
    this.layoutPianoOptions = layoutPianoOptions;
    this.layoutPianoSeekbar = layoutPianoSeekbar;
    this.mainLinearLayout = mainLinearLayout;
  }

  @NonNull
  public static FragmentDefaultPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal honours attachToRoot itself, so unlike the plain view bindings there is no
    // separate addView step here.
    return ViewDataBinding.<FragmentDefaultPianoBinding>inflateInternal(inflater, R.layout.fragment_default_piano, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDefaultPianoBinding>inflateInternal(inflater, R.layout.fragment_default_piano, null, false, component);
  }

  public static FragmentDefaultPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefaultPianoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDefaultPianoBinding)bind(component, view, R.layout.fragment_default_piano);
  }
}
