/*
 * Declares six typed view fields for the saxophone layout and the static factories that get a
 * binding for it from the data binding runtime. Inflation goes through
 * ViewDataBinding.inflateInternal and binding of an existing tree through ViewDataBinding.bind,
 * both keyed by R.layout.fragment_saxophone. The runtime supplies a concrete subclass that fills
 * the fields in constructor order.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Abstract binding for R.layout.fragment_saxophone. The eleven note buttons are looked up by id.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSaxophoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageView imgRecord;

  /**
   * Typed as a LinearLayout rather than a button; any click handling is attached to this
   * container.
   */
  @NonNull
  public final LinearLayout recordBtn;

  @NonNull
  public final ImageView saxophoneImg;

  @NonNull
  public final ImageButton styleBtn;

  @NonNull
  public final TextView txtRecord;

  /**
   * Parameter order matches field declaration order. A subclass must pass its views in exactly
   * this order, since they are assigned positionally.
   */
  protected FragmentSaxophoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn,
      ImageView imgRecord,
      LinearLayout recordBtn,
      ImageView saxophoneImg,
      ImageButton styleBtn,
      TextView txtRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.imgRecord = imgRecord;
    this.recordBtn = recordBtn;
    this.saxophoneImg = saxophoneImg;
    this.styleBtn = styleBtn;
    this.txtRecord = txtRecord;
  }

  @NonNull
  public static FragmentSaxophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaxophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root before the
    // binding is returned.
    return ViewDataBinding.<FragmentSaxophoneBinding>inflateInternal(inflater, R.layout.fragment_saxophone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaxophoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaxophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the layout's root params stay unresolved until the
    // caller adds the view.
    return ViewDataBinding.<FragmentSaxophoneBinding>inflateInternal(inflater, R.layout.fragment_saxophone, null, false, component);
  }

  public static FragmentSaxophoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaxophoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes back as ViewDataBinding and is cast to this layout's binding type.
    return (FragmentSaxophoneBinding)bind(component, view, R.layout.fragment_saxophone);
  }
}
