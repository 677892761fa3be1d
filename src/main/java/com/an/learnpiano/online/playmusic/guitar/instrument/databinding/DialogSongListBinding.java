/*
 * Binds dialog_song_list to a ConstraintLayout root with a close ImageButton, a RecyclerView and a
 * TextView. Both inflate overloads produce the tree and send it through bind. bind checks
 * closePopupBtn, recyclerView2 and txt_import in that order and constructs the binding only when
 * all three exist; otherwise it throws, naming the first absent id. The binding holds no adapter
 * or listener state, so callers set those on the views after binding.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class DialogSongListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closePopupBtn;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView txtImport;

  private DialogSongListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closePopupBtn, @NonNull RecyclerView recyclerView2,
      @NonNull TextView txtImport) {
    this.rootView = rootView;
    this.closePopupBtn = closePopupBtn;
    this.recyclerView2 = recyclerView2;
    this.txtImport = txtImport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; attaching happens below, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSongListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.closePopupBtn;
      ImageButton closePopupBtn = ViewBindings.findChildViewById(rootView, id);
      if (closePopupBtn == null) {
        break missingId;
      }

      // Example: a layout that has closePopupBtn but lacks recyclerView2 leaves the block here
      // with id set to R.id.recyclerView2, and txt_import is never looked up.
      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.txt_import;
      TextView txtImport = ViewBindings.findChildViewById(rootView, id);
      if (txtImport == null) {
        break missingId;
      }

      return new DialogSongListBinding((ConstraintLayout) rootView, closePopupBtn, recyclerView2,
          txtImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
