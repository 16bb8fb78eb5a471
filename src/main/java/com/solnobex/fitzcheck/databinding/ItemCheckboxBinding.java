/*
 * Holds the CheckBox of the item_checkbox layout and a nullable title string. It offers static
 * entry points that either inflate that layout or wrap a root that was already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one, and only those reach ViewDataBinding with R.layout.item_checkbox and cast the
 * result. setTitle is left abstract, so storing the value, marking it dirty and scheduling the
 * view update all happen in the concrete subclass.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_checkbox and the bindable title, shown as the checkbox text.
 */
public abstract class ItemCheckboxBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass collects, and never reassigned, so
   * callers can keep the reference.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Written only by the subclass setter. getTitle reads it directly, so it reports the latest
   * value even before the checkbox text has been rebound.
   */
  @Bindable
  protected String mTitle;

  protected ItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 1 of its mapped views here, so the cast there must match the
    // layout's second bound view.
    this.checkbox = checkbox;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_checkbox is this type.
    return (ItemCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking form with the default component, so the root comes back
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_checkbox, null, false, component);
  }

  /**
   * Unlike the inflate forms this carries no non-null annotation; it returns whatever bind(view,
   * component) yields.
   */
  public static ItemCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_checkbox layout.
    return (ItemCheckboxBinding)bind(component, view, R.layout.item_checkbox);
  }
}
