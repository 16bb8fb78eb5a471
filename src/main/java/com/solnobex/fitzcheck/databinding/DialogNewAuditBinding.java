/*
 * Exposes the cancel button and the names recycler of R.layout.dialog_new_audit as typed final
 * fields. Every static factory ends in either ViewDataBinding.inflateInternal or the inherited
 * bind with this layout id and casts the result to this type. The shorter overloads pass along
 * DataBindingUtil's current default component. The subclass constructor fills the two fields once
 * from views it has already located, so callers can read them right after inflate or bind without
 * any lookup.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.dialog_new_audit. The caller sets the adapter and listener.
 */
public abstract class DialogNewAuditBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final RecyclerView recyclerNames;

  /**
   * Receives views already located in the inflated tree. The subclass decides which located view
   * fills each parameter, so a wrong pairing fails at its cast in the subclass, not here.
   */
  protected DialogNewAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, RecyclerView recyclerNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.recyclerNames = recyclerNames;
  }

  @NonNull
  public static DialogNewAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_audit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and stays unattached for
    // the caller to add.
    return (DialogNewAuditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_audit, null, false, component);
  }

  public static DialogNewAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewAuditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewAuditBinding)bind(component, view, R.layout.dialog_new_audit);
  }
}
