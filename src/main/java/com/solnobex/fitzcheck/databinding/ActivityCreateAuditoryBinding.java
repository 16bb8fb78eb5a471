/*
 * Declares the abstract binding for the audit-creation screen layout. It holds final references to
 * eight views of R.layout.activity_create_auditory and five bindable values: three strings, a view
 * model and an activity. Callers get an instance from the static inflate or bind factories, which
 * hand the layout id to ViewDataBinding, and then push values in through the setters. The getters
 * only return the stored fields, and every setter is abstract, so when and how a value reaches the
 * views is left to the concrete subclass.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryActivity;
import com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryViewModel;

/**
 * The public view fields give callers direct, non-null handles to the inflated widgets. The
 * protected m-prefixed fields carry the bound values, which the subclass writes and the getters
 * read back.
 */
public abstract class ActivityCreateAuditoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerQuestions;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mPercetange;

  @Bindable
  protected String mToolbarTitle;

  @Bindable
  protected CreateAuditoryViewModel mViewModel;

  @Bindable
  protected CreateAuditoryActivity mActivity;

  @Bindable
  protected String mAuditName;

  /**
   * Receives each view already resolved from the inflated layout and stores it once;
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it.
   */
  protected ActivityCreateAuditoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonBack, MaterialButton buttonNext, LinearLayout linearButtons,
      ContentLoadingProgressBar progressBar, RecyclerView recyclerQuestions,
      TextView textPercentage, TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonNext = buttonNext;
    this.linearButtons = linearButtons;
    this.progressBar = progressBar;
    this.recyclerQuestions = recyclerQuestions;
    this.textPercentage = textPercentage;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can record which value changed and request a rebind; getPercetange
   * returns whatever was last stored, which is null until a setter runs.
   */
  public abstract void setPercetange(@Nullable String percetange);

  @Nullable
  public String getPercetange() {
    return mPercetange;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  public abstract void setViewModel(@Nullable CreateAuditoryViewModel viewModel);

  @Nullable
  public CreateAuditoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CreateAuditoryActivity activity);

  @Nullable
  public CreateAuditoryActivity getActivity() {
    return mActivity;
  }

  public abstract void setAuditName(@Nullable String auditName);

  @Nullable
  public String getAuditName() {
    return mAuditName;
  }

  /**
   * Uses the default binding component from DataBindingUtil and no parent view, delegating to the
   * two-argument overload.
   */
  @NonNull
  public static ActivityCreateAuditoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater's contract: root supplies layout parameters, and only when attachToRoot
   * is true is the inflated view also added to it as a child.
   */
  @NonNull
  public static ActivityCreateAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default; inflation runs through
   * ViewDataBinding.inflateInternal with this screen's layout id and the result is cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateAuditoryBinding) ViewDataBinding.<ActivityCreateAuditoryBinding>inflateInternal(inflater, R.layout.activity_create_auditory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateAuditoryBinding) ViewDataBinding.<ActivityCreateAuditoryBinding>inflateInternal(inflater, R.layout.activity_create_auditory, null, false, component);
  }

  /**
   * Wraps a view already inflated from the same layout instead of inflating a new one, again with
   * the default component.
   */
  @NonNull
  public static ActivityCreateAuditoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAuditoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateAuditoryBinding)bind(component, view, R.layout.activity_create_auditory);
  }
}
