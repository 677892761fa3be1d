/*
 * Exposes the dialog_settings layout's close icon, two seek bars and three labels as typed fields
 * of an abstract ViewDataBinding. A concrete subclass supplies the views through the protected
 * constructor. That constructor is reached only via the static factories, which call
 * ViewDataBinding.inflateInternal for new trees or the base bind for existing ones. Overloads
 * without a component argument pass DataBindingUtil's default component, so both routes end in the
 * deprecated variants.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public abstract class DialogSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtVolume;

  /**
   * The six views arrive in the same order as the fields are declared. Swapping two arguments of
   * the same type, such as the two SeekBars or any of the three TextViews, would compile but wire
   * the wrong view to a field.
   */
  protected DialogSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, SeekBar sbSpeed, SeekBar sbVolume, TextView txtSettings, TextView txtSpeed,
      TextView txtVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.sbSpeed = sbSpeed;
    this.sbVolume = sbVolume;
    this.txtSettings = txtSettings;
    this.txtSpeed = txtSpeed;
    this.txtVolume = txtVolume;
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate below, which inflates without a parent, so the root
    // carries no parent layout params until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, null, false, component);
  }

  public static DialogSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSettingsBinding)bind(component, view, R.layout.dialog_settings);
  }
}
