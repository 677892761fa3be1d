/*
 * Binds the dialog_record_delete_submit layout, exposing its ConstraintLayout root plus two
 * buttons and two text views as final fields fixed at construction. The private constructor is
 * reached only through bind, which both inflate overloads call after building the tree, so every
 * instance has all four children resolved. Lookups run in field order and stop at the first absent
 * id, which is then turned into a readable resource name for the error.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class DialogRecordDeleteSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView subtitleDelete;

  @NonNull
  public final TextView titleRecord;

  private DialogRecordDeleteSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDelete,
      @NonNull TextView subtitleDelete, @NonNull TextView titleRecord) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.subtitleDelete = subtitleDelete;
    this.titleRecord = titleRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordDeleteSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordDeleteSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; attaching happens below, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_record_delete_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordDeleteSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Worked example: if button_cancel is found but button_delete is not, id still holds
      // R.id.button_delete when the block is left, so the exception names that id and not an
      // earlier one.
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.subtitle_delete;
      TextView subtitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDelete == null) {
        break missingId;
      }

      id = R.id.title_record;
      TextView titleRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleRecord == null) {
        break missingId;
      }

      return new DialogRecordDeleteSubmitBinding((ConstraintLayout) rootView, buttonCancel,
          buttonDelete, subtitleDelete, titleRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
