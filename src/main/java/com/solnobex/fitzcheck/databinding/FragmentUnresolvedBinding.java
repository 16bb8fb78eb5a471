/*
 * Declares the typed handles for the fragment_unresolved layout: an icon, a text and a
 * RecyclerView, plus a bindable view-model slot whose setter the subclass supplies. All static
 * inflate and bind factories pass the fragment_unresolved layout id to ViewDataBinding. The forms
 * without a component use DataBindingUtil's default component. After a factory returns, callers
 * read their view references from the public final fields.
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
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.unresolved.UnresolvedTaskViewModel;

/**
 * View handles for R.layout.fragment_unresolved. unresolvedViewModel is stored only.
 */
public abstract class FragmentUnresolvedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView placeholderIcon;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final RecyclerView taskRecycler;

  /**
   * Holds the last value given to the setter. getUnresolvedViewModel returns it unchanged, so it
   * is null until a setter call.
   */
  @Bindable
  protected UnresolvedTaskViewModel mUnresolvedViewModel;

  /**
   * The three views arrive already looked up by the subclass. The fields are final, so a binding
   * keeps the same view objects for its whole life.
   */
  protected FragmentUnresolvedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView placeholderIcon, TextView placeholderText, RecyclerView taskRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderIcon = placeholderIcon;
    this.placeholderText = placeholderText;
    this.taskRecycler = taskRecycler;
  }

  public abstract void setUnresolvedViewModel(@Nullable UnresolvedTaskViewModel unresolvedViewModel);

  @Nullable
  public UnresolvedTaskViewModel getUnresolvedViewModel() {
    return mUnresolvedViewModel;
  }

  @NonNull
  public static FragmentUnresolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnresolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return (FragmentUnresolvedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unresolved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnresolvedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnresolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root comes back detached and without parent layout
    // params.
    return (FragmentUnresolvedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unresolved, null, false, component);
  }

  public static FragmentUnresolvedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnresolvedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_unresolved layout, and the cast relies on
    // the binding for that layout being this type.
    return (FragmentUnresolvedBinding)bind(component, view, R.layout.fragment_unresolved);
  }
}
