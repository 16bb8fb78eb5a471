/*
 * Declares three text-view handles for the item_summary_text_options layout and the three bindable
 * strings behind them: title, subTitle and description. Every static inflate or bind overload
 * reaches ViewDataBinding with R.layout.item_summary_text_options and casts the result to this
 * type. When a caller gives no component, DataBindingUtil's default one is used. The subclass
 * implements the setters, which store a value and schedule a rebind, and its binding pass copies
 * title to textTitle, subTitle to textValue and description to textOptions. Getters only return
 * the stored strings.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_summary_text_options: a question title, its answer (subTitle) and the chosen options (description).
 */
public abstract class ItemSummaryTextOptionsBinding extends ViewDataBinding {
  /**
   * Options view, written from mDescription during binding; it is the third bound view, found at
   * slot 3.
   */
  @NonNull
  public final TextView textOptions;

  @NonNull
  public final TextView textTitle;

  /**
   * Answer view, written from mSubTitle during binding.
   */
  @NonNull
  public final TextView textValue;

  @Bindable
  protected String mTitle;

  /**
   * Null until setSubTitle runs; copied into textValue on the next pass.
   */
  @Bindable
  protected String mSubTitle;

  /**
   * Null until setDescription runs; a null value is passed to the text view as it is.
   */
  @Bindable
  protected String mDescription;

  protected ItemSummaryTextOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOptions, TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOptions = textOptions;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  /**
   * Each setter marks only its own dirty bit, so updating the description does not rewrite the
   * other two views on the next pass.
   */
  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static ItemSummaryTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root supplies only layout params and the caller must add the returned
   * root itself.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSummaryTextOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_text_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryTextOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryTextOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSummaryTextOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_text_options, null, false, component);
  }

  public static ItemSummaryTextOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_summary_text_options layout, or the cast fails.
   */
  @Deprecated
  public static ItemSummaryTextOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSummaryTextOptionsBinding)bind(component, view, R.layout.item_summary_text_options);
  }
}
