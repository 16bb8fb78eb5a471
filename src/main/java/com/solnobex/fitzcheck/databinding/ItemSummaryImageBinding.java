/*
 * Holds the typed handles for the item_summary_image layout, a title view and an image container,
 * together with a bindable title. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.item_summary_image, and the result is cast to this type. Overloads
 * without a component fill in DataBindingUtil's default one. Only the title passes through
 * bindings. No setter or binding step here writes to linearImages, so its children are left to
 * whoever holds the handle.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_summary_image: a question title and the box its proof photos are added to.
 */
public abstract class ItemSummaryImageBinding extends ViewDataBinding {
  /**
   * Container handle, found by id rather than by a binding tag; this binding never adds or removes
   * its children.
   */
  @NonNull
  public final LinearLayout linearImages;

  @NonNull
  public final TextView textTitle;

  /**
   * Changed only through the subclass's setTitle; getTitle returns it as stored, which is null
   * before the first call.
   */
  @Bindable
  protected String mTitle;

  protected ItemSummaryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearImages, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearImages = linearImages;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params, and a null root gives none.
   */
  @NonNull
  public static ItemSummaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSummaryImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSummaryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSummaryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params from a container.
    return (ItemSummaryImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_summary_image, null, false, component);
  }

  public static ItemSummaryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSummaryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_summary_image layout for the cast to hold.
    return (ItemSummaryImageBinding)bind(component, view, R.layout.item_summary_image);
  }
}
