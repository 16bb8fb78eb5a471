/*
 * Declares the item_auditories_card binding: one LinearLayout handle and three bindable strings
 * for title, percentage and date. Each string has an abstract setter and a getter over the stored
 * field. The static factories all reach ViewDataBinding inflation or binding for
 * item_auditories_card, and the shortcut forms supply DataBindingUtil's default component. A
 * caller inflates or binds first, then sets the strings on the returned object.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_auditories_card plus the bindable title, percentage and date.
 */
public abstract class ItemAuditoriesCardBinding extends ViewDataBinding {
  /**
   * Final handle, fixed when the subclass constructs the binding.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mPercentage;

  /**
   * A plain String, so the date arrives already formatted. Null until setDate is called.
   */
  @Bindable
  protected String mDate;

  /**
   * The subclass passes the LinearLayout it looked up, and it is kept as is.
   */
  protected ItemAuditoriesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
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

  public abstract void setDate(@Nullable String date);

  /**
   * Returns the stored date unchanged, including null before any setDate call.
   */
  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemAuditoriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_auditories_card is this type.
    return (ItemAuditoriesCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditoriesCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemAuditoriesCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_card, null, false, component);
  }

  public static ItemAuditoriesCardBinding bind(@NonNull View view) {
    // Binds an already inflated item_auditories_card root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditoriesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_auditories_card layout.
    return (ItemAuditoriesCardBinding)bind(component, view, R.layout.item_auditories_card);
  }
}
