/*
 * Exposes the views of the daily comment layout as final fields, among them the comment and date
 * texts and an edit button. It also holds a bindable fragment and view model that a concrete
 * subclass stores through the abstract setters. The inflate and bind overloads all resolve to
 * ViewDataBinding helpers called with R.layout.fragment_daily_comment, so the binding fits only
 * that layout. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.button.MaterialButton;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentFragment;
import com.solnobex.fitzcheck.modules.home.daily_comment.DailyCommentViewModel;

public abstract class FragmentDailyCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentDetail;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView dateDetail;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final MaterialButton editComment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView newList;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass setter; the getter returns it unchanged, and it is null until a
   * fragment is set.
   */
  @Bindable
  protected DailyCommentFragment mDailyCommentFragment;

  @Bindable
  protected DailyCommentViewModel mDailyCommentViewModel;

  /**
   * _localFieldCount passes through to ViewDataBinding and sizes its table for the observed fields
   * the subclass registers.
   */
  protected FragmentDailyCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentDetail, TextView commentTitle, TextView dateDetail,
      TextView dateTitle, MaterialButton editComment, ImageView image, TextView newList,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDetail = commentDetail;
    this.commentTitle = commentTitle;
    this.dateDetail = dateDetail;
    this.dateTitle = dateTitle;
    this.editComment = editComment;
    this.image = image;
    this.newList = newList;
    this.title = title;
  }

  public abstract void setDailyCommentFragment(@Nullable DailyCommentFragment dailyCommentFragment);

  @Nullable
  public DailyCommentFragment getDailyCommentFragment() {
    return mDailyCommentFragment;
  }

  public abstract void setDailyCommentViewModel(@Nullable DailyCommentViewModel dailyCommentViewModel);

  @Nullable
  public DailyCommentViewModel getDailyCommentViewModel() {
    return mDailyCommentViewModel;
  }

  @NonNull
  public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom DataBindingComponent applies unless one was
    // registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_daily_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentDailyCommentBinding>inflateInternal(inflater, R.layout.fragment_daily_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_daily_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDailyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied, and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<FragmentDailyCommentBinding>inflateInternal(inflater, R.layout.fragment_daily_comment, null, false, component);
  }

  public static FragmentDailyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDailyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_daily_comment layout.
    return (FragmentDailyCommentBinding)bind(component, view, R.layout.fragment_daily_comment);
  }
}
