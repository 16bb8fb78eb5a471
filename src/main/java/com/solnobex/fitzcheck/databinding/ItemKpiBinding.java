/*
 * Gives typed access to the two TextViews of the item_kpi layout and carries two nullable strings,
 * a title and a percentage. The subclass implements the setters for both. Both values are stored
 * as plain strings, so any formatting of the percentage has to happen before setPercentage is
 * called. The static inflate and bind overloads load or wrap R.layout.item_kpi, filling in the
 * default binding component when none is given.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_kpi and its bindable title and percentage.
 */
public abstract class ItemKpiBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected String mTitle;

  /**
   * Held as text, not a number. getPercentage returns exactly what was last set, or null.
   */
  @Bindable
  protected String mPercentage;

  /**
   * Parameters arrive in field order, percentage first. The subclass takes the percentage from
   * slot 2 and the title from slot 1, so keep both lists in step.
   */
  protected ItemKpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPercentage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPercentage = textPercentage;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPercentage(@Nullable String percentage);

  @Nullable
  public String getPercentage() {
    return mPercentage;
  }

  @NonNull
  public static ItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_kpi producing a subclass of this type.
    return (ItemKpiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kpi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root itself.
    return (ItemKpiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kpi, null, false, component);
  }

  public static ItemKpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKpiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_kpi layout.
    return (ItemKpiBinding)bind(component, view, R.layout.item_kpi);
  }
}
