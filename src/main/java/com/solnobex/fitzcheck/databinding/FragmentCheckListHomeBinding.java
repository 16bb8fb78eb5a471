/*
 * Declares the view handles and two bindable strings for the check-list home screen, plus the
 * static factories that build it from the fragment_check_list_home layout. The constructor
 * receives views that are already resolved and keeps them in final public fields. The two strings
 * live in protected fields read by the getters. Their setters are abstract and implemented in
 * FragmentCheckListHomeBindingImpl, where only dateFormated reaches a view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, using the default component
 * when none is passed.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnobex.fitzcheck.R;

public abstract class FragmentCheckListHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final ConstraintLayout layoutEmptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mDateFormated;

  @Bindable
  protected String mTaskRole;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0 because both
   * variables are plain strings.
   */
  protected FragmentCheckListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout headerTitle, ImageView imageCalendar,
      ConstraintLayout layoutEmptyData, ProgressBar progressBar, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.headerTitle = headerTitle;
    this.imageCalendar = imageCalendar;
    this.layoutEmptyData = layoutEmptyData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Nullable
  public String getDateFormated() {
    return mDateFormated;
  }

  @Nullable
  public String getTaskRole() {
    return mTaskRole;
  }

  public abstract void setDateFormated(@Nullable String dateFormated);

  public abstract void setTaskRole(@Nullable String taskRole);

  @NonNull
  public static FragmentCheckListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckListHomeBinding>inflateInternal(inflater, R.layout.fragment_check_list_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckListHomeBinding>inflateInternal(inflater, R.layout.fragment_check_list_home, null, false, component);
  }

  @NonNull
  public static FragmentCheckListHomeBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the layout id selects which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckListHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckListHomeBinding)bind(component, view, R.layout.fragment_check_list_home);
  }
}
