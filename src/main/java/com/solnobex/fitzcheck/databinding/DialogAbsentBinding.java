/*
 * Holds typed handles to the timer, cancel and logout TextViews of R.layout.dialog_absent, plus
 * static factories that inflate that layout or wrap an already inflated view of it. No bindable
 * variables are declared, so DialogAbsentBindingImpl writes nothing into these views; the handles
 * are how they are reached.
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
 * View handles for R.layout.dialog_absent. The caller sets the texts and listeners.
 */
public abstract class DialogAbsentBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textLogout;

  @NonNull
  public final TextView textTimerTime;

  /**
   * The views arrive already located; the subclass passes 0 local fields because nothing is
   * observed.
   */
  protected DialogAbsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textLogout, TextView textTimerTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textLogout = textLogout;
    this.textTimerTime = textTimerTime;
  }

  @NonNull
  public static DialogAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root.
    return (DialogAbsentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_absent, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAbsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAbsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the tree unattached.
    return (DialogAbsentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_absent, null, false, component);
  }

  public static DialogAbsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbsentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from R.layout.dialog_absent.
    return (DialogAbsentBinding)bind(component, view, R.layout.dialog_absent);
  }
}
