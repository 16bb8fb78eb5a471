/*
 * Declares the home-screen binding: fifteen public view references set once through the
 * constructor, and three bindable values whose setters a concrete subclass must implement. Static
 * inflate and bind factories target the activity_home layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding's inflateInternal or bind. The getters return the protected fields that
 * the subclass setters write.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.modules.home.HomeActivity;
import com.solnobex.fitzcheck.modules.home.HomeViewModel;

/**
 * A subclass supplies every view through the constructor and implements the three abstract
 * setters.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView imageCloseDrawer;
    @NonNull
    public final LinearLayout linearTitle;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final TextView textAudit;
    @NonNull
    public final TextView textChange;
    @NonNull
    public final TextView textCheck;
    @NonNull
    public final TextView textCommentDay;
    @NonNull
    public final TextView textDocumentation;
    @NonNull
    public final TextView textKpi;
    @NonNull
    public final TextView textMaintenanceTasks;
    @NonNull
    public final TextView textTodayTasks;
    @NonNull
    public final TextView textUser;
    @NonNull
    public final Toolbar toolbar;
    /**
     * These fields are protected so subclass setters can assign them. They stay null until a
     * setter runs, and the getters below return them unchanged.
     */
    @Bindable
    protected HomeActivity mActivity;
    @Bindable
    protected HomeViewModel mHomeViewModel;
    @Bindable
    protected String mToolbarTitle;
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, DrawerLayout drawerLayout, ImageView imageCloseDrawer,
        LinearLayout linearTitle, NavigationView navigationView, TextView textAudit,
        TextView textChange, TextView textCheck, TextView textCommentDay,
        TextView textDocumentation, TextView textKpi, TextView textMaintenanceTasks,
        TextView textTodayTasks, TextView textUser, Toolbar toolbar) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.imageCloseDrawer = imageCloseDrawer;
        this.linearTitle = linearTitle;
        this.navigationView = navigationView;
        this.textAudit = textAudit;
        this.textChange = textChange;
        this.textCheck = textCheck;
        this.textCommentDay = textCommentDay;
        this.textDocumentation = textDocumentation;
        this.textKpi = textKpi;
        this.textMaintenanceTasks = textMaintenanceTasks;
        this.textTodayTasks = textTodayTasks;
        this.textUser = textUser;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable HomeActivity Activity);

    @Nullable
    public HomeActivity getActivity() {
        return mActivity;
    }

    public abstract void setHomeViewModel(@Nullable HomeViewModel HomeViewModel);

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    public abstract void setToolbarTitle(@Nullable String ToolbarTitle);

    @Nullable
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    /**
     * root and attachToRoot are passed through to inflation. With a null root the new layout is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false to the
     * three-argument form.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for activity_home, and the result is cast to this
        // type.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
