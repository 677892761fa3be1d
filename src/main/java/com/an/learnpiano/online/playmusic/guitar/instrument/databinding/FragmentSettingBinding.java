/*
 * Declares typed fields for the five views of fragment_setting, along with the static entry points
 * that create a binding for that layout. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_setting. Every bind overload funnels into
 * ViewDataBinding.bind with the same layout id. When no component is given, they supply
 * DataBindingUtil's default component. The fields are final and set once by a subclass
 * constructor, which must pass the views in the declared parameter order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract binding for R.layout.fragment_setting: the share, privacy policy, rate and language rows and the dim overlay.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View bgDim;

  @NonNull
  public final LinearLayout languageGroup;

  @NonNull
  public final LinearLayout privacyPolicyGroup;

  @NonNull
  public final LinearLayout rateUsGroup;

  @NonNull
  public final TextView shareTextView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete subclass
   * in this package passes 0.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDim,
      LinearLayout languageGroup,
      LinearLayout privacyPolicyGroup,
      LinearLayout rateUsGroup,
      TextView shareTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDim = bgDim;
    this.languageGroup = languageGroup;
    this.privacyPolicyGroup = privacyPolicyGroup;
    this.rateUsGroup = rateUsGroup;
    this.shareTextView = shareTextView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil currently holds, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attach, so the caller must add the returned root view to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.fragment_setting is a subclass of this
    // type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
