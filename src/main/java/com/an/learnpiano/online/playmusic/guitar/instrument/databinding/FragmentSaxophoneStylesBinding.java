/*
 * Holds direct references to the five views of fragment_saxophone_styles, found once by id so
 * callers avoid repeated lookups. Both inflate overloads end in bind. bind searches the inflated
 * tree for each required id in turn and either builds the binding around the root ConstraintLayout
 * or throws, naming the first id it could not find. An instance only stores what bind found; it
 * keeps no other state and never queries the views again.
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
 * View binding for fragment_saxophone_styles. It has the same five required views as the pet-styles
 * binding but inflates a different layout.
 */
public final class FragmentSaxophoneStylesBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it so a fragment can use it as its content view.
   */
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

  private FragmentSaxophoneStylesBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentSaxophoneStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaxophoneStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params, then adds the view explicitly. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_saxophone_styles, parent, false);
    // Adding the view here, rather than passing attachToParent to inflate, keeps the return value
    // as the inflated root itself instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaxophoneStylesBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked one by one. Breaking out leaves id at the first view that could not be
    // found, for the error below.
    missingId: {
      id = R.id.btn_tick;
      // findChildViewById looks through the children of rootView and their descendants, not
      // rootView itself, and returns null when rootView is not a ViewGroup.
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

      // rootView must be a ConstraintLayout, or the cast throws.
      return new FragmentSaxophoneStylesBinding((ConstraintLayout) rootView, btnTick, dotsLayout,
          imgPrevious, txtPrevious, viewPager);
    }
    // The message uses the resource name instead of the raw number, so a missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding guarantees that every public field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
