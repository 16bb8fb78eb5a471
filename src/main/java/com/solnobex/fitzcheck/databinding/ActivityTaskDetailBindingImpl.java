/*
 * Implements the task detail binding: it locates the views once, records changed inputs in a bit
 * mask, and on each pass writes the view model's title and the description string into two
 * TextViews. Setters and LiveData notifications only set bits and schedule a rebind.
 * executeBindings later snapshots and clears the mask under the instance lock, then updates only
 * the views whose bits are set. The title LiveData is registered as local field 0, so its changes
 * come back through onFieldChange.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by android:id take fixed slots 3 to 6 in the bindings array; slot 0 is the
        // root and slots 1 and 2 are the two bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.resolved, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-slot array laid out as
        // sViewsWithIds describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields and matches local field 0, which is used for the
        // title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, narrowing the mask to 0x8; both
        // masks in executeBindings include 0x8, so the first pass fills both TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged; an unknown id
        // returns false, telling the caller the variable does not belong to this layout.
        if (42 == variableId) {
            setTaskDetailViewModel((com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail.MaintenanceTaskDetailViewModel) variable);
        }
        else if (11 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskDetailViewModel(@Nullable com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail.MaintenanceTaskDetailViewModel TaskDetailViewModel) {
        this.mTaskDetailViewModel = TaskDetailViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getTitle() again, because a new view model carries
            // a different LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc mask, so the next pass rewrites just the description
            // TextView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title LiveData registered in executeBindings.
                return onChangeTaskDetailViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskDetailViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> TaskDetailViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps bits set by another thread during the
            // view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnobex.fitzcheck.modules.home.maintenance_tasks.detail.MaintenanceTaskDetailViewModel taskDetailViewModel = mTaskDetailViewModel;
        java.lang.String description = mDescription;
        androidx.lifecycle.MutableLiveData<java.lang.String> taskDetailViewModelTitle = null;
        // Stays null when there is no view model or no title LiveData, and setText then receives
        // null.
        java.lang.String taskDetailViewModelTitleGetValue = null;

        // 0xb combines 0x1 (title value), 0x2 (view model) and 0x8 (full refresh). Example: after
        // setDescription alone the mask is 0x4; 0x4 & 0xb is 0, so this block is skipped, while
        // 0x4 & 0xc is 4, so only the description is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {



                if (taskDetailViewModel != null) {
                    // read taskDetailViewModel.title
                    taskDetailViewModelTitle = taskDetailViewModel.getTitle();
                }
                // Registering null, when there is no view model or title, drops any earlier
                // observation, so an old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, taskDetailViewModelTitle);


                if (taskDetailViewModelTitle != null) {
                    // read taskDetailViewModel.title.getValue()
                    taskDetailViewModelTitleGetValue = taskDetailViewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskDetailViewModelTitleGetValue);
        }
        // 0xc covers the description bit 0x4 and the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskDetailViewModelTitle
        flag 1 (0x2L): taskDetailViewModel
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
