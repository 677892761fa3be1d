/*
 * Holds final references to the views of the fragment_guitar layout and offers static inflate and
 * bind entry points that hand that layout to the data binding library. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_guitar, and each bind overload ends in
 * ViewDataBinding.bind, so the concrete object returned is created by the library, not by this
 * class. A subclass such as FragmentGuitarBindingImpl below locates the views and passes them to
 * the protected constructor, which stores each one once in a final field. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

/**
 * Being abstract, it is only instantiated through a subclass such as FragmentGuitarBindingImpl,
 * which fills every field through the constructor.
 */
public abstract class FragmentGuitarBinding extends ViewDataBinding {
  /**
   * In FragmentGuitarBindingImpl this is bindings[2], the slot mapped from R.id.back_btn.
   */
  @NonNull
  public final ImageView backBtn;

  /**
   * buttonAm through buttonG are eight Button fields that the Impl fills from slots 40 to 47, in
   * the order of its id table (button_am 40, button_c 41, button_bm 42, and so on), not in field
   * order.
   */
  @NonNull
  public final Button buttonAm;

  @NonNull
  public final Button buttonBm;

  @NonNull
  public final Button buttonC;

  @NonNull
  public final Button buttonDm;

  @NonNull
  public final Button buttonE;

  @NonNull
  public final Button buttonEm;

  @NonNull
  public final Button buttonF;

  @NonNull
  public final Button buttonG;

  /**
   * Filled from bindings[36], the slot of R.id.button_group in the Impl's table.
   */
  @NonNull
  public final ConstraintLayout buttonGroup;

  /**
   * buttonLine1 to buttonLine6 come from slots 10, 12, 16, 23, 28 and 32, which sit between the
   * img views in the Impl's id table.
   */
  @NonNull
  public final ImageView buttonLine1;

  @NonNull
  public final ImageView buttonLine2;

  @NonNull
  public final ImageView buttonLine3;

  @NonNull
  public final ImageView buttonLine4;

  @NonNull
  public final ImageView buttonLine5;

  @NonNull
  public final ImageView buttonLine6;

  /**
   * Filled from bindings[1], the first entry in the Impl's table, R.id.guitar_container.
   */
  @NonNull
  public final ConstraintLayout guitarContainer;

  /**
   * guitarDot1 to guitarDot6 take the consecutive slots 4 to 9.
   */
  @NonNull
  public final ImageView guitarDot1;

  @NonNull
  public final ImageView guitarDot2;

  @NonNull
  public final ImageView guitarDot3;

  @NonNull
  public final ImageView guitarDot4;

  @NonNull
  public final ImageView guitarDot5;

  @NonNull
  public final ImageView guitarDot6;

  /**
   * The img fields from img1All to imgG3 are filled from scattered slots between 11 and 35; for
   * example img1All is bindings[33] and imgAm2 is bindings[19].
   */
  @NonNull
  public final ImageView img1All;

  @NonNull
  public final ImageView imgAm2;

  @NonNull
  public final ImageView imgAm3;

  @NonNull
  public final ImageView imgAmAndC1;

  @NonNull
  public final ImageView imgBm3;

  @NonNull
  public final ImageView imgBm4;

  @NonNull
  public final ImageView imgC2;

  @NonNull
  public final ImageView imgCAndF3;

  @NonNull
  public final ImageView imgDm1;

  @NonNull
  public final ImageView imgDm3;

  @NonNull
  public final ImageView imgDm4;

  @NonNull
  public final ImageView imgDmAndBm2;

  @NonNull
  public final ImageView imgE1;

  @NonNull
  public final ImageView imgE3;

  @NonNull
  public final ImageView imgEmAndE2;

  @NonNull
  public final ImageView imgF2;

  @NonNull
  public final ImageView imgF4;

  @NonNull
  public final ImageView imgG1;

  @NonNull
  public final ImageView imgG2;

  @NonNull
  public final ImageView imgG3;

  /**
   * imgRecord, recordBtn and txtRecord come from slots 38, 37 and 39; imgSp comes from slot 3 and
   * styleBtn from slot 48, the last entry.
   */
  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgSp;

  @NonNull
  public final RelativeLayout recordBtn;

  @NonNull
  public final ImageButton styleBtn;

  @NonNull
  public final TextView txtRecord;

