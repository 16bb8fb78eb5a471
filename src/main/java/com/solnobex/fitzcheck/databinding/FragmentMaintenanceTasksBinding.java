/*
 * Declares the maintenance tasks layout's view references and its single bindable view model. It
 * also provides static factories that inflate R.layout.fragment_maintenance_tasks or attach to a
 * view already inflated from it. The views arrive already looked up through the constructor, the
 * view model setter is left to a subclass, and each factory overload without a component passes
 * the default one.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksViewModel;

public abstract class FragmentMaintenanceTasksBinding extends ViewDataBinding {
  @NonNull
  public final TextView newTask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stays null until setMaintenanceTasksViewModel is called; the getter returns whatever was last
   * stored.
   */
  @Bindable
  protected MaintenanceTasksViewModel mMaintenanceTasksViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this layout.
   */
  protected FragmentMaintenanceTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView newTask, TabLayout tabLayout, TextView title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newTask = newTask;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setMaintenanceTasksViewModel(
      @Nullable MaintenanceTasksViewModel maintenanceTasksViewModel);

  @Nullable
  public MaintenanceTasksViewModel getMaintenanceTasksViewModel() {
    return mMaintenanceTasksViewModel;
  }

  @NonNull
  public static FragmentMaintenanceTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with fragment_maintenance_tasks; this overload also
   * takes the parent and the attach flag.
   */
  @Deprecated
  @NonNull
  public static FragmentMaintenanceTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintenanceTasksBinding>inflateInternal(inflater, R.layout.fragment_maintenance_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintenanceTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMaintenanceTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is never attached.
    return ViewDataBinding.<FragmentMaintenanceTasksBinding>inflateInternal(inflater, R.layout.fragment_maintenance_tasks, null, false, component);
  }

  public static FragmentMaintenanceTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintenanceTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_maintenance_tasks.
    return (FragmentMaintenanceTasksBinding)bind(component, view, R.layout.fragment_maintenance_tasks);
  }
}
