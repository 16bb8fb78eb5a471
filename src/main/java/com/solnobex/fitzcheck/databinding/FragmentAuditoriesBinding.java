/*
 * Declares the view handles and bindable variables for the auditories screen, plus the static ways
 * to build one from the fragment_auditories layout. The views are passed in once through the
 * constructor and kept as final public fields, so callers reach them without looking them up. The
 * six variables sit in protected fields with getters here. Their setters are abstract and
 * implemented by FragmentAuditoriesBindingImpl, which decides which of them cause a rebind. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, and uses the
 * default component when none is given.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment;
import com.solnobex.fitzcheck.modules.home.auditories.AuditoriesViewModel;

public abstract class FragmentAuditoriesBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFrom;

  @NonNull
  public final EditText editTo;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final ConstraintLayout layoutEmptyData;

  @NonNull
  public final TextView newTask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOtherDay;

  @NonNull
  public final RadioButton radioToday;

  @NonNull
  public final RecyclerView recyclerAuditories;

  @NonNull
  public final RecyclerView recyclerGeneralNotes;

  @NonNull
  public final TextView textNotes;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mCurrentDate;

  /**
   * The Impl's click callbacks read this when a click happens; while it is null, clicks on the
   * bound views do nothing.
   */
  @Bindable
  protected AuditoriesFragment mFragment;

  @Bindable
  protected String mIncidence;

  @Bindable
  protected String mKpiGeneralPercentage;

  @Bindable
  protected String mMantenaince;

  /**
   * Supplies the fromDate and toDate LiveData; setting it in the Impl re-reads both and rewrites
   * the two date fields.
   */
  @Bindable
  protected AuditoriesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and the Impl passes 2,
   * one for each date LiveData. The Impl casts each view from its mapped array, so the argument
   * order must match what it passes.
   */
  protected FragmentAuditoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFrom, EditText editTo, ImageView imageCalendar, LinearLayout layoutData,
      ConstraintLayout layoutEmptyData, TextView newTask, ProgressBar progressBar,
      RadioGroup radioGroup, RadioButton radioOtherDay, RadioButton radioToday,
      RecyclerView recyclerAuditories, RecyclerView recyclerGeneralNotes, TextView textNotes,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFrom = editFrom;
    this.editTo = editTo;
    this.imageCalendar = imageCalendar;
    this.layoutData = layoutData;
    this.layoutEmptyData = layoutEmptyData;
    this.newTask = newTask;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.radioOtherDay = radioOtherDay;
    this.radioToday = radioToday;
    this.recyclerAuditories = recyclerAuditories;
    this.recyclerGeneralNotes = recyclerGeneralNotes;
    this.textNotes = textNotes;
    this.title = title;
  }

  @Nullable
  public AuditoriesViewModel getViewModel() {
    // Returns the last value set, or null before any set; none of the getters cause a rebind.
    return mViewModel;
  }

  @Nullable
  public AuditoriesFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public String getKpiGeneralPercentage() {
    return mKpiGeneralPercentage;
  }

  @Nullable
  public String getIncidence() {
    return mIncidence;
  }

  @Nullable
  public String getMantenaince() {
    return mMantenaince;
  }

  @Nullable
  public String getCurrentDate() {
    return mCurrentDate;
  }

  public abstract void setViewModel(@Nullable AuditoriesViewModel viewModel);

  public abstract void setFragment(@Nullable AuditoriesFragment fragment);

  public abstract void setKpiGeneralPercentage(@Nullable String kpiGeneralPercentage);

  public abstract void setIncidence(@Nullable String incidence);

  public abstract void setMantenaince(@Nullable String mantenaince);

  public abstract void setCurrentDate(@Nullable String currentDate);

  @NonNull
  public static FragmentAuditoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuditoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditoriesBinding>inflateInternal(inflater, R.layout.fragment_auditories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuditoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditoriesBinding>inflateInternal(inflater, R.layout.fragment_auditories, null, false, component);
  }

  @NonNull
  public static FragmentAuditoriesBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; the layout id tells bind which binding to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuditoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAuditoriesBinding)bind(component, view, R.layout.fragment_auditories);
  }
}
