/*
 * Declares the typed binding for the group list layout, with public final references to eight
 * views and eight bindable variables. The views include a content loading progress bar, a list
 * inside a swipe refresh layout, a percentage text and a toolbar title. The constructor takes
 * views already cast by a subclass. Every setter is abstract so the subclass can flag changes and
 * schedule a rebind, while the getters here return the stored fields. The static inflate and bind
 * methods pass R.layout.activity_group_list to the data binding library.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.check_list.GroupListActivity;
import com.solnobex.fitzcheck.modules.home.check_list.GroupListViewModel;

public abstract class ActivityGroupListBinding extends ViewDataBinding {

  @NonNull
  public final ContentLoadingProgressBar contentProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarTitle is a view reference, separate from the bindable string mToolbarTextTitle.
   */
  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected GroupListViewModel mViewModel;

  @Bindable
  protected GroupListActivity mFragment;

  @Bindable
  protected String mToolbarTextTitle;

  @Bindable
  protected String mDateFormated;

  @Bindable
  protected String mTaskRole;

  /**
   * mProgress is a boxed Integer, so getProgress returns null until a value is set. Callers that
   * unbox it must check for null first.
   */
  @Bindable
  protected Integer mProgress;

  /**
   * mProgressString is a separate variable from mProgress, and nothing in this class derives one
   * from the other.
   */
  @Bindable
  protected String mProgressString;

  @Bindable
  protected String mTaskHeader;

  /**
   * _localFieldCount comes from the subclass and tells the base class how many observable fields
   * it will watch. The view arguments must already be cast from the bindings array.
   */
  protected ActivityGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentProgress, ProgressBar progressBar, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, TextView textPercentage, TextView title, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentProgress = contentProgress;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.textPercentage = textPercentage;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the implementation can mark its dirty bit and request a rebind. The field is
   * protected, so outside code reads it through getViewModel.
   */
  public abstract void setViewModel(@Nullable GroupListViewModel viewModel);

  @Nullable
  public GroupListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable GroupListActivity fragment);

  @Nullable
  public GroupListActivity getFragment() {
    return mFragment;
  }

  public abstract void setToolbarTextTitle(@Nullable String toolbarTextTitle);

  @Nullable
  public String getToolbarTextTitle() {
    return mToolbarTextTitle;
  }

  public abstract void setDateFormated(@Nullable String dateFormated);

  @Nullable
  public String getDateFormated() {
    return mDateFormated;
  }

  public abstract void setTaskRole(@Nullable String taskRole);

  @Nullable
  public String getTaskRole() {
    return mTaskRole;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setProgressString(@Nullable String progressString);

  @Nullable
  public String getProgressString() {
    return mProgressString;
  }

  public abstract void setTaskHeader(@Nullable String taskHeader);

  @Nullable
  public String getTaskHeader() {
    return mTaskHeader;
  }

  /**
   * Passes the default binding component, and root and attachToRoot are used as in the
   * four-argument overload.
   */
  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_group_list and returns its binding, and when attachToRoot
    // is true the layout is also added to root.
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityGroupListBinding>inflateInternal(inflater, R.layout.activity_group_list, null, false, component);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_group_list layout, and the library's result is cast
    // to this type.
    return (ActivityGroupListBinding)bind(component, view, R.layout.activity_group_list);
  }
}
