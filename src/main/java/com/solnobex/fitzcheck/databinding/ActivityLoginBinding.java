/*
 * Abstract binding base for the login layout. It holds the button and error-text views, stores the
 * activity and view-model variables, and offers static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default one. All of them go through ViewDataBinding,
 * which returns the concrete binding for R.layout.activity_login, cast here to this type.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.login.LoginActivity;
import com.solnobex.fitzcheck.modules.login.LoginViewModel;

/**
 * View handles for R.layout.activity_login. The code field is bound two-way to
 * viewModel.code, and homeButtonNewChallenge calls viewModel.postLogin().
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button homeButtonNewChallenge;

  @NonNull
  public final TextView textError;

  /**
   * Set by the subclass setters; the getters return whatever was last set, or null.
   */
  @Bindable
  protected LoginActivity mActivity;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the login Impl passes 1,
   * for viewModel.code.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button homeButtonNewChallenge, TextView textError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeButtonNewChallenge = homeButtonNewChallenge;
    this.textError = textError;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * params and the new view is not added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root gets default layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_login inflation for the returned binding to match
   * this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
