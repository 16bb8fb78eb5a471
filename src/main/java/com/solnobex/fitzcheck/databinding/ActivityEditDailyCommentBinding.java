/*
 * Declares the typed binding for the edit daily comment layout, with public final references to
 * eleven views and three bindable variables: the view model, the activity and the toolbar title.
 * The views arrive through the constructor from a subclass. The setters are abstract so that
 * subclass can raise dirty bits and schedule a rebind when a variable changes, while the getters
 * here return the stored fields. The static inflate and bind methods pass
 * R.layout.activity_edit_daily_comment to the data binding library.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentActivity;
import com.solnobex.fitzcheck.modules.home.daily_comment.edit_comment.EditDailyCommentViewModel;

public abstract class ActivityEditDailyCommentBinding extends ViewDataBinding {

  /**
   * Each view field is set once in the constructor and is marked non-null, so the layout must
   * supply every one of these views.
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
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutAddImage;

  @NonNull
  public final TextInputLayout layoutDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three bindable fields are read directly by the getters, but writes go through the abstract
   * setters so the implementation can record the change.
   */
  @Bindable
  protected EditDailyCommentViewModel mEditDailyCommentViewModel;

  @Bindable
  protected EditDailyCommentActivity mActivity;

  @Bindable
  protected String mToolbarTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation watches,
   * and the remaining arguments are views the subclass has already cast from its bindings array.
   */
  protected ActivityEditDailyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addImageTitle, MaterialButton buttonCreateTask, TextView descriptionCount,
      TextView descriptionTitle, TextInputEditText editTextDescription, ImageView image,
      LinearLayout layoutAddImage, TextInputLayout layoutDescription, ProgressBar progressBar,
      TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageTitle = addImageTitle;
    this.buttonCreateTask = buttonCreateTask;
    this.descriptionCount = descriptionCount;
    this.descriptionTitle = descriptionTitle;
    this.editTextDescription = editTextDescription;
    this.image = image;
    this.layoutAddImage = layoutAddImage;
    this.layoutDescription = layoutDescription;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind. A null view
   * model leaves the description field bound to null.
   */
  public abstract void setEditDailyCommentViewModel(
      @Nullable EditDailyCommentViewModel editDailyCommentViewModel);

  @Nullable
  public EditDailyCommentViewModel getEditDailyCommentViewModel() {
    return mEditDailyCommentViewModel;
  }

  public abstract void setActivity(@Nullable EditDailyCommentActivity activity);

  @Nullable
  public EditDailyCommentActivity getActivity() {
    return mActivity;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  /**
   * Uses the default binding component, and attachToRoot decides whether the inflated layout is
   * added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityEditDailyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDailyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the edit daily comment layout and returns the binding for its root.
    return ViewDataBinding.<ActivityEditDailyCommentBinding>inflateInternal(inflater, R.layout.activity_edit_daily_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDailyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDailyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditDailyCommentBinding>inflateInternal(inflater, R.layout.activity_edit_daily_comment, null, false, component);
  }

  @NonNull
  public static ActivityEditDailyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDailyCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_daily_comment layout, and the
    // library's result is cast to this type.
    return (ActivityEditDailyCommentBinding)bind(component, view, R.layout.activity_edit_daily_comment);
  }
}
