/*
 * Typed view references for the fragment_record layout: a back image, an image and text named for
 * the empty case, an ad FrameLayout, a RecyclerView and a title text. The data binding runtime
 * creates a concrete subclass through inflate or bind, and that subclass fills these fields once
 * through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then behave like the deprecated overloads that take
 * one.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract, because the fields are assigned only from a subclass constructor.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView emptyRecordImg;

  @NonNull
  public final TextView emptyRecordTxt;

  @NonNull
  public final FrameLayout frAds;

  /**
   * The caller must attach an adapter and a layout manager, because this binding configures
   * neither.
   */
  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final TextView titleRecord;

  /**
   * Views arrive already resolved, in the order the subclass passes them, and each one is stored
   * as given.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView emptyRecordImg, TextView emptyRecordTxt, FrameLayout frAds,
      RecyclerView recyclerViewRecord, TextView titleRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.emptyRecordImg = emptyRecordImg;
    this.emptyRecordTxt = emptyRecordTxt;
    this.frAds = frAds;
    this.recyclerViewRecord = recyclerViewRecord;
    this.titleRecord = titleRecord;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes the layout to fragment_record, and root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an inflated fragment_record layout, and casts the
    // resolved binding to this type.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
