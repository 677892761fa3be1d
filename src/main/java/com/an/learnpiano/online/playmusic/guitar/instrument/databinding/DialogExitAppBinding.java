/*
 * Binds the dialog_exit_app layout for view binding: a ConstraintLayout with title and subtitle
 * text, exit and stay buttons as TextViews, a FrameLayout for a native ad, and an included shimmer
 * placeholder. The included section is exposed not as a View but as a
 * ShimmerNativeLanguageMediumBinding built from the found view. inflate and bind follow the usual
 * path: inflate detached, optionally attach, then look up every required child and throw if one is
 * absent.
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

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final TextView buttonStayApp;

  /**
   * Wraps the included subtree; its own views are reached through this nested binding, whose root
   * is the view found at R.id.includeShimmer.
   */
  @NonNull
  public final ShimmerNativeLanguageMediumBinding includeShimmer;

  @NonNull
  public final FrameLayout layoutAdNative;

  @NonNull
  public final TextView subtitleExit;

  @NonNull
  public final TextView titleExit;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonExit,
      @NonNull TextView buttonStayApp, @NonNull ShimmerNativeLanguageMediumBinding includeShimmer,
      @NonNull FrameLayout layoutAdNative, @NonNull TextView subtitleExit,
      @NonNull TextView titleExit) {
    this.rootView = rootView;
    this.buttonExit = buttonExit;
    this.buttonStayApp = buttonStayApp;
    this.includeShimmer = includeShimmer;
    this.layoutAdNative = layoutAdNative;
    this.subtitleExit = subtitleExit;
    this.titleExit = titleExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; with attachToParent true a non-null parent is needed for
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button_exit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_stay_app;
      TextView buttonStayApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonStayApp == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // Found as a plain View since only its presence is checked here; its type is left to the
      // nested binding.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before a
      // missing layoutAdNative, subtitle or title is reported; it is not caught here.
      ShimmerNativeLanguageMediumBinding binding_includeShimmer = ShimmerNativeLanguageMediumBinding.bind(includeShimmer);

      id = R.id.layoutAdNative;
      FrameLayout layoutAdNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdNative == null) {
        break missingId;
      }

      id = R.id.subtitle_exit;
      TextView subtitleExit = ViewBindings.findChildViewById(rootView, id);
      if (subtitleExit == null) {
        break missingId;
      }

      id = R.id.title_exit;
      TextView titleExit = ViewBindings.findChildViewById(rootView, id);
      if (titleExit == null) {
        break missingId;
      }

      return new DialogExitAppBinding((ConstraintLayout) rootView, buttonExit, buttonStayApp,
          binding_includeShimmer, layoutAdNative, subtitleExit, titleExit);
    }
    // id still holds the last id tried, which is the missing one, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
