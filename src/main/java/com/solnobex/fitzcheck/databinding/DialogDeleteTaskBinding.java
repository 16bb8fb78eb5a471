/*
 * Holds typed handles to the title, subtitle, cancel and delete TextViews of
 * R.layout.dialog_delete_task, plus static factories that inflate that layout or wrap an existing
 * view of it. No bindable variables exist, so DialogDeleteTaskBindingImpl writes nothing into
 * these views; they are reached through these fields.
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
 * View handles for R.layout.dialog_delete_task. The caller sets the texts and listeners.
 */
public abstract class DialogDeleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * The views arrive already located; the subclass passes 0 local fields because nothing is
   * observed.
   */
  protected DialogDeleteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textDelete, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textDelete = textDelete;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogDeleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return (DialogDeleteTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the tree unattached.
    return (DialogDeleteTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_task, null, false, component);
  }

  public static DialogDeleteTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from R.layout.dialog_delete_task.
    return (DialogDeleteTaskBinding)bind(component, view, R.layout.dialog_delete_task);
  }
}
