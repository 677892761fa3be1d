/*
 * Gives typed data-binding access to the activity_piano_pet layout, whose navigation host
 * container is the only bound field. Every instance is a subclass handed back by
 * ViewDataBinding.inflateInternal or bind, as this class itself is abstract. Overloads that leave
 * out the component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which carry R.layout.activity_piano_pet into the library.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPianoPetBinding extends ViewDataBinding {
  /**
   * Set only in the constructor and final, so it cannot be swapped for another container later.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityPianoPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityPianoPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPianoPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPianoPetBinding>inflateInternal(inflater, R.layout.activity_piano_pet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPianoPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPianoPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the root comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityPianoPetBinding>inflateInternal(inflater, R.layout.activity_piano_pet, null, false, component);
  }

  public static ActivityPianoPetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPianoPetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts the library to return a binding built for activity_piano_pet; no type check
    // is made in this method.
    return (ActivityPianoPetBinding)bind(component, view, R.layout.activity_piano_pet);
  }
}
