/*
 * Declares the abstract binding for the document detail layout. It exposes the PDF view, web view,
 * progress bar, title text and toolbar as final fields, plus three bindable values: a view model,
 * an activity and a toolbar title string. Instances come from the static inflate and bind
 * factories, which pass R.layout.activity_document_detail to ViewDataBinding. Values then go in
 * through the abstract setters, and the getters return what was last stored.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailActivity;
import com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailViewModel;

/**
 * Holds no view-update logic of its own; the subclass decides which stored values reach the views.
 */
public abstract class ActivityDocumentDetailBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Null until their setters run, and read back unchanged by the matching getters.
   */
  @Bindable
  protected DocumentDetailViewModel mDocumentDetailViewModel;

  @Bindable
  protected DocumentDetailActivity mDocumentDetailActivity;

  @Bindable
  protected String mToolbarTitle;

  /**
   * Stores each resolved widget once; _localFieldCount is handed to ViewDataBinding to size its
   * tracking of observed fields.
   */
  protected ActivityDocumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PDFView pdfView, ProgressBar progressBar, TextView title,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract like the other setters, so any dirty tracking or rebind is done by the subclass.
   */
  public abstract void setDocumentDetailViewModel(@Nullable DocumentDetailViewModel documentDetailViewModel);

  @Nullable
  public DocumentDetailViewModel getDocumentDetailViewModel() {
    return mDocumentDetailViewModel;
  }

  public abstract void setDocumentDetailActivity(@Nullable DocumentDetailActivity documentDetailActivity);

  @Nullable
  public DocumentDetailActivity getDocumentDetailActivity() {
    return mDocumentDetailActivity;
  }

  public abstract void setToolbarTitle(@Nullable String toolbarTitle);

  @Nullable
  public String getToolbarTitle() {
    return mToolbarTitle;
  }

  /**
   * Inflates with the default component and no parent by delegating to the two-argument overload.
   */
  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout parameters, and attachToRoot decides whether the new view is added to it, as
   * with LayoutInflater.
   */
  @NonNull
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDocumentDetailBinding) ViewDataBinding.<ActivityDocumentDetailBinding>inflateInternal(inflater, R.layout.activity_document_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attachment, but with a caller-supplied
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDocumentDetailBinding) ViewDataBinding.<ActivityDocumentDetailBinding>inflateInternal(inflater, R.layout.activity_document_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout: builds a binding around it instead of inflating.
   */
  @NonNull
  public static ActivityDocumentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDocumentDetailBinding)bind(component, view, R.layout.activity_document_detail);
  }
}
