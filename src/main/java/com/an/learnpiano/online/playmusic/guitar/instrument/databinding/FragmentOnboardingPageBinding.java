/*
 * Binds the fragment_onboarding_page layout, whose root is a ConstraintLayout, to typed references
 * for seven children: a TextView, an ad FrameLayout, two images, a nested ConstraintLayout, an
 * included medium shimmer layout and an AppCompatTextView. The inflate overloads create the tree
 * and then call bind. bind resolves the children in field order and turns the include into its own
 * binding. It throws a NullPointerException for the first ID it cannot find, so an instance exists
 * only when every child was found.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final AppCompatImageView imgIntro;

  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Holds the binding built from the included view found under R.id.shimmerContainerNative, not
   * the raw view.
   */
  @NonNull
  public final ShimmerNativeLanguageMediumBinding shimmerContainerNative;

  @NonNull
  public final AppCompatTextView txtIntro;

  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull FrameLayout frAds, @NonNull ImageView imgDot,
      @NonNull AppCompatImageView imgIntro, @NonNull ConstraintLayout relativeLayout,
      @NonNull ShimmerNativeLanguageMediumBinding shimmerContainerNative,
      @NonNull AppCompatTextView txtIntro) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frAds = frAds;
    this.imgDot = imgDot;
    this.imgIntro = imgIntro;
    this.relativeLayout = relativeLayout;
    this.shimmerContainerNative = shimmerContainerNative;
    this.txtIntro = txtIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when asked; parent must be non-null in
    // that case or addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookup order sets which ID is reported. If both imgDot and txtIntro are missing, the message
    // names imgDot, because id is left at R.id.imgDot when the block breaks.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgIntro;
      AppCompatImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      // The included view is converted to its binding before txtIntro is checked.
      ShimmerNativeLanguageMediumBinding binding_shimmerContainerNative = ShimmerNativeLanguageMediumBinding.bind(shimmerContainerNative);

      id = R.id.txtIntro;
      AppCompatTextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      // The root is cast only after all seven children have been found, so a root of the wrong
      // type throws ClassCastException here and not the missing-view message.
      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView, btnNext, frAds, imgDot,
          imgIntro, relativeLayout, binding_shimmerContainerNative, txtIntro);
    }
    // id still holds the ID of the first child whose lookup returned null, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
