/*
 * Gives typed access to the dialog_record_rename layout: a ConstraintLayout root holding a close
 * button, a save button, an editable text field and a title text view. Both inflate overloads
 * inflate the layout and pass the result to bind, which resolves the four children in order and
 * only then builds the instance. When one is missing, bind throws instead of returning a partial
 * binding.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class DialogRecordRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonSave;

  /**
   * Held as EditText, so the view with id subtitle_record must be an EditText or a subclass, or
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final EditText subtitleRecord;

  @NonNull
  public final TextView titleRecord;

  private DialogRecordRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull Button buttonSave,
      @NonNull EditText subtitleRecord, @NonNull TextView titleRecord) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSave = buttonSave;
    this.subtitleRecord = subtitleRecord;
    this.titleRecord = titleRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; addView below does the attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_record_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // A missing subtitle_record leaves the block here with id already set to it, so title_record
      // is never searched.
      id = R.id.subtitle_record;
      EditText subtitleRecord = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRecord == null) {
        break missingId;
      }

      id = R.id.title_record;
      TextView titleRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleRecord == null) {
        break missingId;
      }

      return new DialogRecordRenameBinding((ConstraintLayout) rootView, buttonClose, buttonSave,
          subtitleRecord, titleRecord);
    }
    // The numeric id is converted to its full resource name, so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
