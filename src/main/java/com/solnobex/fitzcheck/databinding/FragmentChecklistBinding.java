/*
 * Exposes the views of the checklist layout as final fields and holds three bindable variables (a
 * view model, a fragment and a title) that a concrete subclass stores through the abstract
 * setters. The static inflate and bind overloads all end in ViewDataBinding helpers called with
 * R.layout.fragment_checklist, so any binding obtained here fits that one layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads, which do the actual work. Callers reach views through the fields and set variables
 * through the setters, while the getters return the stored values.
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
import com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragment;
import com.solnobex.fitzcheck.modules.home.daily_tasklist.CheckListFragmentViewModel;

public abstract class FragmentChecklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final ImageView imageDropCalendar;

  @NonNull
  public final ConstraintLayout layoutEmptyData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass setter; getViewModel returns it unchanged, and it stays null until a
   * view model is set.
   */
  @Bindable
  protected CheckListFragmentViewModel mViewModel;

  @Bindable
  protected CheckListFragment mFragment;

  @Bindable
  protected String mTitle;

  /**
   * The subclass resolves each view from the inflated tree and passes it in here. _localFieldCount
   * is the number of observed fields the subclass tracks and goes straight to ViewDataBinding.
   */
  protected FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, LinearLayout headerTitle, ImageView imageCalendar,
      ImageView imageDropCalendar, ConstraintLayout layoutEmptyData, ProgressBar progressBar,
      RecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.headerTitle = headerTitle;
    this.imageCalendar = imageCalendar;
    this.imageDropCalendar = imageDropCalendar;
    this.layoutEmptyData = layoutEmptyData;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable CheckListFragmentViewModel viewModel);

  @Nullable
  public CheckListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CheckListFragment fragment);

  @Nullable
  public CheckListFragment getFragment() {
    return mFragment;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so no custom DataBindingComponent takes part unless
    // one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checklist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_checklist and returns its binding. When
    // attachToRoot is true the new views are added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checklist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so no parent layout params are applied and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_checklist layout, because bind looks
    // up the binding for that layout.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
