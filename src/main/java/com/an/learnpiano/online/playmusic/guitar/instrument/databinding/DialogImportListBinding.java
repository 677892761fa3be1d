/*
 * Binds the dialog_import_list layout for view binding: a ConstraintLayout containing a close
 * ImageButton, an ImageView for the empty state, a RecyclerView for the list and a TextView.
 * inflate builds the tree detached, attaches it only on request, and passes it to bind, which
 * requires all four children and throws NullPointerException naming the first absent id.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class DialogImportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePopupBtn;

  /**
   * Held alongside mp3RecyclerView; the binding only exposes both and does not decide which one is
   * visible.
   */
  @NonNull
  public final ImageView emptyMp3;

  /**
   * Exposed as the RecyclerView itself; the binding attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView mp3RecyclerView;

  @NonNull
  public final TextView txtImport;

  private DialogImportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closePopupBtn, @NonNull ImageView emptyMp3,
      @NonNull RecyclerView mp3RecyclerView, @NonNull TextView txtImport) {
    this.rootView = rootView;
    this.closePopupBtn = closePopupBtn;
    this.emptyMp3 = emptyMp3;
    this.mp3RecyclerView = mp3RecyclerView;
    this.txtImport = txtImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params while leaving the attach to the
    // explicit addView step.
    View root = inflater.inflate(R.layout.dialog_import_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run close button, empty image, list, text; id is set before each, so the break
    // reports the first absent one, for example R.id.mp3RecyclerView when only the list is
    // missing.
    missingId: {
      id = R.id.closePopupBtn;
      ImageButton closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
        break missingId;
      }

      id = R.id.empty_mp3;
      ImageView emptyMp3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyMp3 == null) {
        break missingId;
      }

      id = R.id.mp3RecyclerView;
      RecyclerView mp3RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mp3RecyclerView == null) {
        break missingId;
      }

      id = R.id.txt_import;
      TextView txtImport = ViewBindings.findChildViewById(rootView, id);
      if (txtImport == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; all four children have been found by this
      // point.
      return new DialogImportListBinding((ConstraintLayout) rootView, closePopupBtn, emptyMp3,
          mp3RecyclerView, txtImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
