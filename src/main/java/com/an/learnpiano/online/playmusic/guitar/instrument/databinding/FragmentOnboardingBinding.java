/*
 * Binds the fragment_onboarding layout, whose root is a ConstraintLayout, to its single
 * CustomViewPager child. The inflate overloads create the tree and call bind. bind either returns
 * the binding or throws a NullPointerException naming the missing ID.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.fragments.ob.CustomViewPager;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager vpTutorial;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager vpTutorial) {
    this.rootView = rootView;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only on request, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // With just one child to find, bind throws directly and needs no labelled block.
    int id = R.id.vpTutorial;
    CustomViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
    if (vpTutorial == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a wrong root type throws ClassCastException only
    // once the pager has been found.
    return new FragmentOnboardingBinding((ConstraintLayout) rootView, vpTutorial);
  }
}
