/*
 * Exposes the resolved task list's recycler and its placeholder icon and text from
 * R.layout.fragment_resolved, plus a bindable slot for a ResolvedTaskViewModel. The static
 * factories all end in ViewDataBinding.inflateInternal or the inherited bind with this layout id
 * and cast the result. The view model goes in only through the subclass's setResolvedViewModel and
 * comes back out through getResolvedViewModel. The three views are plain handles, so showing the
 * list or the placeholder is left to the caller.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.resolved.ResolvedTaskViewModel;

/**
 * View handles for R.layout.fragment_resolved. resolvedViewModel is stored only.
 */
public abstract class FragmentResolvedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeholderIcon;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final RecyclerView taskRecycler;

  @Bindable
  protected ResolvedTaskViewModel mResolvedViewModel;

  protected FragmentResolvedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholderIcon, TextView placeholderText, RecyclerView taskRecycler) {
    // The subclass passes 0 local fields, so no observable is tracked through this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderIcon = placeholderIcon;
    this.placeholderText = placeholderText;
    this.taskRecycler = taskRecycler;
  }

  /**
   * The subclass implementation decides whether storing the model also triggers a rebind.
   */
  public abstract void setResolvedViewModel(@Nullable ResolvedTaskViewModel resolvedViewModel);

  @Nullable
  public ResolvedTaskViewModel getResolvedViewModel() {
    return mResolvedViewModel;
  }

  @NonNull
  public static FragmentResolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentResolvedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resolved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResolvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root unattached and without container layout parameters for the caller to add.
    return (FragmentResolvedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resolved, null, false, component);
  }

  public static FragmentResolvedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResolvedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResolvedBinding)bind(component, view, R.layout.fragment_resolved);
  }
}
