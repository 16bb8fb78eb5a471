/*
 * Declares the incidence-detail binding: eight public view references set once through the
 * constructor, and five bindable values exposed by getters over protected fields, with abstract
 * setters for a concrete subclass. Static inflate and bind factories target the
 * activity_incidence_detail layout. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones, which call ViewDataBinding's inflateInternal or
 * bind.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.check_list.incidence.IncidenceDetailViewModel;

public abstract class ActivityIncidenceDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIncidence;
    @NonNull
    public final TextView incidenceTitle;
    @NonNull
    public final TextView taskDetail;
    @NonNull
    public final LinearLayout taskLayout;
    @NonNull
    public final TextView taskTitle;
    @NonNull
    public final TextView textIncidence;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;
    /**
     * These fields are assigned by the subclass setters and start as null. The getters below
     * return them unchanged.
     */
    @Bindable
    protected IncidenceDetailViewModel mIncidenceDetailViewModel;
    @Bindable
    protected String mTask;
    @Bindable
    protected String mTaskDescription;
    @Bindable
    protected String mIncidence;
    @Bindable
    protected String mToolbarTitle;
    protected ActivityIncidenceDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageIncidence, TextView incidenceTitle,
        TextView taskDetail, LinearLayout taskLayout, TextView taskTitle, TextView textIncidence,
        TextView textTitle, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIncidence = imageIncidence;
        this.incidenceTitle = incidenceTitle;
        this.taskDetail = taskDetail;
        this.taskLayout = taskLayout;
        this.taskTitle = taskTitle;
        this.textIncidence = textIncidence;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    /**
     * The concrete subclass decides whether setting this value marks anything dirty or triggers a
     * rebind.
     */
    public abstract void setIncidenceDetailViewModel(
        @Nullable IncidenceDetailViewModel IncidenceDetailViewModel);

    @Nullable
    public IncidenceDetailViewModel getIncidenceDetailViewModel() {
        return mIncidenceDetailViewModel;
    }

    public abstract void setTask(@Nullable String Task);

    @Nullable
    public String getTask() {
        return mTask;
    }

    public abstract void setTaskDescription(@Nullable String TaskDescription);

    @Nullable
    public String getTaskDescription() {
        return mTaskDescription;
    }

    public abstract void setIncidence(@Nullable String Incidence);

    @Nullable
    public String getIncidence() {
        return mIncidence;
    }

    public abstract void setToolbarTitle(@Nullable String ToolbarTitle);

    @Nullable
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    /**
     * root and attachToRoot are forwarded to inflation. With a null root the layout is not
     * attached.
     */
    @NonNull
    public static ActivityIncidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIncidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIncidenceDetailBinding>inflateInternal(inflater, R.layout.activity_incidence_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false.
     */
    @NonNull
    public static ActivityIncidenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIncidenceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityIncidenceDetailBinding>inflateInternal(inflater, R.layout.activity_incidence_detail, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ActivityIncidenceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncidenceDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind resolves the binding for activity_incidence_detail, and the result is cast
        // to this type.
        return (ActivityIncidenceDetailBinding)bind(component, view, R.layout.activity_incidence_detail);
    }
}
