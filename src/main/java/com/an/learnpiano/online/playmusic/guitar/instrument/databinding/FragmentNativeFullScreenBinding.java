/*
 * Binds the fragment_native_full_screen layout, whose root is a ConstraintLayout, to typed
 * references for a FrameLayout, a close image and an included shimmer layout. The inflate
 * overloads create the tree and pass it to bind. bind finds each child by ID, wraps the included
 * view in its own binding, and throws a NullPointerException naming the first ID it cannot
 * resolve.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class FragmentNativeFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the binding of the included layout, not the include view itself.
   */
  @NonNull
  public final AdsNativeShimmerFullScreenBinding includeNative;

  private FragmentNativeFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull ImageView imgClose,
      @NonNull AdsNativeShimmerFullScreenBinding includeNative) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgClose = imgClose;
    this.includeNative = includeNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_native_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeFullScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks run in the order frAds, imgClose, includeNative. If imgClose and includeNative are
    // both missing, the exception names imgClose.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      AdsNativeShimmerFullScreenBinding binding_includeNative = AdsNativeShimmerFullScreenBinding.bind(includeNative);

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children have been found.
      return new FragmentNativeFullScreenBinding((ConstraintLayout) rootView, frAds, imgClose,
          binding_includeNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
