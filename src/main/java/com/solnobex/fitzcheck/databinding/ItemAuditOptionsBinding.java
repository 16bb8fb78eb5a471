/*
 * Declares the item_audit_options binding: one RecyclerView handle and a bindable title string,
 * with the title setter left to the subclass. All static factories end in ViewDataBinding
 * inflation or binding for item_audit_options, and the shorter forms pass the default component
 * from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_audit_options and the bindable title.
 */
public abstract class ItemAuditOptionsBinding extends ViewDataBinding {
  /**
   * Final, so the binding holds this one RecyclerView instance for its whole life.
   */
  @NonNull
  public final RecyclerView recyclerRadio;

  /**
   * The last value given to setTitle. getTitle returns it unchanged and is null before any call.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the RecyclerView it took from the mapped view array.
   */
  protected ItemAuditOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerRadio = recyclerRadio;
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
  public static ItemAuditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_audit_options is this type.
    return (ItemAuditOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemAuditOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audit_options, null, false, component);
  }

  public static ItemAuditOptionsBinding bind(@NonNull View view) {
    // Binds an already inflated item_audit_options root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_audit_options layout.
    return (ItemAuditOptionsBinding)bind(component, view, R.layout.item_audit_options);
  }
}
