/*
 * Publishes the twelve views of the item_subtask layout as final fields and keeps three nullable
 * strings: title, description and doneBy. The subclass implements the setters for all three. Only
 * three of the views receive a value through binding; the check icons, the incidence views and the
 * hidden and checks containers are exposed only as handles, and nothing here sets them. The doneBy
 * value is shown in textTime and the description in textDetail, so view names and value names do
 * not line up. Static inflate and bind overloads load or wrap R.layout.item_subtask, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_subtask plus the bindable title, description and doneBy texts.
 */
public abstract class ItemSubtaskBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View incidenceBackgroundTitle;

  @NonNull
  public final ImageView incidenceIcon;

  @NonNull
  public final LinearLayout layoutHidden;

  @NonNull
  public final LinearLayout layoutIncidence;

  @NonNull
  public final LinearLayout linearChecks;

  /**
   * The layout's root, which the subclass passes in from slot 0.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView managerCheck;

  /**
   * Receives the description value.
   */
  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textIncidence;

  /**
   * Receives the doneBy value, not a separate time value.
   */
  @NonNull
  public final TextView textTime;

  /**
   * Receives the title value.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView workerCheck;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  /**
   * Stored as given. getDoneBy returns the last value set, or null.
   */
  @Bindable
  protected String mDoneBy;

  /**
   * The twelve view arguments come in alphabetical field order. The subclass supplies them from
   * mapBindings slots in a different order, so keep both lists in step when adding a view.
   */
  protected ItemSubtaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View incidenceBackgroundTitle, ImageView incidenceIcon, LinearLayout layoutHidden,
      LinearLayout layoutIncidence, LinearLayout linearChecks, LinearLayout mainLayout,
      ImageView managerCheck, TextView textDetail, TextView textIncidence, TextView textTime,
      TextView textTitle, ImageView workerCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incidenceBackgroundTitle = incidenceBackgroundTitle;
    this.incidenceIcon = incidenceIcon;
    this.layoutHidden = layoutHidden;
    this.layoutIncidence = layoutIncidence;
    this.linearChecks = linearChecks;
    this.mainLayout = mainLayout;
    this.managerCheck = managerCheck;
    this.textDetail = textDetail;
    this.textIncidence = textIncidence;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.workerCheck = workerCheck;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDoneBy(@Nullable String doneBy);

  @Nullable
  public String getDoneBy() {
    return mDoneBy;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_subtask is this type.
    return (ItemSubtaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subtask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemSubtaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subtask, null, false, component);
  }

  public static ItemSubtaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_subtask layout.
    return (ItemSubtaskBinding)bind(component, view, R.layout.item_subtask);
  }
}
