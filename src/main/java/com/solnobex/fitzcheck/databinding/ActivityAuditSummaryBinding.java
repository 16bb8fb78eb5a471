/*
 * Declares the typed handle for the activity_audit_summary layout. It holds eight view references
 * fixed at construction, five nullable String variables, and static factories that inflate or bind
 * that layout. The setters are abstract, so a concrete subclass decides how a new value reaches
 * the views. The getters only read the protected fields back. Callers inflate or bind first, then
 * push strings through the setters.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

public abstract class ActivityAuditSummaryBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textRestaurant;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mToolbarTitle;

  @Bindable
  protected String mAuditName;

  @Bindable
  protected String mRestaurantName;

  @Bindable
  protected String mGeneralNotes;

  @Bindable
  protected String mDate;

  protected ActivityAuditSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScroll, ProgressBar progressBar, RecyclerView recycler,
      TextView textDate, TextView textRestaurant, TextView textScore, TextView textTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.textDate = textDate;
    this.textRestaurant = textRestaurant;
    this.textScore = textScore;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can both store the value and schedule a view refresh. The getter
   * below returns whatever was last stored, null included.
   */
  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setAuditName(@Nullable String auditName);

  @Nullable
  public String getAuditName() {
    return mAuditName;
  }

  public abstract void setRestaurantName(@Nullable String restaurantName);

  @Nullable
  public String getRestaurantName() {
    return mRestaurantName;
  }

  public abstract void setGeneralNotes(@Nullable String generalNotes);

  @Nullable
  public String getGeneralNotes() {
    return mGeneralNotes;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ActivityAuditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_audit_summary under root. With attachToRoot false, the new view takes
    // root's layout params but is not added to it.
    return ViewDataBinding.<ActivityAuditSummaryBinding>inflateInternal(inflater, R.layout.activity_audit_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout params
    // from one.
    return ViewDataBinding.<ActivityAuditSummaryBinding>inflateInternal(inflater, R.layout.activity_audit_summary, null, false, component);
  }

  public static ActivityAuditSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view is the root of an
    // activity_audit_summary layout.
    return (ActivityAuditSummaryBinding)bind(component, view, R.layout.activity_audit_summary);
  }
}
