/*
 * Binds the fragment_lfo layout, whose root is a ConstraintLayout, to typed references for a
 * toolbar container, an image view, an included large shimmer layout, an ad FrameLayout, a
 * RecyclerView and a title TextView. The root is also stored as ctlParent. The inflate overloads
 * create the tree and then call bind. bind casts the root, looks up each child by ID, and throws a
 * NullPointerException naming the first child it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class FragmentLfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ConstraintLayout flToolbar;

  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final ShimmerNativeLanguageBigBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleLanguage;

  private FragmentLfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlParent, @NonNull ConstraintLayout flToolbar,
      @NonNull ImageView imgChooseLanguage, @NonNull ShimmerNativeLanguageBigBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.ctlParent = ctlParent;
    this.flToolbar = flToolbar;
    this.imgChooseLanguage = imgChooseLanguage;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.recyclerView = recyclerView;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Children are checked in field order, so with both recyclerView and txtTitleLanguage missing
    // the message names recyclerView.
    missingId: {
      // The cast runs before any ID is assigned or checked, so a root that is not a
      // ConstraintLayout fails at once with ClassCastException, whatever children it holds.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.flToolbar;
      ConstraintLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.imgChooseLanguage;
      ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, and the field holds that binding rather
      // than the raw view.
      ShimmerNativeLanguageBigBinding binding_includeShimmer = ShimmerNativeLanguageBigBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitleLanguage;
      TextView txtTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLanguage == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as ctlParent, so both refer to one view.
      return new FragmentLfoBinding((ConstraintLayout) rootView, ctlParent, flToolbar,
          imgChooseLanguage, binding_includeShimmer, layoutAdNative, recyclerView,
          txtTitleLanguage);
    }
    // This line is reached only by a break; id then holds the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
