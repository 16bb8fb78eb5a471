/*
 * Exposes the camera and gallery buttons of R.layout.dialog_picture_source as typed final fields.
 * All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or the inherited bind
 * with this layout id and cast the result. The forms without a component argument supply
 * DataBindingUtil's default. The subclass constructor fills both fields once, so they stay the
 * same views for the life of the binding.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.dialog_picture_source. The caller sets the listeners.
 */
public abstract class DialogPictureSourceBinding extends ViewDataBinding {
  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button galleryButton;

  /**
   * Expects the camera button before the gallery button, and the subclass casts its slots in that
   * order.
   */
  protected DialogPictureSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cameraButton, Button galleryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
  }

  @NonNull
  public static DialogPictureSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPictureSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPictureSourceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_picture_source, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPictureSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPictureSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent and no container layout parameters.
    return (DialogPictureSourceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_picture_source, null, false, component);
  }

  public static DialogPictureSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPictureSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPictureSourceBinding)bind(component, view, R.layout.dialog_picture_source);
  }
}
