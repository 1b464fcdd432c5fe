/*
 * Abstract data binding for the row_symptom_part layout. It exposes a single check box and a
 * bindable SymptomPart. The static inflate and bind overloads route through ViewDataBinding, which
 * uses the layout id to create the concrete binding. That binding implements setPart, and the part
 * then drives the row's views on the next binding pass.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantedor.R;
import com.lantedor.newArch.models.SymptomPart;

public abstract class RowSymptomPartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox rbtnSymptomPart;

  /**
   * The current part, read by getPart. It is assigned only through setPart, and null is allowed.
   */
  @Bindable
  protected SymptomPart mPart;

  protected RowSymptomPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox rbtnSymptomPart) {
    // _localFieldCount tells the base class how many observable fields to watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtnSymptomPart = rbtnSymptomPart;
  }

  /**
   * Implementations store the value in mPart and request a rebind, so the views change on the next
   * binding pass.
   */
  public abstract void setPart(@Nullable SymptomPart Part);

  @Nullable
  public SymptomPart getPart() {
    return mPart;
  }

  @NonNull
  public static RowSymptomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSymptomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_symptom_part and returns the binding class registered for that
    // layout.
    return ViewDataBinding.<RowSymptomPartBinding>inflateInternal(inflater, R.layout.row_symptom_part, root, attachToRoot, component);
  }

  @NonNull
  public static RowSymptomPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSymptomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root comes back detached for the caller to add.
    return ViewDataBinding.<RowSymptomPartBinding>inflateInternal(inflater, R.layout.row_symptom_part, null, false, component);
  }

  public static RowSymptomPartBinding bind(@NonNull View view) {
    // The view must be the root of a row_symptom_part layout, since the lookup is by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSymptomPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding. The cast narrows it to this type.
    return (RowSymptomPartBinding)bind(component, view, R.layout.row_symptom_part);
  }
}
