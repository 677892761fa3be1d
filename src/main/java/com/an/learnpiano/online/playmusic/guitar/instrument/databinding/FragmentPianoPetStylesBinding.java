/*
 * Gives typed access to the views of fragment_piano_pet_styles: a ViewPager, a dots container, a
 * tick text, and a previous image with its label. inflate creates the layout, adds it to a parent
 * if asked, and then calls bind. bind looks up each required child by ID in a fixed order and
 * builds the binding only when every one of them exists. The first missing child stops the lookup
 * and causes a NullPointerException that names that child's resource. Nothing is cached, so each
 * call to bind searches the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class FragmentPianoPetStylesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTick;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final TextView txtPrevious;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPianoPetStylesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTick, @NonNull LinearLayout dotsLayout, @NonNull ImageView imgPrevious,
      @NonNull TextView txtPrevious, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnTick = btnTick;
    this.dotsLayout = dotsLayout;
    this.imgPrevious = imgPrevious;
    this.txtPrevious = txtPrevious;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout at the top of the layout, which is the view the caller must
    // place on screen.
    return rootView;
  }

  @NonNull
  public static FragmentPianoPetStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPianoPetStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_piano_pet_styles, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPianoPetStylesBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the error can name the exact view that is missing.
    int id;
    // Any break leaves this block before the constructor runs. For example, if imgPrevious is
    // absent, txtPrevious and viewPager are never looked up.
    missingId: {
      id = R.id.btn_tick;
      TextView btnTick = ViewBindings.findChildViewById(rootView, id);
      if (btnTick == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.img_previous;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.txt_previous;
      TextView txtPrevious = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevious == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a root of any other type throws a
      // ClassCastException.
      return new FragmentPianoPetStylesBinding((ConstraintLayout) rootView, btnTick, dotsLayout,
          imgPrevious, txtPrevious, viewPager);
    }
    // Turns the numeric ID into its resource name, so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
