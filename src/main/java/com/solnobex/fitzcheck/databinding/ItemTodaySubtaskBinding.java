/*
 * Holds the five views of a today-subtask row as final fields and gives the static ways to get
 * one: inflate builds the row from the layout, and bind wraps a root that is already inflated.
 * Each short overload only adds DataBindingUtil's default component and hands off to its
 * deprecated twin, which calls the data-binding runtime. The runtime builds
 * ItemTodaySubtaskBindingImpl, which fills these fields. The fields are set once in the
 * constructor and never change afterwards.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_today_subtask. This layout declares no variables, so there is
 * no setter here.
 */
public abstract class ItemTodaySubtaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView textDoneBy;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView workerCheck;

  /**
   * Called only by the subclass, with views taken from the slots mapBindings fills.
   * _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected ItemTodaySubtaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, TextView textDoneBy, EditText titleEdit, TextView titleText, ImageView workerCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.textDoneBy = textDoneBy;
    this.titleEdit = titleEdit;
    this.titleText = titleText;
    this.workerCheck = workerCheck;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemTodaySubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding already wired to its views. When root is given with attachToRoot true, the
   * row is added to root as well as returned.
   */
  @Deprecated
  @NonNull
  public static ItemTodaySubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_today_subtask is this type.
    return (ItemTodaySubtaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_today_subtask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodaySubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTodaySubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemTodaySubtaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_today_subtask, null, false, component);
  }

  /**
   * Unlike inflate, this creates no views; it finds them in the given tree and wraps them.
   */
  public static ItemTodaySubtaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodaySubtaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_today_subtask layout.
    return (ItemTodaySubtaskBinding)bind(component, view, R.layout.item_today_subtask);
  }
}
