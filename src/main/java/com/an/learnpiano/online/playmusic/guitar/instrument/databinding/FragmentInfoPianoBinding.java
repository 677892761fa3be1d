/*
 * Declares the typed fields of the piano info layout and the static factories that obtain a
 * binding for it. Inflation goes through ViewDataBinding.inflateInternal and binding of an
 * existing tree through ViewDataBinding.bind, both keyed by R.layout.fragment_info_piano. The
 * runtime supplies FragmentInfoPianoBindingImpl, which fills flNativeAds and includeShimmer.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract binding for R.layout.fragment_info_piano: a how-to-use page with its native ad container and shimmer.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentInfoPianoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ShimmerNativeLanguageMediumBinding includeShimmer;

  /**
   * Only the subclass calls this. It passes the views it found in the order flNativeAds, then
   * includeShimmer.
   */
  protected FragmentInfoPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNativeAds,
      ShimmerNativeLanguageMediumBinding includeShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNativeAds = flNativeAds;
    this.includeShimmer = includeShimmer;
  }

  @NonNull
  public static FragmentInfoPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoPianoBinding>inflateInternal(inflater, R.layout.fragment_info_piano, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null component here becomes the global default one, and the no-parent overload below then
    // inflates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoPianoBinding>inflateInternal(inflater, R.layout.fragment_info_piano, null, false, component);
  }

  public static FragmentInfoPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoPianoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the runtime maps to this layout id, cast to this type.
    return (FragmentInfoPianoBinding)bind(component, view, R.layout.fragment_info_piano);
  }
}