  /**
   * Passes the binding component, root view and number of observed local fields to
   * ViewDataBinding, then stores the 48 views in parameter order; the Impl passes 0 for the field
   * count. A subclass must supply the arguments in exactly this order, because type checking
   * cannot catch two swapped parameters of the same type, such as any pair in the long ImageView
   * run.
   */
  protected FragmentGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button buttonAm, Button buttonBm, Button buttonC, Button buttonDm,
      Button buttonE, Button buttonEm, Button buttonF, Button buttonG,
      ConstraintLayout buttonGroup, ImageView buttonLine1, ImageView buttonLine2,
      ImageView buttonLine3, ImageView buttonLine4, ImageView buttonLine5, ImageView buttonLine6,
      ConstraintLayout guitarContainer, ImageView guitarDot1, ImageView guitarDot2,
      ImageView guitarDot3, ImageView guitarDot4, ImageView guitarDot5, ImageView guitarDot6,
      ImageView img1All, ImageView imgAm2, ImageView imgAm3, ImageView imgAmAndC1,
      ImageView imgBm3, ImageView imgBm4, ImageView imgC2, ImageView imgCAndF3, ImageView imgDm1,
      ImageView imgDm3, ImageView imgDm4, ImageView imgDmAndBm2, ImageView imgE1, ImageView imgE3,
      ImageView imgEmAndE2, ImageView imgF2, ImageView imgF4, ImageView imgG1, ImageView imgG2,
      ImageView imgG3, ImageView imgRecord, ImageView imgSp, RelativeLayout recordBtn,
      ImageButton styleBtn, TextView txtRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.buttonAm = buttonAm;
    this.buttonBm = buttonBm;
    this.buttonC = buttonC;
    this.buttonDm = buttonDm;
    this.buttonE = buttonE;
    this.buttonEm = buttonEm;
    this.buttonF = buttonF;
    this.buttonG = buttonG;
    this.buttonGroup = buttonGroup;
    this.buttonLine1 = buttonLine1;
    this.buttonLine2 = buttonLine2;
    this.buttonLine3 = buttonLine3;
    this.buttonLine4 = buttonLine4;
    this.buttonLine5 = buttonLine5;
    this.buttonLine6 = buttonLine6;
    this.guitarContainer = guitarContainer;
    this.guitarDot1 = guitarDot1;
    this.guitarDot2 = guitarDot2;
    this.guitarDot3 = guitarDot3;
    this.guitarDot4 = guitarDot4;
    this.guitarDot5 = guitarDot5;
    this.guitarDot6 = guitarDot6;
    this.img1All = img1All;
    this.imgAm2 = imgAm2;
    this.imgAm3 = imgAm3;
    this.imgAmAndC1 = imgAmAndC1;
    this.imgBm3 = imgBm3;
    this.imgBm4 = imgBm4;
    this.imgC2 = imgC2;
    this.imgCAndF3 = imgCAndF3;
    this.imgDm1 = imgDm1;
    this.imgDm3 = imgDm3;
    this.imgDm4 = imgDm4;
    this.imgDmAndBm2 = imgDmAndBm2;
    this.imgE1 = imgE1;
    this.imgE3 = imgE3;
    this.imgEmAndE2 = imgEmAndE2;
    this.imgF2 = imgF2;
    this.imgF4 = imgF4;
    this.imgG1 = imgG1;
    this.imgG2 = imgG2;
    this.imgG3 = imgG3;
    this.imgRecord = imgRecord;
    this.imgSp = imgSp;
    this.recordBtn = recordBtn;
    this.styleBtn = styleBtn;
    this.txtRecord = txtRecord;
  }

  /**
   * Inflates fragment_guitar into root with the default component; with attachToRoot false, root
   * only supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_guitar and returns the binding it creates for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentGuitarBinding>inflateInternal(inflater, R.layout.fragment_guitar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuitarBinding>inflateInternal(inflater, R.layout.fragment_guitar, null, false, component);
  }

  /**
   * Binds an already inflated view of the fragment_guitar layout using the default component.
   */
  public static FragmentGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind receives the layout id so the library can build the binding
    // for this layout around the existing view; the result is cast down to this type.
    return (FragmentGuitarBinding)bind(component, view, R.layout.fragment_guitar);
  }
}
