/*
 * Declares the binding type for the pet piano fragment layout. It exposes the keyboard
 * sub-binding, the options sub-binding and the main ConstraintLayout as final fields that the
 * subclass constructor sets once. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_default_piano_pet layout, using the default binding component when none is
 * given. bind wraps a view that is already inflated in the same way.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public abstract class FragmentDefaultPianoPetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPianoKeyboardPetBinding layoutPianoKeyboard;

  @NonNull
  public final LayoutPianoOptionsPetBinding layoutPianoOptions;

  @NonNull
  public final ConstraintLayout mainLinearLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register; the
   * pet implementation passes 1.
   */
  protected FragmentDefaultPianoPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPianoKeyboardPetBinding layoutPianoKeyboard,
      LayoutPianoOptionsPetBinding layoutPianoOptions, ConstraintLayout mainLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPianoKeyboard = layoutPianoKeyboard;
    this.layoutPianoOptions = layoutPianoOptions;
    this.mainLinearLayout = mainLinearLayout;
  }

  @NonNull
  public static FragmentDefaultPianoPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the caller decides whether the new view is added to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultPianoPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this type goes through here with the pet layout id, so every overload
    // returns the same concrete binding.
    return ViewDataBinding.<FragmentDefaultPianoPetBinding>inflateInternal(inflater, R.layout.fragment_default_piano_pet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultPianoPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefaultPianoPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached to anything and takes no layout params
    // from a parent.
    return ViewDataBinding.<FragmentDefaultPianoPetBinding>inflateInternal(inflater, R.layout.fragment_default_piano_pet, null, false, component);
  }

  public static FragmentDefaultPianoPetBinding bind(@NonNull View view) {
    // Uses the default binding component, the same one the non-deprecated inflate overloads pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDefaultPianoPetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the pet layout id to the base bind, so the returned binding matches this layout.
    return (FragmentDefaultPianoPetBinding)bind(component, view, R.layout.fragment_default_piano_pet);
  }
}
