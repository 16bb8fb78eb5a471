/*
 * Holds the four views of a today-task row together with the two values the row shows, a title and
 * a progress. Callers set them through the abstract setters, which ItemTodayTaskBindingImpl
 * implements to store the value and schedule a rebind. The getters here return what was last
 * stored, not what is on screen yet. Inflate and bind work as in the other row bindings: the short
 * overloads add the default component, and the deprecated ones call the data-binding runtime.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_today_task and its bindable title and progress.
 */
public abstract class ItemTodayTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTitle;

  /**
   * Written only by setTitle. Null is allowed and leaves textTitle empty.
   */
  @Bindable
  protected String mTitle;

  /**
   * Boxed, so a row can be left without a value; executeBindings decides how null is shown.
   */
  @Bindable
  protected java.lang.Integer mProgress;

  protected ItemTodayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, ProgressBar progressBar, TextView textProgress, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  /**
   * Takes effect on the next bind, not at once; call executePendingBindings to show the value
   * immediately.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setProgress(@Nullable java.lang.Integer progress);

  @Nullable
  public java.lang.Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTodayTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_today_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTodayTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_today_task, null, false, component);
  }

  public static ItemTodayTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTodayTaskBinding)bind(component, view, R.layout.item_today_task);
  }
}
