/*
 * Declares typed handles to the task detail screen's image, resolved button, toolbar and toolbar
 * title, plus the description and view model inputs. It also offers static factories that inflate
 * R.layout.activity_task_detail or wrap a view already inflated from it. The factories hand the
 * layout id to ViewDataBinding and cast the result to this type, which in this document is
 * ActivityTaskDetailBindingImpl. Callers then supply inputs through the abstract setters, which
 * that subclass implements by marking work and scheduling a rebind.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail.MaintenanceTaskDetailViewModel;

/**
 * View handles for R.layout.activity_task_detail. The heading shows
 * taskDetailViewModel.title and the body shows description.
 */
public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button resolved;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the last value passed to setDescription, returned as stored by getDescription, and null
   * until a value is set.
   */
  @Bindable
  protected String mDescription;

  /**
   * Holds the view model whose title LiveData feeds the heading; null until setTaskDetailViewModel
   * runs.
   */
  @Bindable
  protected MaintenanceTaskDetailViewModel mTaskDetailViewModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the base class
   * how many observables to track, and the subclass passes 1 for the title LiveData.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Button resolved, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.resolved = resolved;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setTaskDetailViewModel(@Nullable MaintenanceTaskDetailViewModel taskDetailViewModel);

  @Nullable
  public MaintenanceTaskDetailViewModel getTaskDetailViewModel() {
    return mTaskDetailViewModel;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back unattached.
    return (ActivityTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_task_detail.
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
