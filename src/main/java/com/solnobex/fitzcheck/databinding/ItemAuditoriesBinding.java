/*
 * Declares the item_auditories binding, which exposes no view fields, only bindable title and
 * percentage strings whose setters the subclass implements. The static inflate and bind methods
 * all reach ViewDataBinding with the item_auditories layout id, and the shorter ones add the
 * default component.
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
 * Binding for R.layout.item_auditories. The layout has no id-mapped views, only the two bound
 * texts kept in ItemAuditoriesBindingImpl.
 */
public abstract class ItemAuditoriesBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  /**
   * Kept as a String, so any formatting of the percentage happens before the setter is called.
   */
  @Bindable
  protected String mPercentage;

  /**
   * No views are passed up, since the layout marks none by id.
   */
  protected ItemAuditoriesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the stored value, which is null until setTitle is called.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setPercentage(@Nullable String percentage);

  @Nullable
  public String getPercentage() {
    return mPercentage;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemAuditoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_auditories is this type.
    return (ItemAuditoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemAuditoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories, null, false, component);
  }

  public static ItemAuditoriesBinding bind(@NonNull View view) {
    // Binds an already inflated item_auditories root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_auditories layout.
    return (ItemAuditoriesBinding)bind(component, view, R.layout.item_auditories);
  }
}
