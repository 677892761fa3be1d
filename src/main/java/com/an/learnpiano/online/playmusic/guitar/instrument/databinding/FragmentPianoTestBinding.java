/*
 * Typed view references for fragment_piano_test: a PianoView, a SeekBar, three buttons, and the
 * LinearLayout that forms the root. A concrete subclass, which the data binding runtime selects
 * through inflate or bind, fills the fields once through the protected constructor. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that do the work.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.pianoview.view.PianoView;

/**
 * Abstract, because only a subclass constructor supplies the view references.
 */
public abstract class FragmentPianoTestBinding extends ViewDataBinding {
  /**
   * The layout's root element, also returned by getRoot().
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button ivLeftArrow;

  @NonNull
  public final Button ivMusic;

  @NonNull
  public final Button ivRightArrow;

  /**
   * The project's own piano widget, which receives no special handling in this binding.
   */
  @NonNull
  public final PianoView pianoView;

  @NonNull
  public final SeekBar sb;

  /**
   * The view arguments must arrive in this exact order, because the subclass passes them by
   * position.
   */
  protected FragmentPianoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain, Button ivLeftArrow, Button ivMusic, Button ivRightArrow,
      PianoView pianoView, SeekBar sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.ivLeftArrow = ivLeftArrow;
    this.ivMusic = ivMusic;
    this.ivRightArrow = ivRightArrow;
    this.pianoView = pianoView;
    this.sb = sb;
  }

  @NonNull
  public static FragmentPianoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPianoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_piano_test, using root and attachToRoot as LayoutInflater does.
    return ViewDataBinding.<FragmentPianoTestBinding>inflateInternal(inflater, R.layout.fragment_piano_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPianoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPianoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<FragmentPianoTestBinding>inflateInternal(inflater, R.layout.fragment_piano_test, null, false, component);
  }

  @NonNull
  public static FragmentPianoTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPianoTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated fragment_piano_test layout; the result is
    // cast to this type.
    return (FragmentPianoTestBinding)bind(component, view, R.layout.fragment_piano_test);
  }
}
