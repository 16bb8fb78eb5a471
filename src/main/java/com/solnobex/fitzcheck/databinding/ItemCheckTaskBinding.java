/*
 * Exposes the views of a check-task item as public fields: its root ConstraintLayout, a progress
 * bar and two text views. It also provides static factories that inflate or bind that layout. The
 * layout has no bound data, so callers set text and progress directly on these fields.
 * ItemCheckTaskBindingImpl fills them, and every factory resolves to it by passing the same layout
 * id.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_check_task. This layout declares no variables, so there is no
 * setter here.
 */
public abstract class ItemCheckTaskBinding extends ViewDataBinding {
  /**
   * This is also the layout's root view.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * The parameter order is constraintItem, progressBar, textTime, textTitle; the subclass must
   * pass views in this order, not in slot order.
   */
  protected ItemCheckTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItem, ProgressBar progressBar, TextView textTime,
      TextView textTitle) {
    // The subclass passes 0 observed fields because nothing in this layout is data-bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.progressBar = progressBar;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemCheckTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_check_task is this type.
    return (ItemCheckTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_check_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemCheckTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_check_task, null, false, component);
  }

  /**
   * Returns the binding already tied to the view, or creates one over its existing views without
   * inflating.
   */
  public static ItemCheckTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_check_task layout.
    return (ItemCheckTaskBinding)bind(component, view, R.layout.item_check_task);
  }
}
