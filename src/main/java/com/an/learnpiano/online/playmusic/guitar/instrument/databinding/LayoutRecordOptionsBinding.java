/*
 * Binds layout_record_options, whose LinearLayout root holds three TextViews. inflate builds the
 * tree and passes it to bind. bind casts the root, finds the three children and hands everything
 * to the private constructor.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class LayoutRecordOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns the cast rootView to this field, so this field and
   * getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRename;

  @NonNull
  public final TextView btnShare;

  private LayoutRecordOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButtons, @NonNull TextView btnDelete,
      @NonNull TextView btnRename, @NonNull TextView btnShare) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; addView attaches the view afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_record_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that isn't a LinearLayout throws
      // ClassCastException at once. If the root is correct, missing children are checked in the
      // order delete, rename, share.
      LinearLayout actionButtons = (LinearLayout) rootView;

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      TextView btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new LayoutRecordOptionsBinding((LinearLayout) rootView, actionButtons, btnDelete,
          btnRename, btnShare);
    }
    // Reached only through a break, with id holding the first absent child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
