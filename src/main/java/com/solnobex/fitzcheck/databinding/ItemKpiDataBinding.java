/*
 * Carries one nullable time string for the item_kpi_data layout and exposes no view fields. The
 * TextView that shows the time is held privately by the subclass. The static overloads inflate the
 * layout or wrap an existing root, with the short forms supplying
 * DataBindingUtil.getDefaultComponent() to the long ones, and the result is cast to this type.
 * setTime is abstract, so storing the value and scheduling the view update are left to the
 * subclass.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * Binding for R.layout.item_kpi_data. The only view is the bound time text, kept in
 * ItemKpiDataBindingImpl.
 */
public abstract class ItemKpiDataBinding extends ViewDataBinding {
  /**
   * Changed only through setTime. getTime returns the last value set, or null before any set.
   */
  @Bindable
  protected String mTime;

  /**
   * No view arguments, so the layout's views are not published as fields here.
   */
  protected ItemKpiDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemKpiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKpiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_kpi_data is this type.
    return (ItemKpiDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kpi_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKpiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKpiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemKpiDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kpi_data, null, false, component);
  }

  /**
   * Returns the same binding that bind(view, component) yields. There is no non-null annotation on
   * it.
   */
  public static ItemKpiDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKpiDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_kpi_data layout.
    return (ItemKpiDataBinding)bind(component, view, R.layout.item_kpi_data);
  }
}
