/*
 * Binds native_onboarding_full_screen, whose root is a NativeAdView from the Google Mobile Ads
 * SDK. inflate builds the tree and passes it to bind. bind finds the app icon, body,
 * call-to-action, headline and media views, a LinearLayout and the txtAd TextView, then stores
 * them through the private constructor. The class only locates these views; no code here registers
 * them with the NativeAdView or fills them with ad content.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeOnboardingFullScreenBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so getRoot hands callers the ad container directly; bind's final cast
   * requires the layout's root to be of that class.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * A MediaView from the ads SDK, found by id like the other children; bind's assignment throws
   * ClassCastException if ad_media has another view type.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView txtAd;

  private NativeOnboardingFullScreenBinding(@NonNull NativeAdView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull LinearLayout linearLayout4,
      @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.linearLayout4 = linearLayout4;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and the tree is attached by hand afterwards; if
    // attachToParent is true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.native_onboarding_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeOnboardingFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception below.
    int id;
    // Seven lookups run in order from ad_app_icon to txtAd, and only the first absent one is named
    // in the exception.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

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

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The NativeAdView cast runs after every child is found, so a root of another class fails
      // here rather than during the lookups.
      return new NativeOnboardingFullScreenBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, linearLayout4, txtAd);
    }
    // Converts the failing numeric id into its resource name for a readable message, reading
    // resources only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
