/*
 * Gives typed access to the item_role layout's background ConstraintLayout and its textTitle view,
 * and holds a bindable title string. Every inflate and bind overload passes R.layout.item_role to
 * the data binding library, which builds the concrete subclass. That subclass puts whatever
 * setTitle receives into textTitle on its next binding pass.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public abstract class ItemRoleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView textTitle;

  /**
   * Title last passed to setTitle, null before the first call.
   */
  @Bindable
  protected String mTitle;

  protected ItemRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout background, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.textTitle = textTitle;
  }

  /**
   * The subclass marks the title dirty and schedules a rebind, so the text appears only after the
   * pass runs.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default that DataBindingUtil holds is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true.
    return (ItemRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, so the caller must attach it.
    return (ItemRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_role, null, false, component);
  }

  public static ItemRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_role view instead of inflating a new one.
    return (ItemRoleBinding)bind(component, view, R.layout.item_role);
  }
}
