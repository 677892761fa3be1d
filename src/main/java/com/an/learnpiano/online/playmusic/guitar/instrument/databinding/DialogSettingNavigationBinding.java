/*
 * Holds typed references for dialog_setting_navigation: two buttons, a text view and an image
 * view, on top of the ViewDataBinding base. The class is abstract, so instances come only from
 * ViewDataBinding's inflateInternal or bind, which pass the resolved views into the protected
 * constructor. Each public overload without a component argument resolves DataBindingUtil's
 * default component and forwards to its deprecated twin.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public abstract class DialogSettingNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDismiss;

  @NonNull
  public final Button buttonGoSetting;

  @NonNull
  public final TextView subtitleDelete;

  /**
   * Unlike the same-named field in the record dialogs, this is an ImageView, so text setters do
   * not apply to it.
   */
  @NonNull
  public final ImageView titleRecord;

  protected DialogSettingNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDismiss, Button buttonGoSetting,
      TextView subtitleDelete, ImageView titleRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismiss = buttonDismiss;
    this.buttonGoSetting = buttonGoSetting;
    this.subtitleDelete = subtitleDelete;
    this.titleRecord = titleRecord;
  }

  @NonNull
  public static DialogSettingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingNavigationBinding>inflateInternal(inflater, R.layout.dialog_setting_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingNavigationBinding>inflateInternal(inflater, R.layout.dialog_setting_navigation, null, false, component);
  }

  public static DialogSettingNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for this view; the cast
    // narrows the result to this type.
    return (DialogSettingNavigationBinding)bind(component, view, R.layout.dialog_setting_navigation);
  }
}
