/*
 * Declares the view references and bindable values for the KPI report layout, along with static
 * factories that inflate R.layout.fragment_kpi_inform or attach to a view already inflated from
 * it. The constructor receives every view already looked up and keeps each in a public final
 * field. The six setters are left to FragmentKpiInformBindingImpl, which stores each value, marks
 * its dirty bit and asks for a rebind. The getters return the last stored value, so each is null
 * until its setter runs. Every factory overload ends in one of two base-class calls and passes the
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
import com.solnobex.fitzcheck.modules.home.kpi.KpiInformFragment;
import com.solnobex.fitzcheck.modules.home.kpi.KpiInformViewModel;

public abstract class FragmentKpiInformBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentImage;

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
  public final RecyclerView recyclerKpi;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textIncidence;

  @NonNull
  public final TextView textKpi;

  @NonNull
  public final TextView textMaintenance;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView title;

  /**
   * View model whose fromDate, toDate and dayCommentString LiveData the implementation observes
   * and writes into the two date fields and a comment text view.
   */
  @Bindable
  protected KpiInformViewModel mViewModel;

  /**
   * Used only when a date field is clicked; it is read at click time, so replacing it changes no
   * view.
   */
  @Bindable
  protected KpiInformFragment mFragment;

  /**
   * These plain strings are not observed, unlike the view model's LiveData: a new value appears
   * only when its setter is called again.
   */
  @Bindable
  protected String mKpiGeneralPercentage;

  @Bindable
  protected String mIncidence;

  @Bindable
  protected String mMantenaince;

  @Bindable
  protected String mCurrentDate;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 3, one for each LiveData it watches.
   */
  protected FragmentKpiInformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentImage, EditText editFrom, EditText editTo, ImageView imageCalendar,
      LinearLayout layoutData, ConstraintLayout layoutEmptyData, TextView newTask,
      ProgressBar progressBar, RadioGroup radioGroup, RadioButton radioOtherDay,
      RadioButton radioToday, RecyclerView recyclerKpi, TextView textDate, TextView textIncidence,
      TextView textKpi, TextView textMaintenance, TextView textPercentage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImage = commentImage;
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
    this.recyclerKpi = recyclerKpi;
    this.textDate = textDate;
    this.textIncidence = textIncidence;
    this.textKpi = textKpi;
    this.textMaintenance = textMaintenance;
    this.textPercentage = textPercentage;
    this.title = title;
  }

  /**
   * The concrete setter records the value and requests a rebind; passing null makes the next pass
   * drop all three LiveData observers.
   */
  public abstract void setViewModel(@Nullable KpiInformViewModel viewModel);

  @Nullable
  public KpiInformViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable KpiInformFragment fragment);

  @Nullable
  public KpiInformFragment getFragment() {
    return mFragment;
  }

  public abstract void setKpiGeneralPercentage(@Nullable String kpiGeneralPercentage);

  @Nullable
  public String getKpiGeneralPercentage() {
    return mKpiGeneralPercentage;
  }

  public abstract void setIncidence(@Nullable String incidence);

  @Nullable
  public String getIncidence() {
    return mIncidence;
  }

  public abstract void setMantenaince(@Nullable String mantenaince);

  @Nullable
  public String getMantenaince() {
    return mMantenaince;
  }

  public abstract void setCurrentDate(@Nullable String currentDate);

  @Nullable
  public String getCurrentDate() {
    return mCurrentDate;
  }

  /**
   * With attachToRoot false and a non-null root, the parent supplies layout params but the view is
   * not added to it.
   */
  @NonNull
  public static FragmentKpiInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component goes to inflateInternal, which inflates fragment_kpi_inform and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static FragmentKpiInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKpiInformBinding>inflateInternal(inflater, R.layout.fragment_kpi_inform, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentKpiInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKpiInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKpiInformBinding>inflateInternal(inflater, R.layout.fragment_kpi_inform, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated from fragment_kpi_inform rather than
   * inflating a new one.
   */
  public static FragmentKpiInformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKpiInformBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id; the cast depends on that id being
    // fragment_kpi_inform.
    return (FragmentKpiInformBinding)bind(component, view, R.layout.fragment_kpi_inform);
  }
}
