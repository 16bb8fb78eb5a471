/*
 * Exposes the documentation layout's progress bar, swipe-to-refresh container, recycler list and
 * title as final fields. It also holds a bindable view model and fragment, set through abstract
 * setters that a concrete subclass implements. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.fragment_documentation, so the returned binding fits
 * only that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.documentation.DocumentationFragment;
import com.solnobex.fitzcheck.modules.home.documentation.DocumentationViewModel;

public abstract class FragmentDocumentationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever the subclass setter stores; the getter returns it unchanged, and it is null
   * until a view model is set.
   */
  @Bindable
  protected DocumentationViewModel mDocumentationViewModel;

  @Bindable
  protected DocumentationFragment mDocumentationFragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the views are passed in already resolved from the inflated tree.
   */
  protected FragmentDocumentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  public abstract void setDocumentationViewModel(@Nullable DocumentationViewModel viewModel);

  @Nullable
  public DocumentationViewModel getDocumentationViewModel() {
    return mDocumentationViewModel;
  }

  public abstract void setDocumentationFragment(@Nullable DocumentationFragment fragment);

  @Nullable
  public DocumentationFragment getDocumentationFragment() {
    return mDocumentationFragment;
  }

  @NonNull
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom DataBindingComponent applies unless one was
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_documentation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDocumentationBinding>inflateInternal(inflater, R.layout.fragment_documentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_documentation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentDocumentationBinding>inflateInternal(inflater, R.layout.fragment_documentation, null, false, component);
  }

  public static FragmentDocumentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDocumentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_documentation layout.
    return (FragmentDocumentationBinding)bind(component, view, R.layout.fragment_documentation);
  }
}
