/*
 * Declares typed handles for the item_apt layout and bindable title and subtitle strings whose
 * setters the subclass supplies. The handles are two image views, two linear layouts and a nested
 * RecyclerView. Every static factory resolves to ViewDataBinding inflation or binding against
 * item_apt, and the shortcut forms pass DataBindingUtil's default component. The getters return
 * the stored strings, so they reflect the last setter call rather than what the views currently
 * show.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_apt plus the bindable title and subtitle. The apt and
 * not apt choices are plain views handled by the adapter.
 */
public abstract class ItemAptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRadius;

  @NonNull
  public final ImageView imageRadiusNoapto;

  @NonNull
  public final LinearLayout linearApto;

  @NonNull
  public final LinearLayout linearNoApto;

  @NonNull
  public final RecyclerView recyclerInnerOptions;

  /**
   * Written by the subclass setter before it requests a rebind. Null until set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  /**
   * The argument order must match the subclass call, which passes the views by array slot.
   * Swapping two same-typed views, such as the image pair or the layout pair, would still compile
   * but wire the wrong view.
   */
  protected ItemAptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRadius, ImageView imageRadiusNoapto, LinearLayout linearApto,
      LinearLayout linearNoApto, RecyclerView recyclerInnerOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRadius = imageRadius;
    this.imageRadiusNoapto = imageRadiusNoapto;
    this.linearApto = linearApto;
    this.linearNoApto = linearNoApto;
    this.recyclerInnerOptions = recyclerInnerOptions;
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
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemAptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_apt is this type.
    return (ItemAptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_apt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemAptBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_apt, null, false, component);
  }

  public static ItemAptBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_apt, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_apt layout.
    return (ItemAptBinding)bind(component, view, R.layout.item_apt);
  }
}
