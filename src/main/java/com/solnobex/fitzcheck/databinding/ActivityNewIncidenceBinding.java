/*
 * Abstract binding base for the new-incidence layout. It holds twelve view references and five
 * bindable variables, and its static inflate and bind methods return the layout's concrete binding
 * through ViewDataBinding. Subclasses implement the five setters; the getters here just return the
 * stored values, which are null until set. The overloads without a component pass
 * DataBindingUtil's default one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceActivity;
import com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceViewModel;

/**
 * Base binding for activity_new_incidence. The toolbar field comes from the view with id
 * app_bar_new_incidence.
 */
public abstract class ActivityNewIncidenceBinding extends ViewDataBinding {

  /**
   * Every view field is final and is set once by the constructor, in the order of its parameters.
   */
  @NonNull
  public final TextView addImageTitle;

  @NonNull
  public final MaterialButton buttonCreateTask;

  @NonNull
  public final TextView descriptionCount;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextInputEditText editTextDescription;

  @NonNull
  public final TextView incidenceDetail;

  @NonNull
  public final ImageView incidenceImage;

  @NonNull
  public final TextView incidenceTitle;

  @NonNull
  public final LinearLayout layoutAddImage;

  @NonNull
  public final TextInputLayout layoutDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variables written by the subclass setters; nothing in this class changes them, and
   * each getter returns its value as is.
   */
  @Bindable
  protected String mTaskName;

  @Bindable
  protected String mCount;

  @Bindable
  protected NewIncidenceViewModel mNewIncidenceViewModel;

  @Bindable
  protected NewIncidenceActivity mActivity;

  @Bindable
  protected String mToolbarTitle;

  /**
   * The arguments go straight into the final fields. The caller must pass the views in this exact
   * order, because several share the TextView type and a swap would still compile.
   */
  protected ActivityNewIncidenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImageTitle, MaterialButton buttonCreateTask, TextView descriptionCount,
      TextView descriptionTitle, TextInputEditText editTextDescription, TextView incidenceDetail,
      ImageView incidenceImage, TextView incidenceTitle, LinearLayout layoutAddImage,
      TextInputLayout layoutDescription, TextView textTitle, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageTitle = addImageTitle;
    this.buttonCreateTask = buttonCreateTask;
    this.descriptionCount = descriptionCount;
    this.descriptionTitle = descriptionTitle;
    this.editTextDescription = editTextDescription;
    this.incidenceDetail = incidenceDetail;
    this.incidenceImage = incidenceImage;
    this.incidenceTitle = incidenceTitle;
    this.layoutAddImage = layoutAddImage;
    this.layoutDescription = layoutDescription;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  public abstract void setTaskName(@Nullable String taskName);

  @Nullable
  public String getTaskName() {
    return mTaskName;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  public abstract void setNewIncidenceViewModel(
      @Nullable NewIncidenceViewModel newIncidenceViewModel);

  @Nullable
  public NewIncidenceViewModel getNewIncidenceViewModel() {
    return mNewIncidenceViewModel;
  }

  public abstract void setActivity(@Nullable NewIncidenceActivity activity);

  @Nullable
  public NewIncidenceActivity getActivity() {
    return mActivity;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * params and the new view is not added to it.
   */
  @NonNull
  public static ActivityNewIncidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewIncidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed here; the same layout id is inflated either way.
    return ViewDataBinding.<ActivityNewIncidenceBinding>inflateInternal(inflater, R.layout.activity_new_incidence, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets default layout params and is not attached.
   */
  @NonNull
  public static ActivityNewIncidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewIncidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewIncidenceBinding>inflateInternal(inflater, R.layout.activity_new_incidence, null, false, component);
  }

  /**
   * The view must be the root of an activity_new_incidence inflation for the cast to this type to
   * hold.
   */
  public static ActivityNewIncidenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewIncidenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this goes through the non-generic bind, so the cast is explicit.
    return (ActivityNewIncidenceBinding)bind(component, view, R.layout.activity_new_incidence);
  }
}
