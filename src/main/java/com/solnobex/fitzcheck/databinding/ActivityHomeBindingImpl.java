/*
 * Wires the home-screen drawer layout. Nine click listeners each carry a source id, one per drawer
 * entry plus the view in slot 10, and report back to _internalCallbackOnClick, which maps the id
 * to a HomeActivity method. The listeners are attached only on the initial pass of
 * executeBindings. The toolbar text is refreshed whenever setToolbarTitle raises its bit.
 * mActivity is read when a click arrives, not at bind time, so a null activity makes every click a
 * no-op. mDirtyFlags is guarded by this object's monitor.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;
import com.solnobex.fitzcheck.helpers.DebounceClickListenerKt;

/**
 * Implementing the Listener interface lets every click listener created in the constructor call
 * back into this object.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 16 are found by id. Slots 0 to 10 are located through layout tags, and 17 is
        // the total slot count.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.navigationView, 13);
        sViewsWithIds.put(R.id.linear_title, 14);
        sViewsWithIds.put(R.id.image_close_drawer, 15);
        sViewsWithIds.put(R.id.text_user, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.textAudit.setTag(null);
        this.textChange.setTag(null);
        this.textCheck.setTag(null);
        this.textCommentDay.setTag(null);
        this.textDocumentation.setTag(null);
        this.textKpi.setTag(null);
        this.textMaintenanceTasks.setTag(null);
        this.textTodayTasks.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 2);
        mCallback23 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 8);
        mCallback21 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 3);
        // Sets the initial-pass bit so the first executeBindings both sets the title text and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the initial-pass bit, and it appears in both masks (0xc and 0x8).
                // Only this method sets it, so the listeners are attached once per invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 routes to setHomeViewModel, id 1 to setActivity and id 53 to setToolbarTitle. Any
        // other id returns false.
        if (22 == variableId) {
            setHomeViewModel((com.solnobex.fitzcheck.modules.home.HomeViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solnobex.fitzcheck.modules.home.HomeActivity) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeViewModel(@Nullable com.solnobex.fitzcheck.modules.home.HomeViewModel HomeViewModel) {
        // Only stores the view model. No dirty bit or rebind follows, and executeBindings does not
        // read this field.
        this.mHomeViewModel = HomeViewModel;
    }
    public void setActivity(@Nullable com.solnobex.fitzcheck.modules.home.HomeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 1 (0x2) is raised, but no mask in executeBindings includes it. A new activity
            // still takes effect because each click case reads mActivity when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            // Bit 2 (0x4) falls inside mask 0xc, so the next pass rewrites the text of
            // mboundView1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter racing with this pass
            // raises a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;
        java.lang.String toolbarTitle = mToolbarTitle;

        // 0xc = 0x4 (toolbarTitle) | 0x8 (initial pass). Example: after only setToolbarTitle,
        // dirtyFlags is 0x4. Then 0x4 & 0xc is nonzero, so the text updates, while 0x4 & 0x8 is 0,
        // so the listeners are not attached again.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listener-to-id pairing: mboundView10 gets 9 (showLogoutDialog), textAudit 5,
            // textChange 6, textCheck 1, textCommentDay 7, textDocumentation 8, textKpi 4,
            // textMaintenanceTasks 3 and textTodayTasks 2.
            DebounceClickListenerKt.onClickWithDebounce(this.mboundView10, mCallback24);
            DebounceClickListenerKt.onClickWithDebounce(this.textAudit, mCallback20);
            DebounceClickListenerKt.onClickWithDebounce(this.textChange, mCallback21);
            DebounceClickListenerKt.onClickWithDebounce(this.textCheck, mCallback16);
            DebounceClickListenerKt.onClickWithDebounce(this.textCommentDay, mCallback22);
            DebounceClickListenerKt.onClickWithDebounce(this.textDocumentation, mCallback23);
            DebounceClickListenerKt.onClickWithDebounce(this.textKpi, mCallback19);
            DebounceClickListenerKt.onClickWithDebounce(this.textMaintenanceTasks, mCallback18);
            DebounceClickListenerKt.onClickWithDebounce(this.textTodayTasks, mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor. An id outside 1 to 9
        // matches no case and does nothing, and the clicked view argument is unused.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                // The local copy means the null test and the call use the same reference. When no
                // activity has been set, the click is dropped silently, and the same pattern
                // repeats in every case.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.goToCheckListHome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.goToTodayTasks();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.goToMaintenanceTask();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.goToKpi();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.goToAudit();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 6 comes from the textChange listener.
                    activity.changeRestaurant();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.goToDayComment();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.goToDocumentation();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.solnobex.fitzcheck.modules.home.HomeActivity activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Id 9 comes from the listener on the slot-10 layout, mboundView10.
                    activity.showLogoutDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): toolbarTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
