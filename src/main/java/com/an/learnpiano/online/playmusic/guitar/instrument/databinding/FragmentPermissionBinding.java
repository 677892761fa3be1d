/*
 * Holds typed references to every view of the fragment_permission layout, so a screen can reach
 * its three permission switches, their labels, the continue button and the ad frame without
 * looking up IDs. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. In both
 * cases the data binding runtime builds a concrete subclass, and that subclass supplies every
 * field value through the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they act like the deprecated overloads given that
 * default.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract because the fields are filled only by a subclass constructor, so callers obtain
 * instances only from inflate or bind.
 */
public abstract class FragmentPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowAccessAudioFiles;

  @NonNull
  public final TextView allowAccessMicrophone;

  @NonNull
  public final TextView allowAccessRingtone;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field holds a nested binding for an included layout, not a View, so the included views
   * are reached through it.
   */
  @NonNull
  public final ShimmerNativeLanguageMediumBinding includeShimmer;

  @NonNull
  public final LinearLayout layoutAudioFiles;

  @NonNull
  public final LinearLayout layoutMicrophone;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final ConstraintLayout layoutStorage;

  @NonNull
  public final LinearLayout layoutSystemSetting;

  @NonNull
  public final SwitchCompat switchAudioFiles;

  @NonNull
  public final SwitchCompat switchMicrophone;

  @NonNull
  public final SwitchCompat switchRingtone;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Every view arrives already resolved. _localFieldCount tells the base class how many observable
   * fields it tracks, and the argument order must match the order in which the subclass passes its
   * views.
   */
  protected FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowAccessAudioFiles, TextView allowAccessMicrophone, TextView allowAccessRingtone,
      AppCompatButton btnContinue, FrameLayout flNativeAds, ImageView imageView2,
      ShimmerNativeLanguageMediumBinding includeShimmer, LinearLayout layoutAudioFiles,
      LinearLayout layoutMicrophone, LinearLayout layoutPermission, ConstraintLayout layoutStorage,
      LinearLayout layoutSystemSetting, SwitchCompat switchAudioFiles,
      SwitchCompat switchMicrophone, SwitchCompat switchRingtone, TextView text1,
      TextView tvPermissionTitle) {
    // The base class records the root view and the component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allowAccessAudioFiles = allowAccessAudioFiles;
    this.allowAccessMicrophone = allowAccessMicrophone;
    this.allowAccessRingtone = allowAccessRingtone;
    this.btnContinue = btnContinue;
    this.flNativeAds = flNativeAds;
    this.imageView2 = imageView2;
    this.includeShimmer = includeShimmer;
    this.layoutAudioFiles = layoutAudioFiles;
    this.layoutMicrophone = layoutMicrophone;
    this.layoutPermission = layoutPermission;
    this.layoutStorage = layoutStorage;
    this.layoutSystemSetting = layoutSystemSetting;
    this.switchAudioFiles = switchAudioFiles;
    this.switchMicrophone = switchMicrophone;
    this.switchRingtone = switchRingtone;
    this.text1 = text1;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which layout is inflated. root and attachToRoot follow LayoutInflater
    // rules, so when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, R.layout.fragment_permission, null, false, component);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that must be the root of an inflated fragment_permission
    // layout, then casts the result to this type.
    return (FragmentPermissionBinding)bind(component, view, R.layout.fragment_permission);
  }
}
