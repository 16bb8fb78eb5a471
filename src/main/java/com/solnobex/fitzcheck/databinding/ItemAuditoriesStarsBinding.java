/*
 * Declares the rating bar handle and three bindable values, a title, a subtitle and an Integer
 * rating, for a star-rating item, along with factories that inflate or bind its layout.
 * ItemAuditoriesStarsBindingImpl implements the abstract setters and, on the next rebind, writes
 * the two strings to text views and the rating to ratingStars. Each getter returns the value last
 * set, or null before any set.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.item_auditories_stars plus the bindable title, subtitle and rating.
 */
public abstract class ItemAuditoriesStarsBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingStars;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  /**
   * Kept boxed so that null is allowed; the subclass unboxes null to 0 when it binds.
   */
  @Bindable
  protected Integer mRating;

  /**
   * Only the rating bar is public; the two text views stay private in the subclass.
   */
  protected ItemAuditoriesStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingStars = ratingStars;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  /**
   * Null is accepted and shows as zero stars after the next bind.
   */
  public abstract void setRating(@Nullable Integer rating);

  @Nullable
  public Integer getRating() {
    return mRating;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemAuditoriesStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding made for item_auditories_stars is this type.
    return (ItemAuditoriesStarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_stars, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuditoriesStarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuditoriesStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached.
    return (ItemAuditoriesStarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_auditories_stars, null, false, component);
  }

  /**
   * Returns the binding already tied to the view, or creates one from its existing views.
   */
  public static ItemAuditoriesStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuditoriesStarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_auditories_stars layout.
    return (ItemAuditoriesStarsBinding)bind(component, view, R.layout.item_auditories_stars);
  }
}
