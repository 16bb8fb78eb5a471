/*
 * Declares the two text-view handles for the item_summary_text layout and the two bindable strings
 * shown in them, title and subTitle. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.item_summary_text, using DataBindingUtil's default component when
 * none is given, and cast the result to this type. The subclass implements both setters: each
 * stores its value, marks it dirty and schedules a rebind. Getters return the stored values
 * directly, never what the views currently show.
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
 * View handles for R.layout.item_summary_text: a question title and its answer (subTitle).
 */
public abstract class ItemSummaryTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * Answer view, filled from mSubTitle when bindings run.
   */
  @NonNull
  public final TextView textValue;

  @Bindable
  protected String mTitle;

  /**
   * Null until setSubTitle is called; the subclass copies it into textValue on the next binding
   * pass.
   */
  @Bindable
  protected String mSubTitle;

  protected ItemSummaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  /**
   * Setting either value leaves the other untouched; each setter marks only its own dirty bit.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The view is not updated until the scheduled binding pass runs.
   */
  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static ItemSummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload, kept for callers that pass an explicit component; the other inflate
   * overloads end here.
   */
  @Deprecated
  @NonNull
  public static ItemSummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSummaryTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSummaryTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_text, null, false, component);
  }

  public static ItemSummaryTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view is the root of an item_summary_text layout.
    return (ItemSummaryTextBinding)bind(component, view, R.layout.item_summary_text);
  }
}
