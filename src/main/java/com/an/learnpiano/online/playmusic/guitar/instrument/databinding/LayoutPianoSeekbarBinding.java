/*
 * Binds layout_piano_seekbar through data binding. It has five ImageButton fields and a
 * CustomSeekBar, which the protected constructor fills after passing the component, root and local
 * field count to ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, so the object returned is whatever ViewDataBinding
 * maps that layout to. The overloads without a component use DataBindingUtil's default component.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;
import com.an.learnpiano.online.playmusic.guitar.instrument.ui.views.CustomSeekBar;

/**
 * Abstract, so callers get instances through the static methods below rather than a constructor.
 */
public abstract class LayoutPianoSeekbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ImageButton buttonArrowLeft;

  @NonNull
  public final ImageButton buttonArrowRight;

  @NonNull
  public final ImageButton buttonMinus;

  @NonNull
  public final ImageButton buttonZoomOut;

  @NonNull
  public final CustomSeekBar seekBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding along with the root and component; the view
   * arguments are stored as given.
   */
  protected LayoutPianoSeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonAdd, ImageButton buttonArrowLeft, ImageButton buttonArrowRight,
      ImageButton buttonMinus, ImageButton buttonZoomOut, CustomSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonArrowLeft = buttonArrowLeft;
    this.buttonArrowRight = buttonArrowRight;
    this.buttonMinus = buttonMinus;
    this.buttonZoomOut = buttonZoomOut;
    this.seekBar = seekBar;
  }

  @NonNull
  public static LayoutPianoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>
   * passing the DataBindingComponent instance to the bind method
   */
  @Deprecated
  @NonNull
  public static LayoutPianoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the inflater handles attachToRoot itself, whereas the view-binding classes inflate
    // detached and call addView afterwards.
    return ViewDataBinding.<LayoutPianoSeekbarBinding>inflateInternal(inflater, R.layout.layout_piano_seekbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPianoSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.<layout_name>
   * passing the DataBindingComponent instance to the bind method
   */
  @Deprecated
  @NonNull
  public static LayoutPianoSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPianoSeekbarBinding>inflateInternal(inflater, R.layout.layout_piano_seekbar, null, false, component);
  }

  @NonNull
  public static LayoutPianoSeekbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static LayoutPianoSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type for this layout id, and the cast
    // narrows it to this class.
    return (LayoutPianoSeekbarBinding)bind(component, view, R.layout.layout_piano_seekbar);
  }
}
