/*
 * Binds the piano options layout. Either inflate overload builds the view tree and passes it to
 * bind, and bind also accepts a tree that already exists, so every route gets the same check for
 * missing views. bind finds twenty-two required children below the ConstraintLayout root and
 * passes them to the private constructor, which stores each one in a public final field. The
 * fields are final references, so a binding keeps pointing at the views present when bind ran,
 * even if the tree changes later.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public final class LayoutPianoOptionsBinding implements ViewBinding {
  /**
   * The root of the layout; getRoot returns it. bind gets it by casting the view it receives, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageButton hideNoteBtn;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageButton importBtn;

  @NonNull
  public final TextView ivReward2Player;

  @NonNull
  public final TextView ivRewardPlayer;

  @NonNull
  public final TextView ivRewardStep;

  @NonNull
  public final ImageButton optionsBtn;

  @NonNull
  public final RelativeLayout overlapSongList;

  @NonNull
  public final ImageButton playBtn;

  /**
   * Held as a LinearLayout rather than an ImageButton, so bind's assignment needs record_btn to be
   * a LinearLayout in the layout, or it throws ClassCastException.
   */
  @NonNull
  public final LinearLayout recordBtn;

  @NonNull
  public final TextView songList;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView songTimeCount;

  @NonNull
  public final TextView songTimeDuration;

  @NonNull
  public final TextView stepPianoBtn;

  @NonNull
  public final ImageButton styleBtn;

  @NonNull
  public final ImageButton twoKeyboardBtn;

  @NonNull
  public final ImageButton twoPeoplesBtn;

  @NonNull
  public final TextView txtRecord;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores them.
   */
  private LayoutPianoOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton btnPause, @NonNull ImageView closeIcon, @NonNull ImageButton hideNoteBtn,
      @NonNull ImageView imgRecord, @NonNull ImageButton importBtn, @NonNull TextView ivReward2Player,
      @NonNull TextView ivRewardPlayer, @NonNull TextView ivRewardStep,
      @NonNull ImageButton optionsBtn, @NonNull RelativeLayout overlapSongList,
      @NonNull ImageButton playBtn, @NonNull LinearLayout recordBtn, @NonNull TextView songList,
      @NonNull TextView songName, @NonNull TextView songTimeCount,
      @NonNull TextView songTimeDuration, @NonNull TextView stepPianoBtn,
      @NonNull ImageButton styleBtn, @NonNull ImageButton twoKeyboardBtn,
      @NonNull ImageButton twoPeoplesBtn, @NonNull TextView txtRecord) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnPause = btnPause;
    this.closeIcon = closeIcon;
    this.hideNoteBtn = hideNoteBtn;
    this.imgRecord = imgRecord;
    this.importBtn = importBtn;
    this.ivReward2Player = ivReward2Player;
    this.ivRewardPlayer = ivRewardPlayer;
    this.ivRewardStep = ivRewardStep;
    this.optionsBtn = optionsBtn;
    this.overlapSongList = overlapSongList;
    this.playBtn = playBtn;
    this.recordBtn = recordBtn;
    this.songList = songList;
    this.songName = songName;
    this.songTimeCount = songTimeCount;
    this.songTimeDuration = songTimeDuration;
    this.stepPianoBtn = stepPianoBtn;
    this.styleBtn = styleBtn;
    this.twoKeyboardBtn = twoKeyboardBtn;
    this.twoPeoplesBtn = twoPeoplesBtn;
    this.txtRecord = txtRecord;
  }

  /**
   * Returns the same view that bind cast. When the binding was inflated without attaching, the
   * caller has to add this view to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static LayoutPianoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPianoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from the
    // root's attributes while still returning the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_piano_options, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, the exception is thrown while root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Each lookup's result is cast to its local's type on assignment, so an element of the wrong
   * class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static LayoutPianoOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception below.
    int id;
    // The labeled block lets each null check jump to the shared error path while id still holds
    // the id that failed; reaching the return means all twenty-two lookups succeeded.
    missingId: {
      // When several ids are absent, only the earliest one in this sequence is ever reported.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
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

      id = R.id.import_btn;
      ImageButton importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.ivReward2Player;
      TextView ivReward2Player = ViewBindings.findChildViewById(rootView, id);
      if (ivReward2Player == null) {
        break missingId;
      }

      id = R.id.ivRewardPlayer;
      TextView ivRewardPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardPlayer == null) {
        break missingId;
      }

      id = R.id.ivRewardStep;
      TextView ivRewardStep = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardStep == null) {
        break missingId;
      }

      id = R.id.options_btn;
      ImageButton optionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionsBtn == null) {
        break missingId;
      }

      id = R.id.overlap_song_list;
      RelativeLayout overlapSongList = ViewBindings.findChildViewById(rootView, id);
      if (overlapSongList == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageButton playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.record_btn;
      LinearLayout recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.song_list;
      TextView songList = ViewBindings.findChildViewById(rootView, id);
      if (songList == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.song_time_count;
      TextView songTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (songTimeCount == null) {
        break missingId;
      }

      id = R.id.song_time_duration;
      TextView songTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (songTimeDuration == null) {
        break missingId;
      }

      id = R.id.step_piano_btn;
      TextView stepPianoBtn = ViewBindings.findChildViewById(rootView, id);
      if (stepPianoBtn == null) {
        break missingId;
      }

      id = R.id.style_btn;
      ImageButton styleBtn = ViewBindings.findChildViewById(rootView, id);
      if (styleBtn == null) {
        break missingId;
      }

      id = R.id.two_keyboard_btn;
      ImageButton twoKeyboardBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoKeyboardBtn == null) {
        break missingId;
      }

      id = R.id.two_peoples_btn;
      ImageButton twoPeoplesBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoPeoplesBtn == null) {
        break missingId;
      }

      id = R.id.txt_record;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that isn't a ConstraintLayout
      // throws ClassCastException here, after any missing-child error would have been thrown.
      return new LayoutPianoOptionsBinding((ConstraintLayout) rootView, backBtn, btnPause,
          closeIcon, hideNoteBtn, imgRecord, importBtn, ivReward2Player, ivRewardPlayer,
          ivRewardStep, optionsBtn, overlapSongList, playBtn, recordBtn, songList, songName,
          songTimeCount, songTimeDuration, stepPianoBtn, styleBtn, twoKeyboardBtn, twoPeoplesBtn,
          txtRecord);
    }
    // getResourceName returns the package:type/entry form, so a missing back_btn is reported with
    // an id/back_btn entry; the name is looked up only when binding fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and the first absent
    // view stops binding before any field is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
