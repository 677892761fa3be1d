/*
 * Declares the data-binding base for dialog_record_save: an abstract ViewDataBinding whose four
 * view fields are filled by a concrete subclass through the protected constructor. Every factory
 * funnels into ViewDataBinding. inflateInternal builds a fresh tree, and the static bind wraps an
 * existing one. The non-deprecated overloads substitute DataBindingUtil's default component for an
 * explicit one.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.an.learnpiano.online.playmusic.guitar.instrument.R;

public abstract class DialogRecordSaveBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText subtitleRecord;

  @NonNull
  public final TextView titleDelete;

  protected DialogRecordSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, Button buttonSave, EditText subtitleRecord, TextView titleDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonSave = buttonSave;
    this.subtitleRecord = subtitleRecord;
    this.titleDelete = titleDelete;
  }

  @NonNull
  public static DialogRecordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_record_save, honouring root and attachToRoot. The
    // explicit type argument fixes the return type, so no cast is needed on this path.
    return ViewDataBinding.<DialogRecordSaveBinding>inflateInternal(inflater, R.layout.dialog_record_save, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecordSaveBinding>inflateInternal(inflater, R.layout.dialog_record_save, null, false, component);
  }

  public static DialogRecordSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate paths, this goes through the untyped base bind, so the returned
    // ViewDataBinding must be cast to this type.
    return (DialogRecordSaveBinding)bind(component, view, R.layout.dialog_record_save);
  }
}
