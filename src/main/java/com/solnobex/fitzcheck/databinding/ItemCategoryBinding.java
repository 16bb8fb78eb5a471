/*
 * Declares the root row handle and the bindable Category for a category item, plus static
 * factories that inflate or bind its layout. ItemCategoryBindingImpl implements setItem and shows
 * the category's name in a text view on the next rebind. Every factory passes the same layout id
 * and falls back to the default component when none is given.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.data.model.Category;

/**
 * View handles for R.layout.item_category and the bindable category, whose name is shown.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoriesLayout;

  /**
   * Holds the whole Category, but binding reads only its name. It is null until setItem is called.
   */
  @Bindable
  protected Category mItem;

  /**
   * The root row itself is the public handle: the subclass passes bindings[0] here along with 0
   * observed fields.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoriesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesLayout = categoriesLayout;
  }

  /**
   * Implementations store the item and schedule a rebind; the name is read again only when a
   * rebind runs.
   */
  public abstract void setItem(@Nullable Category item);

  @Nullable
  public Category getItem() {
    return mItem;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_category is this type.
    return (ItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  /**
   * Returns the binding already tied to the view if one exists; otherwise creates one over the
   * existing views.
   */
  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_category layout.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
