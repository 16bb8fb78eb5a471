/*
 * Declares typed handles to the today-subtasks screen's views and three bindable inputs: a date,
 * the hosting activity and a view model. It also offers static factories that inflate
 * R.layout.activity_today_subtasks or wrap an existing view of it. Callers set the inputs through
 * abstract setters implemented by ActivityTodaySubtasksBindingImpl, where only the date and the
 * activity reach any view.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity;
import com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksViewModel;

/**
 * View handles for R.layout.activity_today_subtasks. The date line shows date, and
 * delete calls todaySubtasksActivity.showDeleteDialog().
 */
public abstract class ActivityTodaySubtasksBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTask;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Holds the last value passed to setDate; null until one is set.
   */
  @Bindable
  protected String mDate;

  /**
   * The subclass reads this when delete is clicked, so the current activity at click time receives
   * the call.
   */
  @Bindable
  protected TodaySubtasksActivity mTodaySubtasksActivity;

  /**
   * Held for getTodaySubtasksViewModel; the subclass reads no view from it.
   */
  @Bindable
  protected TodaySubtasksViewModel mTodaySubtasksViewModel;

  /**
   * The views arrive already located; the subclass passes 0 for _localFieldCount because nothing
   * observable is tracked.
   */
  protected ActivityTodaySubtasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTask, TextView delete, RecyclerView recycler, TextView title, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTask = addTask;
    this.delete = delete;
    this.recycler = recycler;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * In ActivityTodaySubtasksBindingImpl this stores the value and schedules a rebind that rewrites
   * the date text.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setTodaySubtasksActivity(@Nullable TodaySubtasksActivity todaySubtasksActivity);

  @Nullable
  public TodaySubtasksActivity getTodaySubtasksActivity() {
    return mTodaySubtasksActivity;
  }

  public abstract void setTodaySubtasksViewModel(@Nullable TodaySubtasksViewModel todaySubtasksViewModel);

  @Nullable
  public TodaySubtasksViewModel getTodaySubtasksViewModel() {
    return mTodaySubtasksViewModel;
  }

  @NonNull
  public static ActivityTodaySubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodaySubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return (ActivityTodaySubtasksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_today_subtasks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodaySubtasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodaySubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached.
    return (ActivityTodaySubtasksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_today_subtasks, null, false, component);
  }

  public static ActivityTodaySubtasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodaySubtasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from R.layout.activity_today_subtasks.
    return (ActivityTodaySubtasksBinding)bind(component, view, R.layout.activity_today_subtasks);
  }
}
