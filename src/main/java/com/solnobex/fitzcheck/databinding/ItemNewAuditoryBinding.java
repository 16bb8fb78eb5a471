/*
 * Exposes the item_new_auditory layout's text view as textProduct and keeps a nullable title
 * string that the subclass renders into that view. The field name and the value name differ, but
 * the title is the only value this layout shows. Static inflate overloads create the layout with
 * or without a parent, and bind overloads wrap a root inflated earlier. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that reach ViewDataBinding.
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
 * View handles for R.layout.item_new_auditory and the bindable title.
 */
public abstract class ItemNewAuditoryBinding extends ViewDataBinding {
  /**
   * Receives the title text in the subclass's executeBindings. It is set once here and never
   * reassigned.
   */
  @NonNull
  public final TextView textProduct;

  /**
   * Readable through getTitle straight away, while the view is only updated on the next binding
   * pass.
   */
  @Bindable
  protected String mTitle;

  /**
   * The single view argument is the text view. The root is kept by the subclass, not here.
   */
  protected ItemNewAuditoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textProduct = textProduct;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemNewAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_new_auditory is this type.
    return (ItemNewAuditoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_auditory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewAuditoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewAuditoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemNewAuditoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_auditory, null, false, component);
  }

  /**
   * Same as bind(view, component) with the default component.
   */
  public static ItemNewAuditoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewAuditoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_new_auditory layout.
    return (ItemNewAuditoryBinding)bind(component, view, R.layout.item_new_auditory);
  }
}
