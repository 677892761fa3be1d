/*
 * Binds layout_piano_options_pet. inflate builds the view tree and hands it to bind, which finds
 * six required children below a ConstraintLayout root and passes them to the private constructor.
 * The six ids (back_btn, hide_note_btn, img_record, record_btn, style_btn, txt_record) also appear
 * in LayoutPianoOptionsBinding, and both classes declare them with the same view types.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class LayoutPianoOptionsPetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton hideNoteBtn;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout recordBtn;

  @NonNull
  public final ImageButton styleBtn;

  @NonNull
  public final TextView txtRecord;

  private LayoutPianoOptionsPetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ImageButton hideNoteBtn,
      @NonNull ImageView imgRecord, @NonNull LinearLayout recordBtn,
      @NonNull ImageButton styleBtn, @NonNull TextView txtRecord) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.hideNoteBtn = hideNoteBtn;
    this.imgRecord = imgRecord;
    this.recordBtn = recordBtn;
    this.styleBtn = styleBtn;
    this.txtRecord = txtRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPianoOptionsPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPianoOptionsPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. If attachToParent is true and parent is null,
    // the call to addView throws.
    View root = inflater.inflate(R.layout.layout_piano_options_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in a fixed order and stop at the first null. If a layout lacks several of
   * these ids, fixing one can expose the next on the following run.
   */
  @NonNull
  public static LayoutPianoOptionsPetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hide_note_btn;
      ImageButton hideNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (hideNoteBtn == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.record_btn;
      LinearLayout recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.style_btn;
      ImageButton styleBtn = ViewBindings.findChildViewById(rootView, id);
      if (styleBtn == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another class throws ClassCastException
      // only after all six children have been found.
      return new LayoutPianoOptionsPetBinding((ConstraintLayout) rootView, backBtn, hideNoteBtn,
          imgRecord, recordBtn, styleBtn, txtRecord);
    }
    // Turns the failing id into its resource name for the message; this resource lookup happens
    // only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
