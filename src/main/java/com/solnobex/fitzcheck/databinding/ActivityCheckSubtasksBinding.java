/*
 * Declares the typed handle for the activity_check_subtasks layout. It holds seventeen view
 * references fixed at construction and six nullable variables: a CheckSubtasksViewModel, four
 * Strings and an Integer. Static factories inflate or bind that layout. The setters are abstract,
 * so the concrete subclass decides whether a value reaches any view, and the getters return the
 * protected fields as last stored. Callers inflate or bind first, then call the setters.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.check_list.subtasks.CheckSubtasksViewModel;

public abstract class ActivityCheckSubtasksBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintProgress;

  @NonNull
  public final ContentLoadingProgressBar contentProgress;

  @NonNull
  public final LinearLayout headerTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerRole;

  @NonNull
  public final ConstraintLayout replayLayout;

  @NonNull
  public final RecyclerView replayRecycler;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final RecyclerView subtasksRecycler;

  @NonNull
  public final ConstraintLayout subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected CheckSubtasksViewModel mCheckListSubtasksViewModel;

  @Bindable
  protected String mDateFormated;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mToolbarTextTitle;

  /**
   * A boxed Integer, so null is a legal value here, and any int consumer has to handle that case.
   */
  @Bindable
  protected Integer mProgress;

  @Bindable
  protected String mProgressString;

  protected ActivityCheckSubtasksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintProgress, ContentLoadingProgressBar contentProgress,
      LinearLayout headerTitle, ProgressBar progressBar, RecyclerView recyclerRole,
      ConstraintLayout replayLayout, RecyclerView replayRecycler, TextView replayText,
      RecyclerView subtasksRecycler, ConstraintLayout subtitle, SwipeRefreshLayout swipeRefresh,
      TextView textDate, TextView textPercentage, TextView textTitle, Toolbar toolbar,
      TextView toolbarTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintProgress = constraintProgress;
    this.contentProgress = contentProgress;
    this.headerTitle = headerTitle;
    this.progressBar = progressBar;
    this.recyclerRole = recyclerRole;
    this.replayLayout = replayLayout;
    this.replayRecycler = replayRecycler;
    this.replayText = replayText;
    this.subtasksRecycler = subtasksRecycler;
    this.subtitle = subtitle;
    this.swipeRefresh = swipeRefresh;
    this.textDate = textDate;
    this.textPercentage = textPercentage;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  /**
   * Abstract setter: whether a new value is only stored or also scheduled for display is left to
   * the subclass.
   */
  public abstract void setCheckListSubtasksViewModel(
      @Nullable CheckSubtasksViewModel checkListSubtasksViewModel);

  @Nullable
  public CheckSubtasksViewModel getCheckListSubtasksViewModel() {
    return mCheckListSubtasksViewModel;
  }

  public abstract void setDateFormated(@Nullable String dateFormated);

  @Nullable
  public String getDateFormated() {
    return mDateFormated;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setToolbarTextTitle(@Nullable String toolbarTextTitle);

  @Nullable
  public String getToolbarTextTitle() {
    return mToolbarTextTitle;
  }

  /**
   * Accepts null, as described for mProgress.
   */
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

  @NonNull
  public static ActivityCheckSubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_check_subtasks under root. With attachToRoot false, the new view gets
    // root's layout params but is not added to root.
    return ViewDataBinding.<ActivityCheckSubtasksBinding>inflateInternal(inflater, R.layout.activity_check_subtasks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckSubtasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckSubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent.
    return ViewDataBinding.<ActivityCheckSubtasksBinding>inflateInternal(inflater, R.layout.activity_check_subtasks, null, false, component);
  }

  public static ActivityCheckSubtasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckSubtasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_check_subtasks layout.
    return (ActivityCheckSubtasksBinding)bind(component, view, R.layout.activity_check_subtasks);
  }
}
