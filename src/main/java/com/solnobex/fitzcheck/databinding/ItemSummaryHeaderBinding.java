/*
 * Declares the typed view handle and the bindable title for the item_summary_header layout, plus
 * static entry points that inflate that layout or attach to a root that is already inflated. Every
 * overload that takes no component passes DataBindingUtil's default one to the deprecated overload
 * that does. That overload asks ViewDataBinding for the binding of R.layout.item_summary_header
 * and casts it to this type. The concrete subclass supplies setTitle and copies the stored title
 * into textTitle when bindings run.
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
 * View handles for R.layout.item_summary_header and its bindable title.
 */
public abstract class ItemSummaryHeaderBinding extends ViewDataBinding {
  /**
   * Title view, captured once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView textTitle;

  /**
   * Last value given to setTitle, read by getTitle and by the subclass when it rebinds; null until
   * the first set.
   */
  @Bindable
  protected String mTitle;

  protected ItemSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the view changes on
   * the next binding pass and not during this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSummaryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSummaryHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_header, null, false, component);
  }

  public static ItemSummaryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryHeaderBinding)bind(component, view, R.layout.item_summary_header);
  }
}
