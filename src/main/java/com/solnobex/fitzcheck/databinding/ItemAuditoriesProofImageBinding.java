/*
 * Exposes the image view and the delete row of a proof image item as public fields, and offers
 * static factories that inflate that layout or attach to one already inflated. Every overload ends
 * in inflateInternal or bind with the same layout id, so the object returned is always the
 * generated subclass that filled the fields. Callers use imageProof and linearDelete directly
 * because there is no data to set.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_auditories_proof_image. This layout declares no variables, so
 * there is no setter here.
 */
public abstract class ItemAuditoriesProofImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProof;

  @NonNull
  public final LinearLayout linearDelete;

  /**
   * The fields are final and set only here. The subclass supplies the views it found by id and
   * reports 0 observed fields.
   */
  protected ItemAuditoriesProofImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProof, LinearLayout linearDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProof = imageProof;
    this.linearDelete = linearDelete;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemAuditoriesProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_auditories_proof_image is this type.
    return (ItemAuditoriesProofImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_proof_image, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static ItemAuditoriesProofImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesProofImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemAuditoriesProofImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_proof_image, null, false, component);
  }

  /**
   * Reuses a binding already tied to the view when one exists; otherwise creates one from the view
   * tree without inflating.
   */
  public static ItemAuditoriesProofImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditoriesProofImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_auditories_proof_image layout.
    return (ItemAuditoriesProofImageBinding)bind(component, view, R.layout.item_auditories_proof_image);
  }
}
