/*
 * Exposes the accept and cancel buttons and the listName text field of R.layout.dialog_new_list as
 * typed final fields. The static inflate and bind methods all finish in
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id and cast the result.
 * The overloads without a component argument fill in DataBindingUtil's default. Nothing here
 * pushes data into the views, so the text in listName changes only through the user or direct
 * writes by the caller.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

/**
 * View handles for R.layout.dialog_new_list. The caller reads listName and sets the
 * listeners.
 */
public abstract class DialogNewListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final EditText listName;

  protected DialogNewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAccept, Button buttonCancel, EditText listName) {
    // Parameters come in field-name order, which differs from the slot order the subclass uses to
    // find the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonCancel = buttonCancel;
    this.listName = listName;
  }

  @NonNull
  public static DialogNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and the @Nullable parameter it is
    // forwarded to accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogNewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return (DialogNewListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_list, null, false, component);
  }

  public static DialogNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewListBinding)bind(component, view, R.layout.dialog_new_list);
  }
}
