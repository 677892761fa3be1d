/*
 * Holds the five child views of the fragment_guitar_styles layout under a ConstraintLayout root,
 * and builds that holder by inflating the layout or from an already inflated tree. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order and throws on the first
 * one not found, so a returned object has no null field.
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

public final class FragmentGuitarStylesBinding implements ViewBinding {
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

  private FragmentGuitarStylesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGuitarStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuitarStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // parent; when attachToParent is true the root is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_guitar_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuitarStylesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the missing view for
    // the error message.
    int id;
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

      // The root is cast to ConstraintLayout, so binding a view whose root is of another type
      // throws ClassCastException.
      return new FragmentGuitarStylesBinding((ConstraintLayout) rootView, btnTick, dotsLayout,
          imgPrevious, txtPrevious, viewPager);
    }
    // Example: if dotsLayout is absent, the break leaves id at R.id.dotsLayout, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
