/*
 * Gives typed access to the item_restaurant layout's constraintItem container and imageRestaurant
 * image, plus a bindable place name. The text view that shows the name is not exposed as a field;
 * the concrete subclass writes setPlaceName into it. Static inflate and bind methods pass
 * R.layout.item_restaurant to the data binding library and cast the binding it returns.
 * getPlaceName returns the stored field and does not read the view.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public abstract class ItemRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItem;

  @NonNull
  public final ImageView imageRestaurant;

  /**
   * Last value given to setPlaceName; null until set.
   */
  @Bindable
  protected String mPlaceName;

  protected ItemRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItem, ImageView imageRestaurant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItem = constraintItem;
    this.imageRestaurant = imageRestaurant;
  }

  /**
   * The subclass stores the name, flags it dirty and schedules a rebind, so the view updates
   * later, not inside this call.
   */
  public abstract void setPlaceName(@Nullable String placeName);

  @Nullable
  public String getPlaceName() {
    return mPlaceName;
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the result is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRestaurantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_restaurant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return (ItemRestaurantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_restaurant, null, false, component);
  }

  public static ItemRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from item_restaurant.
    return (ItemRestaurantBinding)bind(component, view, R.layout.item_restaurant);
  }
}
