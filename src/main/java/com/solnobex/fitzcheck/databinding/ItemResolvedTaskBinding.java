/*
 * Exposes the views of the item_resolved_task layout: a root ConstraintLayout and two text views,
 * title and readyDate. It has no bindable variable and no setter, so callers fill the text views
 * directly through these fields. Static inflate and bind methods hand the layout id to the data
 * binding library, which builds the concrete subclass that locates the views. Each overload
 * without a component argument delegates to its deprecated twin with DataBindingUtil's default
 * component.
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

public abstract class ItemResolvedTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Shown without any binding expression; its content is whatever the caller assigns.
   */
  @NonNull
  public final TextView readyDate;

  @NonNull
  public final TextView title;

  protected ItemResolvedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, TextView readyDate, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.readyDate = readyDate;
    this.title = title;
  }

  @NonNull
  public static ItemResolvedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResolvedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResolvedTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resolved_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResolvedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResolvedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not placed in any hierarchy.
    return (ItemResolvedTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_resolved_task, null, false, component);
  }

  public static ItemResolvedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResolvedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from item_resolved_task and wraps it without inflating
    // again.
    return (ItemResolvedTaskBinding)bind(component, view, R.layout.item_resolved_task);
  }
}
