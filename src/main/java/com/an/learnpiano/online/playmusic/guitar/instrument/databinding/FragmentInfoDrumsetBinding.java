/*
 * Wraps the drumset info layout in typed view references, taken either from a newly inflated tree
 * or from one the caller already holds. Both inflate overloads end in bind. bind looks up the five
 * ids in a fixed order, hands the included shimmer layout to its own binding class, and throws on
 * the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Typed references to the views of fragment_info_drumset. The root must be a LinearLayout. Every
 * field is resolved once in bind and is never null afterwards.
 */
public final class FragmentInfoDrumsetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ImageView icStep1;

  @NonNull
  public final ImageView imageView1;

  /**
   * A nested binding rather than a view. It is built from the included layout's root, so its own
   * fields reach into that subtree.
   */
  @NonNull
  public final ShimmerNativeLanguageMediumBinding includeShimmer;

  @NonNull
  public final TextView text1;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FragmentInfoDrumsetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNativeAds, @NonNull ImageView icStep1, @NonNull ImageView imageView1,
      @NonNull ShimmerNativeLanguageMediumBinding includeShimmer, @NonNull TextView text1) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
    this.icStep1 = icStep1;
    this.imageView1 = imageView1;
    this.includeShimmer = includeShimmer;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoDrumsetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false means the root's XML layout params are not resolved
    // against any parent. The caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoDrumsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so bind always works on the detached root.
    View root = inflater.inflate(R.layout.fragment_info_drumset, parent, false);
    // attachToParent true needs a non-null parent. The one-argument inflate always passes false
    // with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoDrumsetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if flNativeAds is found but ic_step_1 is not, id is R.id.ic_step_1 when the
      // block exits.
      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.ic_step_1;
      ImageView icStep1 = ViewBindings.findChildViewById(rootView, id);
      if (icStep1 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The included root is checked here, before text1, so a fault inside the shimmer layout
      // surfaces even when text1 is also absent.
      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included layout is bound by its own binding class, which checks its own children and
      // can throw for them.
      ShimmerNativeLanguageMediumBinding binding_includeShimmer = ShimmerNativeLanguageMediumBinding.bind(includeShimmer);

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentInfoDrumsetBinding((LinearLayout) rootView, flNativeAds, icStep1,
          imageView1, binding_includeShimmer, text1);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names ic_step_1 rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
