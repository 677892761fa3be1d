/*
 * Declares the typed fields of the recording detail layout and the static factories that create
 * its binding. Inflation goes through ViewDataBinding.inflateInternal and binding of an existing
 * tree through ViewDataBinding.bind, both keyed by R.layout.fragment_record_detail. The concrete
 * FragmentRecordDetailBindingImpl fills all twelve fields from its slot array.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract binding for R.layout.fragment_record_detail: the player of one recording.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentRecordDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's slot array; the remaining fields follow slots 2 to 12 in
   * declaration order.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageButton previousBtn;

  @NonNull
  public final ImageButton ringBellBtn;

  /**
   * The only SeekBar in the binding. The subclass casts slot 7 to this type.
   */
  @NonNull
  public final SeekBar seekbarRecordDetail;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final TextView timeTxtRecordDetail;

  @NonNull
  public final TextView titleRecordDetail;

  /**
   * This field and txtTotalTime are plain TextView references; nothing here sets their text.
   */
  @NonNull
  public final TextView txtTimeHasPassed;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Parameter order is fixed. The subclass passes slots 1 to 12 positionally, so reordering these
   * parameters without changing the slot mapping would hand views to the wrong fields or fail a
   * cast.
   */
  protected FragmentRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn,
      FrameLayout frAds,
      ImageButton nextBtn,
      ImageButton playPauseBtn,
      ImageButton previousBtn,
      ImageButton ringBellBtn,
      SeekBar seekbarRecordDetail,
      ImageButton shareBtn,
      TextView timeTxtRecordDetail,
      TextView titleRecordDetail,
      TextView txtTimeHasPassed,
      TextView txtTotalTime) {
    // _localFieldCount is zero as passed by the subclass, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.frAds = frAds;
    this.nextBtn = nextBtn;
    this.playPauseBtn = playPauseBtn;
    this.previousBtn = previousBtn;
    this.ringBellBtn = ringBellBtn;
    this.seekbarRecordDetail = seekbarRecordDetail;
    this.shareBtn = shareBtn;
    this.timeTxtRecordDetail = timeTxtRecordDetail;
    this.titleRecordDetail = titleRecordDetail;
    this.txtTimeHasPassed = txtTimeHasPassed;
    this.txtTotalTime = txtTotalTime;
  }

  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed on unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<FragmentRecordDetailBinding>inflateInternal(inflater, R.layout.fragment_record_detail, null, false, component);
  }

  public static FragmentRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the runtime's ViewDataBinding to this type.
    return (FragmentRecordDetailBinding)bind(component, view, R.layout.fragment_record_detail);
  }
}
