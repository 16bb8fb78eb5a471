/*
 * Declares typed handles for the item_task_group layout, along with two bindable inputs: a title
 * string and a nullable Integer progress. The static inflate and bind overloads all end in
 * ViewDataBinding calls for R.layout.item_task_group, using DataBindingUtil's default component
 * when none is passed. The subclass implements both setters and, in its binding pass, writes the
 * title to an internal text view and the progress to progressBar. The recycler, the no-tasks text
 * and the progress text are exposed only as plain handles, which this binding never writes to.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_task_group plus the bindable title and progress.
 */
public abstract class ItemTaskGroupBinding extends ViewDataBinding {
  /**
   * The layout's root, passed in from slot 0, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Plain handle to the list view; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerRole;

  /**
   * Plain handle; no binding step changes its text or visibility.
   */
  @NonNull
  public final TextView textNoTasks;

  /**
   * Plain handle; the bound progress value goes to progressBar, not to this view.
   */
  @NonNull
  public final TextView textProgress;

  @Bindable
  protected String mTitle;

  /**
   * Boxed so that it can be null before setProgress is called; the subclass unboxes it when
   * binding.
   */
  @Bindable
  protected Integer mProgress;

  protected ItemTaskGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItem, ProgressBar progressBar, RecyclerView recyclerRole,
      TextView textNoTasks, TextView textProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.progressBar = progressBar;
    this.recyclerRole = recyclerRole;
    this.textNoTasks = textNoTasks;
    this.textProgress = textProgress;
  }

  /**
   * The title is shown in a text view held only by the subclass, so no public field here exposes
   * it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Stores the value and schedules a rebind; null is accepted and later shown as 0.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_task_group is this type.
    return (ItemTaskGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemTaskGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_group, null, false, component);
  }

  /**
   * Uses the default component; the view must be an item_task_group root.
   */
  public static ItemTaskGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_task_group layout.
    return (ItemTaskGroupBinding)bind(component, view, R.layout.item_task_group);
  }
}
