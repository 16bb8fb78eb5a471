/*
 * Abstract binding for the new-task screen. It holds final references to the views of
 * activity_new_task and four @Bindable values that a concrete subclass reads when it binds. The
 * setters are abstract, so the subclass decides how a change is recorded and when views are
 * refreshed; the getters just return the stored value, which stays null until set. The static
 * inflate and bind methods resolve the subclass through the layout id. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskActivity;
import com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskViewModel;

public abstract class ActivityNewTaskBinding extends ViewDataBinding {

    @NonNull
    public final TextView addImageTitle;

    @NonNull
    public final MaterialButton buttonCreateTask;

    @NonNull
    public final TextView dateDetail;

    @NonNull
    public final TextView dateTitle;

    @NonNull
    public final TextView descriptionCount;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final TextInputEditText editTextDescription;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layoutAddImage;

    @NonNull
    public final TextInputLayout layoutDescription;

    @NonNull
    public final EditText taskName;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Protected so that the subclass can read these during binding. Each holds the last value
     * passed to its setter.
     */
    @Bindable
    protected MaintenanceNewTaskViewModel mMaintenanceNewTaskViewModel;

    @Bindable
    protected MaintenanceNewTaskActivity mActivity;

    @Bindable
    protected String mToolbarTitle;

    @Bindable
    protected String mCount;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views arrive already
     * cast, in the order the subclass pulls them from its bindings array.
     */
    protected ActivityNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addImageTitle, MaterialButton buttonCreateTask, TextView dateDetail,
        TextView dateTitle, TextView descriptionCount, TextView descriptionTitle,
        TextInputEditText editTextDescription, ImageView image, LinearLayout layoutAddImage,
        TextInputLayout layoutDescription, EditText taskName, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImageTitle = addImageTitle;
        this.buttonCreateTask = buttonCreateTask;
        this.dateDetail = dateDetail;
        this.dateTitle = dateTitle;
        this.descriptionCount = descriptionCount;
        this.descriptionTitle = descriptionTitle;
        this.editTextDescription = editTextDescription;
        this.image = image;
        this.layoutAddImage = layoutAddImage;
        this.layoutDescription = layoutDescription;
        this.taskName = taskName;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the value, then marks what must be rebound.
     */
    public abstract void setMaintenanceNewTaskViewModel(
        @Nullable MaintenanceNewTaskViewModel maintenanceNewTaskViewModel);

    @Nullable
    public MaintenanceNewTaskViewModel getMaintenanceNewTaskViewModel() {
        return mMaintenanceNewTaskViewModel;
    }

    public abstract void setActivity(@Nullable MaintenanceNewTaskActivity activity);

    @Nullable
    public MaintenanceNewTaskActivity getActivity() {
        return mActivity;
    }

    public abstract void setToolbarTitle(@Nullable String toolbarTitle);

    @Nullable
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    public abstract void setCount(@Nullable String count);

    @Nullable
    public String getCount() {
        return mCount;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. With a null root, no parent
     * layout params are applied.
     */
    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_new_task and returns the binding that data binding creates
        // for that layout id.
        return ViewDataBinding.<ActivityNewTaskBinding>inflateInternal(inflater, R.layout.activity_new_task, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root view is neither attached nor given
        // parent-derived layout params.
        return ViewDataBinding.<ActivityNewTaskBinding>inflateInternal(inflater, R.layout.activity_new_task, null, false, component);
    }

    /**
     * The view must be the root of an already-inflated activity_new_task, since the binding is
     * looked up by that layout id.
     */
    public static ActivityNewTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewTaskBinding)bind(component, view, R.layout.activity_new_task);
    }
}
