/*
 * Binds the fragment_intro layout, whose root is a ConstraintLayout, to typed references for six
 * children: a TextView, a FrameLayout, an included shimmer layout, a DotsIndicator, a nested
 * ConstraintLayout and a ViewPager2. The inflate overloads create the tree and then defer to bind.
 * bind resolves each ID in the order the fields are declared and passes the results to the private
 * constructor. The first ID that cannot be found stops the lookups with a NullPointerException.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout flNativeAds;

  /**
   * Stores the included layout's own binding, which bind builds from the view it finds under
   * R.id.includeShimmer.
   */
  @NonNull
  public final ShimmerNativeLanguageMediumBinding includeShimmer;

  @NonNull
  public final DotsIndicator indicator;

  /**
   * This field is a child found by ID, not the root; the root is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull FrameLayout flNativeAds,
      @NonNull ShimmerNativeLanguageMediumBinding includeShimmer,
      @NonNull DotsIndicator indicator, @NonNull ConstraintLayout relativeLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flNativeAds = flNativeAds;
    this.includeShimmer = includeShimmer;
    this.indicator = indicator;
    this.relativeLayout = relativeLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when asked, and parent must be non-null in that case or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookup order decides which ID is reported. If both indicator and viewPager are missing, the
    // exception names indicator, because its check runs first.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The raw include view is replaced by its binding before the remaining lookups run.
      ShimmerNativeLanguageMediumBinding binding_includeShimmer = ShimmerNativeLanguageMediumBinding.bind(includeShimmer);

      id = R.id.indicator;
      DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every child
      // has been found.
      return new FragmentIntroBinding((ConstraintLayout) rootView, btnNext, flNativeAds,
          binding_includeShimmer, indicator, relativeLayout, viewPager);
    }
    // id holds the last ID assigned before the break, and that is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
