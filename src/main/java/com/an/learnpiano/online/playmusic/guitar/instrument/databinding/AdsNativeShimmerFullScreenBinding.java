/*
 * Binds the ads_native_shimmer_full_screen layout for view binding, whose root is a
 * ShimmerFrameLayout holding placeholder ad views: headline, body and call-to-action text, a
 * MediaView, a ConstraintLayout and another text view. inflate creates the tree detached and hands
 * it to bind, which checks the required children in order and throws on the first one absent. The
 * root itself is exposed twice, as getRoot() and as shimmerContainerBanner.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class AdsNativeShimmerFullScreenBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Same object as rootView: bind assigns the cast root instead of searching for a child, so this
   * field and getRoot() always return the same ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  @NonNull
  public final TextView textView4;

  private AdsNativeShimmerFullScreenBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ShimmerFrameLayout shimmerContainerBanner, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.constraintLayout3 = constraintLayout3;
    this.shimmerContainerBanner = shimmerContainerBanner;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeShimmerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeShimmerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the tree is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ads_native_shimmer_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeShimmerFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is set before every lookup so that, on a null result, the break carries the
    // id of the absent view to the error message; the root-as-container step in between does not
    // change it.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // No lookup here: the root view fills this role, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new AdsNativeShimmerFullScreenBinding((ShimmerFrameLayout) rootView, adBody,
          adCallToAction, adHeadline, adMedia, constraintLayout3, shimmerContainerBanner,
          textView4);
    }
    // getResourceName gives the full package:type/entry name, so the thrown message identifies the
    // absent view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
