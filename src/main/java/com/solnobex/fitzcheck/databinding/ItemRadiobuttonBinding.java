/*
 * Exposes the views of the item_radiobutton layout and a nullable title to callers, and gives them
 * ways to obtain an instance. Each inflate and bind overload ends in the data binding library with
 * R.layout.item_radiobutton, which builds the concrete subclass. That subclass fills the three
 * view fields and turns setTitle into a text update. Callers set the title after creation, and
 * getTitle returns whatever was passed last, null included.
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

public abstract class ItemRadiobuttonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRadius;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView radioButton;

  /**
   * Holds the last value given to setTitle and is null until then; getTitle reads it without
   * touching any view.
   */
  @Bindable
  protected String mTitle;

  protected ItemRadiobuttonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRadius, LinearLayout linearItem, TextView radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRadius = imageRadius;
    this.linearItem = linearItem;
    this.radioButton = radioButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds for the whole application; the new
    // tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRadiobuttonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radiobutton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and takes no layout params from a
    // parent.
    return (ItemRadiobuttonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_radiobutton, null, false, component);
  }

  public static ItemRadiobuttonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadiobuttonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_radiobutton instead of inflating a new one.
    return (ItemRadiobuttonBinding)bind(component, view, R.layout.item_radiobutton);
  }
}
