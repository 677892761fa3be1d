/*
 * Holds the eighteen child views of the fragment_home layout under a ConstraintLayout root, and
 * creates that holder either by inflating the layout or from an already inflated tree. Both
 * inflate overloads end in bind, which checks each view id in a fixed order inside a labelled
 * block; the first lookup that returns null exits the block and the method throws a
 * NullPointerException naming that id. Only when all eighteen lookups succeed is the private
 * constructor called, so a returned object has no null field. The root is not looked up by id: the
 * view given to bind is itself cast to ConstraintLayout.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Final and created only through bind, since the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPiano;

  @NonNull
  public final LinearLayout btnRecordList;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView homeTitle;

  @NonNull
  public final ImageView ivDrumset;

  @NonNull
  public final ImageView ivGuitar;

  @NonNull
  public final ImageView ivPiano;

  @NonNull
  public final ImageView ivPianoPet;

  @NonNull
  public final ImageView ivRecordList;

  @NonNull
  public final ImageView ivSaxophone;

  @NonNull
  public final ImageView moreInfo;

  @NonNull
  public final TextView pianoTxtDetail;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView txtDrum;

  @NonNull
  public final TextView txtGuitar;

  @NonNull
  public final TextView txtPianoPet;

  @NonNull
  public final TextView txtRecordList;

  @NonNull
  public final TextView txtSaxophone;

  /**
   * Stores the root and the eighteen views in parameter order; only bind calls it, after every
   * lookup has been checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPiano,
      @NonNull LinearLayout btnRecordList, @NonNull FrameLayout frAds,
      @NonNull ImageView homeTitle, @NonNull ImageView ivDrumset, @NonNull ImageView ivGuitar,
      @NonNull ImageView ivPiano, @NonNull ImageView ivPianoPet, @NonNull ImageView ivRecordList,
      @NonNull ImageView ivSaxophone, @NonNull ImageView moreInfo,
      @NonNull TextView pianoTxtDetail, @NonNull ImageView setting, @NonNull TextView txtDrum,
      @NonNull TextView txtGuitar, @NonNull TextView txtPianoPet, @NonNull TextView txtRecordList,
      @NonNull TextView txtSaxophone) {
    this.rootView = rootView;
    this.btnPiano = btnPiano;
    this.btnRecordList = btnRecordList;
    this.frAds = frAds;
    this.homeTitle = homeTitle;
    this.ivDrumset = ivDrumset;
    this.ivGuitar = ivGuitar;
    this.ivPiano = ivPiano;
    this.ivPianoPet = ivPianoPet;
    this.ivRecordList = ivRecordList;
    this.ivSaxophone = ivSaxophone;
    this.moreInfo = moreInfo;
    this.pianoTxtDetail = pianoTxtDetail;
    this.setting = setting;
    this.txtDrum = txtDrum;
    this.txtGuitar = txtGuitar;
    this.txtPianoPet = txtPianoPet;
    this.txtRecordList = txtRecordList;
    this.txtSaxophone = txtSaxophone;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind, which for an inflated binding is the top
   * view of fragment_home.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot() in a
   * view hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done below with addView so that bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup and never reset afterwards, so when a break leaves the block it still
    // holds the id whose view was not found.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; the views after it are not
    // searched. For example, if btnPiano is absent the first check breaks with id equal to
    // R.id.btnPiano.
    missingId: {
      id = R.id.btnPiano;
      TextView btnPiano = ViewBindings.findChildViewById(rootView, id);
      if (btnPiano == null) {
        break missingId;
      }

      id = R.id.btnRecordList;
      LinearLayout btnRecordList = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordList == null) {
        break missingId;
      }

      // The result of findChildViewById is assigned to FrameLayout here, so a view with this id
      // but of another class fails with ClassCastException rather than being skipped.
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      ImageView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.ivDrumset;
      ImageView ivDrumset = ViewBindings.findChildViewById(rootView, id);
      if (ivDrumset == null) {
        break missingId;
      }

      id = R.id.ivGuitar;
      ImageView ivGuitar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuitar == null) {
        break missingId;
      }

      id = R.id.ivPiano;
      ImageView ivPiano = ViewBindings.findChildViewById(rootView, id);
      if (ivPiano == null) {
        break missingId;
      }

      id = R.id.ivPianoPet;
      ImageView ivPianoPet = ViewBindings.findChildViewById(rootView, id);
      if (ivPianoPet == null) {
        break missingId;
      }

      id = R.id.ivRecordList;
      ImageView ivRecordList = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordList == null) {
        break missingId;
      }

      id = R.id.ivSaxophone;
      ImageView ivSaxophone = ViewBindings.findChildViewById(rootView, id);
      if (ivSaxophone == null) {
        break missingId;
      }

      id = R.id.more_info;
      ImageView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.piano_txt_detail;
      TextView pianoTxtDetail = ViewBindings.findChildViewById(rootView, id);
      if (pianoTxtDetail == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.txt_drum;
      TextView txtDrum = ViewBindings.findChildViewById(rootView, id);
      if (txtDrum == null) {
        break missingId;
      }

      id = R.id.txt_guitar;
      TextView txtGuitar = ViewBindings.findChildViewById(rootView, id);
      if (txtGuitar == null) {
        break missingId;
      }

      id = R.id.txtPianoPet;
      TextView txtPianoPet = ViewBindings.findChildViewById(rootView, id);
      if (txtPianoPet == null) {
        break missingId;
      }

      id = R.id.txt_record_list;
      TextView txtRecordList = ViewBindings.findChildViewById(rootView, id);
      if (txtRecordList == null) {
        break missingId;
      }

      id = R.id.txt_saxophone;
      TextView txtSaxophone = ViewBindings.findChildViewById(rootView, id);
      if (txtSaxophone == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnPiano, btnRecordList, frAds,
          homeTitle, ivDrumset, ivGuitar, ivPiano, ivPianoPet, ivRecordList, ivSaxophone, moreInfo,
          pianoTxtDetail, setting, txtDrum, txtGuitar, txtPianoPet, txtRecordList, txtSaxophone);
    }
    // getResourceName turns the failing id into its full resource name for the message; with
    // R.id.txt_drum missing, for example, the text names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
