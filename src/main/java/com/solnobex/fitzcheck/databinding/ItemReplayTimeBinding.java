/*
 * Gives typed access to the item_replay_time layout, with a root ConstraintLayout, a title
 * TextView and a bindable title string. The static inflate and bind methods pass that layout id to
 * the data binding library, which returns the concrete subclass, so casting the result is sound.
 * setTitle is left to the subclass, which pushes the value into textTitle. getTitle returns only
 * the stored field.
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

public abstract class ItemReplayTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textTitle;

  /**
   * Last title set, null until the first setTitle call.
   */
  @Bindable
  protected String mTitle;

  protected ItemReplayTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textTitle = textTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemReplayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil's application-wide default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the root attached to the parent only if attachToRoot is true; otherwise root only
    // supplies layout params.
    return (ItemReplayTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_replay_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, leaving the caller to add the root somewhere.
    return (ItemReplayTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_replay_time, null, false, component);
  }

  public static ItemReplayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of item_replay_time rather than creating new views.
    return (ItemReplayTimeBinding)bind(component, view, R.layout.item_replay_time);
  }
}
