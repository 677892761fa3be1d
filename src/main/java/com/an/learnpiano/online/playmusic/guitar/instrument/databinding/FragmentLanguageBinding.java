/*
 * Binds the fragment_language layout, whose root is a ConstraintLayout, to typed references for a
 * back image, a done image, a toolbar container, an included large shimmer layout, an ad
 * FrameLayout, a RecyclerView and a title TextView. The root is exposed twice, once through
 * getRoot and once through ctlParent. The inflate overloads create the tree and call bind. bind
 * checks the children one by one and throws on the first one that is missing, so it returns an
 * instance only when every child is present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  /**
   * Holds the same object as the root returned by getRoot, because bind fills it with the root
   * itself rather than looking a child up by ID.
   */
  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ConstraintLayout flToolbar;

  /**
   * Typed as the large shimmer binding, unlike the medium one used by the intro and info bindings.
   */
  @NonNull
  public final ShimmerNativeLanguageBigBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final RecyclerView listLanguage;

  @NonNull
  public final TextView txtTitleLanguage;

  private FragmentLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ImageView btnDone,
      @NonNull ConstraintLayout ctlParent, @NonNull ConstraintLayout flToolbar,
      @NonNull ShimmerNativeLanguageBigBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull RecyclerView listLanguage,
      @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.ctlParent = ctlParent;
    this.flToolbar = flToolbar;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.listLanguage = listLanguage;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps a single path into bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups follow field order: btnBack, btn_done, flToolbar, includeShimmer, layoutAdNative,
    // listLanguage, txtTitleLanguage. The first one that comes back null ends the block.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // This step does no lookup and assigns no id, so a root of the wrong type throws
      // ClassCastException here instead of reaching the missing-view message.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.flToolbar;
      ConstraintLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The included view is replaced by its own binding before the next lookup.
      ShimmerNativeLanguageBigBinding binding_includeShimmer = ShimmerNativeLanguageBigBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.listLanguage;
      RecyclerView listLanguage = ViewBindings.findChildViewById(rootView, id);
      if (listLanguage == null) {
        break missingId;
      }

      id = R.id.txtTitleLanguage;
      TextView txtTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLanguage == null) {
        break missingId;
      }

      // The root is passed both as the root and as ctlParent, so the two references always point
      // to one view.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, btnBack, btnDone, ctlParent,
          flToolbar, binding_includeShimmer, layoutAdNative, listLanguage, txtTitleLanguage);
    }
    // Only the first missing view is named; fixing it can reveal the next one on the following
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
