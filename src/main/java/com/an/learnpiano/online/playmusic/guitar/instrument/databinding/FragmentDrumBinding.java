/*
 * Declares the drum fragment binding type as twenty-two final view fields: the back button,
 * sixteen drum ImageViews, two ConstraintLayout containers, and the record and style controls. The
 * subclass constructor sets every field once from its mapped slots. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with the fragment_drum layout, using the default binding
 * component when none is given. bind wraps a view that is already inflated through the base bind
 * with the same layout id.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentDrumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView drum11;

  @NonNull
  public final ImageView drum12;

  @NonNull
  public final ImageView drum21;

  @NonNull
  public final ImageView drum22;

  @NonNull
  public final ImageView drum31;

  @NonNull
  public final ImageView drum32;

  @NonNull
  public final ImageView drum41;

  @NonNull
  public final ImageView drum42;

  @NonNull
  public final ImageView drum51;

  @NonNull
  public final ImageView drum52;

  @NonNull
  public final ImageView drumBass;

  @NonNull
  public final ImageView drumBass11;

  @NonNull
  public final ImageView drumBass12;

  @NonNull
  public final ImageView drumBass21;

  @NonNull
  public final ImageView drumBass22;

  @NonNull
  public final ConstraintLayout drumControl;

  @NonNull
  public final ConstraintLayout drumLayout;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final RelativeLayout recordBtn;

  @NonNull
  public final ImageButton styleBtn;

  @NonNull
  public final TextView txtRecord;

  /**
   * The parameters come in alphabetical field order, not layout order. Adding a view therefore
   * means changing this list and the subclass's slot mapping together.
   */
  protected FragmentDrumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView drum11, ImageView drum12, ImageView drum21, ImageView drum22,
      ImageView drum31, ImageView drum32, ImageView drum41, ImageView drum42, ImageView drum51,
      ImageView drum52, ImageView drumBass, ImageView drumBass11, ImageView drumBass12,
      ImageView drumBass21, ImageView drumBass22, ConstraintLayout drumControl,
      ConstraintLayout drumLayout, ImageView imgRecord, RelativeLayout recordBtn,
      ImageButton styleBtn, TextView txtRecord) {
    // _localFieldCount is passed straight to the base class; the drum implementation passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.drum11 = drum11;
    this.drum12 = drum12;
    this.drum21 = drum21;
    this.drum22 = drum22;
    this.drum31 = drum31;
    this.drum32 = drum32;
    this.drum41 = drum41;
    this.drum42 = drum42;
    this.drum51 = drum51;
    this.drum52 = drum52;
    this.drumBass = drumBass;
    this.drumBass11 = drumBass11;
    this.drumBass12 = drumBass12;
    this.drumBass21 = drumBass21;
    this.drumBass22 = drumBass22;
    this.drumControl = drumControl;
    this.drumLayout = drumLayout;
    this.imgRecord = imgRecord;
    this.recordBtn = recordBtn;
    this.styleBtn = styleBtn;
    this.txtRecord = txtRecord;
  }

  @NonNull
  public static FragmentDrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so the caller chooses whether root gets the view now or later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the drum layout id, so all of them return the same
    // concrete binding.
    return ViewDataBinding.<FragmentDrumBinding>inflateInternal(inflater, R.layout.fragment_drum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is left unattached and takes no layout params from a parent.
    return ViewDataBinding.<FragmentDrumBinding>inflateInternal(inflater, R.layout.fragment_drum, null, false, component);
  }

  public static FragmentDrumBinding bind(@NonNull View view) {
    // Uses the default binding component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrumBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the drum layout id to the base bind so the returned binding matches this layout.
    return (FragmentDrumBinding)bind(component, view, R.layout.fragment_drum);
  }
}
