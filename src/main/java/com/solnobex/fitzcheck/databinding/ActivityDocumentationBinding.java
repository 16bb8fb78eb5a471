/*
 * Declares the abstract binding for the documentation list layout. It holds a progress bar, two
 * recycler views, a swipe-refresh container, a title text and a toolbar as final fields, plus a
 * bindable activity, view model and toolbar title. The static inflate and bind factories pass
 * R.layout.activity_documentation to ViewDataBinding and cast the result to this type. The setters
 * are abstract and the getters return the stored fields, so how each value reaches the views
 * depends on the concrete subclass.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.documentation.DocumentationActivity;
import com.solnobex.fitzcheck.modules.home.documentation.DocumentationActivityViewModel;

/**
 * Gives callers typed, non-null handles to each widget, so they need no view lookups of their own.
 */
public abstract class ActivityDocumentationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These start null and change only through the setters below.
   */
  @Bindable
  protected DocumentationActivity mDocumentationActivity;

  @Bindable
  protected DocumentationActivityViewModel mDocumentationActivityViewModel;

  @Bindable
  protected String mToolbarTitle;

  /**
   * Each widget arrives already located in the inflated hierarchy and is kept for the binding's
   * lifetime; _localFieldCount goes to ViewDataBinding to size its observed-field tracking.
   */
  protected ActivityDocumentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView recycler,
      RecyclerView recyclerCategories, SwipeRefreshLayout swipeRefresh, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.recyclerCategories = recyclerCategories;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass decides whether a new activity causes any rebind.
   */
  public abstract void setDocumentationActivity(@Nullable DocumentationActivity documentationActivity);

  @Nullable
  public DocumentationActivity getDocumentationActivity() {
    return mDocumentationActivity;
  }

  public abstract void setDocumentationActivityViewModel(
      @Nullable DocumentationActivityViewModel documentationActivityViewModel);

  @Nullable
  public DocumentationActivityViewModel getDocumentationActivityViewModel() {
    return mDocumentationActivityViewModel;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  /**
   * Delegates with the default component and no parent view.
   */
  @NonNull
  public static ActivityDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocumentationBinding) ViewDataBinding.<ActivityDocumentationBinding>inflateInternal(inflater, R.layout.activity_documentation, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using a component chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDocumentationBinding) ViewDataBinding.<ActivityDocumentationBinding>inflateInternal(inflater, R.layout.activity_documentation, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static ActivityDocumentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentationBinding)bind(component, view, R.layout.activity_documentation);
  }
}
