/*
 * Declares the public view handles and the bindable title for an item layout that holds an
 * add-image row and an image list, plus static factories that inflate or bind that layout.
 * ItemAuditoriesProofBindingImpl fills the handles and implements setTitle. Callers get an
 * instance from a factory and set the title, and the binding writes it to a text view on the next
 * rebind. Every factory ends in inflateInternal or bind with the same layout id, and uses the
 * default component when none is given.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_auditories_proof and the bindable title.
 */
public abstract class ItemAuditoriesProofBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearAddImage;

  @NonNull
  public final RecyclerView recyclerImages;

  /**
   * Holds the last value passed to setTitle and is null until then; only the subclass setter
   * writes it.
   */
  @Bindable
  protected String mTitle;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields, and it
   * supplies the two views it found by id.
   */
  protected ItemAuditoriesProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearAddImage, RecyclerView recyclerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearAddImage = linearAddImage;
    this.recyclerImages = recyclerImages;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemAuditoriesProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_auditories_proof is this type.
    return (ItemAuditoriesProofBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditoriesProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemAuditoriesProofBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_proof, null, false, component);
  }

  /**
   * Returns the binding already tied to this view if there is one; otherwise builds one over the
   * existing views without inflating anything.
   */
  public static ItemAuditoriesProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditoriesProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_auditories_proof layout.
    return (ItemAuditoriesProofBinding)bind(component, view, R.layout.item_auditories_proof);
  }
}
