/*
 * Exposes the today-tasks screen's recycler, swipe-refresh container, progress bar and empty-state
 * layout from R.layout.fragment_today_tasks. It also holds bindable slots for the owning
 * TodayTasksFragment and a TodayTasksViewModel. The static factories end in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id and cast the result.
 * The subclass's click handling reads the fragment reference, so a click does nothing until a
 * caller stores it. Both getters return whatever the subclass setters last stored, or null.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksFragment;
import com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksViewModel;

/**
 * View handles for R.layout.fragment_today_tasks. The new-list text calls
 * todayTasksFragment.showNewListDialog().
 */
public abstract class FragmentTodayTasksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearNoTasks;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read at click time by the subclass, so a click before this is set does nothing.
   */
  @Bindable
  protected TodayTasksFragment mTodayTasksFragment;

  /**
   * Held for callers. The subclass's click path does not read it.
   */
  @Bindable
  protected TodayTasksViewModel mTodayTasksViewModel;

  protected FragmentTodayTasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearNoTasks, ProgressBar progressBar, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh) {
    // Four views come from the subclass, which keeps the clickable text view and the root to
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearNoTasks = linearNoTasks;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The subclass implementation also marks the binding dirty and notifies property listeners.
   */
  public abstract void setTodayTasksFragment(@Nullable TodayTasksFragment todayTasksFragment);

  @Nullable
  public TodayTasksFragment getTodayTasksFragment() {
    return mTodayTasksFragment;
  }

  /**
   * The subclass implementation only stores the model.
   */
  public abstract void setTodayTasksViewModel(@Nullable TodayTasksViewModel todayTasksViewModel);

  @Nullable
  public TodayTasksViewModel getTodayTasksViewModel() {
    return mTodayTasksViewModel;
  }

  @NonNull
  public static FragmentTodayTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodayTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTodayTasksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodayTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. Attaching the root is left to the caller.
    return (FragmentTodayTasksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_today_tasks, null, false, component);
  }

  public static FragmentTodayTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayTasksBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodayTasksBinding)bind(component, view, R.layout.fragment_today_tasks);
  }
}
