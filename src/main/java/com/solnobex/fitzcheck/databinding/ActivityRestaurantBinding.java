/*
 * Declares the view handle and the bindable variables for R.layout.activity_restaurant, along with
 * the static factories that produce a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast back to this
 * type. The setters are abstract, while the getters return the protected fields that the concrete
 * subclass writes.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.restaurant.RestaurantActivity;
import com.solnobex.fitzcheck.modules.restaurant.RestaurantViewModel;

/**
 * View handles for R.layout.activity_restaurant. The back image calls activity.goBack().
 */
public abstract class ActivityRestaurantBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected RestaurantActivity mActivity;

  @Bindable
  protected RestaurantViewModel mViewModel;

  /**
   * The subclass passes the RecyclerView found for R.id.recycler, and _localFieldCount is how many
   * observables it watches.
   */
  protected ActivityRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setActivity(@Nullable RestaurantActivity activity);

  @Nullable
  public RestaurantActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RestaurantViewModel viewModel);

  @Nullable
  public RestaurantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater: when true, the inflated views
   * are added to root.
   */
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRestaurantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRestaurantBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_restaurant, null, false, component);
  }

  /**
   * Binds to a view already inflated from R.layout.activity_restaurant instead of inflating a new
   * one.
   */
  public static ActivityRestaurantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestaurantBinding)bind(component, view, R.layout.activity_restaurant);
  }
}
