/*
 * Exposes the title text view of R.layout.dialog_sending_auditory as one typed final field. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * this layout id and casts the result to this type. The shorter forms supply DataBindingUtil's
 * default component. With nothing bound, a caller changes the title by writing to textTitle
 * directly.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.dialog_sending_auditory. This layout declares no variables.
 */
public abstract class DialogSendingAuditoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * The concrete subclass locates the title view and passes it here once, and the field never
   * changes afterwards.
   */
  protected DialogSendingAuditoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogSendingAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendingAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSendingAuditoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sending_auditory, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendingAuditoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendingAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attaching, so the root comes back standalone for the caller to
    // place.
    return (DialogSendingAuditoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sending_auditory, null, false, component);
  }

  public static DialogSendingAuditoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendingAuditoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating. The view must come from this layout for
    // the cast to hold.
    return (DialogSendingAuditoryBinding)bind(component, view, R.layout.dialog_sending_auditory);
  }
}
