/*
 * Holds the two views of an unresolved-task row, a ConstraintLayout root and the title text, set
 * once in the constructor. inflate builds the row from the layout, and bind wraps a root that is
 * already inflated. The short overloads add DataBindingUtil's default component, and the
 * deprecated ones call the data-binding runtime, which creates ItemUnresolvedTaskBindingImpl.
 * There is no variable to bind, so callers write the title through the title field.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_unresolved_task. This layout declares no variables, so there is
 * no setter here.
 */
public abstract class ItemUnresolvedTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView title;

  /**
   * Reached only from the subclass, which passes the root from slot 0 and the title from slot 1 of
   * its mapped views, with no observed fields.
   */
  protected ItemUnresolvedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.title = title;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemUnresolvedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnresolvedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_unresolved_task is this type.
    return (ItemUnresolvedTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unresolved_task, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static ItemUnresolvedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnresolvedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemUnresolvedTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unresolved_task, null, false, component);
  }

  /**
   * Creates no views; it maps the ones already under the given root.
   */
  public static ItemUnresolvedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnresolvedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_unresolved_task layout.
    return (ItemUnresolvedTaskBinding)bind(component, view, R.layout.item_unresolved_task);
  }
}
