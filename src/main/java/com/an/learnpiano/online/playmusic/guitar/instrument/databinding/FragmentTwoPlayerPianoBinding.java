/*
 * Exposes the views of fragment_two_player_piano to callers: playback, record, import and
 * navigation buttons, the song name, time labels and song list, two SeekBars, and the two included
 * mini keyboards as nested bindings. Instances come only from the static inflate and bind
 * overloads. These route to ViewDataBinding with R.layout.fragment_two_player_piano, adding
 * DataBindingUtil's default component when none is passed. The protected constructor takes
 * twenty-two views after the superclass arguments. A subclass must pass them in exactly the
 * declared order, since several share a type and a swap would still compile.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract binding for R.layout.fragment_two_player_piano: two facing keyboards with the options laid out flat.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTwoPlayerPianoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageButton hideNoteBtn;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageButton importBtn;

  /**
   * Nested binding for the first mini keyboard; its inner views are reached through its own
   * fields, not from this class.
   */
  @NonNull
  public final LayoutPianoKeyboardMini1Binding layoutPianoKeyboardMini1;

  @NonNull
  public final LayoutPianoKeyboardMini2Binding layoutPianoKeyboardMini2;

  @NonNull
  public final SeekBar layoutPianoSeekbar1;

  @NonNull
  public final SeekBar layoutPianoSeekbar2;

  @NonNull
  public final ImageButton optionsBtn;

  @NonNull
  public final RelativeLayout overlapSongList;

  @NonNull
  public final ImageButton playBtn;

  /**
   * Typed as LinearLayout, not ImageButton, so only View and LinearLayout methods are available on
   * it without a cast.
   */
  @NonNull
  public final LinearLayout recordBtn;

  @NonNull
  public final TextView songList;

  @NonNull
  public final TextView songName;

  /**
   * Both time labels are plain TextViews; nothing here formats their text, so callers set it
   * directly.
   */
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

  protected FragmentTwoPlayerPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn,
      ImageView closeIcon,
      ImageButton hideNoteBtn,
      ImageView imgRecord,
      ImageButton importBtn,
      LayoutPianoKeyboardMini1Binding layoutPianoKeyboardMini1,
      LayoutPianoKeyboardMini2Binding layoutPianoKeyboardMini2,
      SeekBar layoutPianoSeekbar1,
      SeekBar layoutPianoSeekbar2,
      ImageButton optionsBtn,
      RelativeLayout overlapSongList,
      ImageButton playBtn,
      LinearLayout recordBtn,
      TextView songList,
      TextView songName,
      TextView songTimeCount,
      TextView songTimeDuration,
      TextView stepPianoBtn,
      ImageButton styleBtn,
      ImageButton twoKeyboardBtn,
      ImageButton twoPeoplesBtn,
      TextView txtRecord) {
    // The superclass receives the root and field count first; the twenty-two fields are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.closeIcon = closeIcon;
    this.hideNoteBtn = hideNoteBtn;
    this.imgRecord = imgRecord;
    this.importBtn = importBtn;
    this.layoutPianoKeyboardMini1 = layoutPianoKeyboardMini1;
    this.layoutPianoKeyboardMini2 = layoutPianoKeyboardMini2;
    this.layoutPianoSeekbar1 = layoutPianoSeekbar1;
    this.layoutPianoSeekbar2 = layoutPianoSeekbar2;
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

  @NonNull
  public static FragmentTwoPlayerPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoPlayerPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentTwoPlayerPianoBinding>inflateInternal(inflater, R.layout.fragment_two_player_piano, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoPlayerPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTwoPlayerPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTwoPlayerPianoBinding>inflateInternal(inflater, R.layout.fragment_two_player_piano, null, false, component);
  }

  public static FragmentTwoPlayerPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoPlayerPianoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which holds only when the binding
    // for this layout id extends it.
    return (FragmentTwoPlayerPianoBinding)bind(component, view, R.layout.fragment_two_player_piano);
  }
}
