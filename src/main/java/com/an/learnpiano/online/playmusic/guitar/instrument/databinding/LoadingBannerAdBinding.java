/*
 * Binds loading_banner_ad, whose root is a ShimmerFrameLayout. bind does no child lookups; it only
 * checks and casts the root, which serves both as the root and as the one field.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingBannerAdBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return the same ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  private LoadingBannerAdBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerBanner) {
    this.rootView = rootView;
    this.shimmerContainerBanner = shimmerContainerBanner;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBannerAdBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored without any error;
    // the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

    return new LoadingBannerAdBinding((ShimmerFrameLayout) rootView,
        shimmerContainerBanner);
  }
}
