/*
 * Concrete binding for activity_check_subtasks that writes the progress value into the
 * ContentLoadingProgressBar and three Strings into textPercentage, textTitle and toolbarTitle. The
 * setters for those four variables store the value, set their bit in mDirtyFlags under the
 * object's lock, notify listeners and request a rebind. executeBindings then takes and clears the
 * bits and updates only the matching views. invalidateAll sets the catch-all 0x40 bit, which every
 * mask includes, so the first pass refreshes all four views.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class ActivityCheckSubtasksBindingImpl extends ActivityCheckSubtasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 5 to 17. Slots 0 to 4 hold the root and the four bound views,
        // located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.constraint_progress, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.recycler_role, 8);
        sViewsWithIds.put(R.id.header_title, 9);
        sViewsWithIds.put(R.id.text_date, 10);
        sViewsWithIds.put(R.id.replay_text, 11);
        sViewsWithIds.put(R.id.swipe_refresh, 12);
        sViewsWithIds.put(R.id.subtasks_recycler, 13);
        sViewsWithIds.put(R.id.replay_layout, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.replay_recycler, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCheckSubtasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover view indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the base constructor's order. contentProgress comes from slot 4, while
     * textDate comes from id-only slot 10, so no expression writes to textDate here.
     */
    private ActivityCheckSubtasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            );
        // Clears the binding tag on the root and on each of the four views that executeBindings
        // writes.
        this.contentProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPercentage.setTag(null);
        this.textTitle.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Runs last, once every field the rebind reads has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the catch-all, which already covers all four
                // bound views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the library's variable ids to setters. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false with no change.
        if (10 == variableId) {
            setDateFormated((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setCheckListSubtasksViewModel((com.solnobex.fitzcheck.modules.home.check_list.subtasks.CheckSubtasksViewModel) variable);
        }
        else if (35 == variableId) {
            setProgressString((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setToolbarTextTitle((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateFormated(@Nullable java.lang.String DateFormated) {
        this.mDateFormated = DateFormated;
    }
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 drives the progress blocks. The String setters use 0x8, 0x10 and 0x20.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setCheckListSubtasksViewModel(@Nullable com.solnobex.fitzcheck.modules.home.check_list.subtasks.CheckSubtasksViewModel CheckListSubtasksViewModel) {
        this.mCheckListSubtasksViewModel = CheckListSubtasksViewModel;
    }
    public void setProgressString(@Nullable java.lang.String ProgressString) {
        this.mProgressString = ProgressString;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setToolbarTextTitle(@Nullable java.lang.String ToolbarTextTitle) {
        this.mToolbarTextTitle = ToolbarTextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs during this pass sets a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        java.lang.String progressString = mProgressString;
        java.lang.String toolbarTextTitle = mToolbarTextTitle;
        java.lang.String title = mTitle;
        // Stays 0 unless the progress mask matches, and it is only read under that same mask.
        int progressJavaLangObjectNull = 0;

        // safeUnbox turns a null Integer into 0, so setProgress(null) followed by a pass sets the
        // bar to 0.
        if ((dirtyFlags & 0x42L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(progress)
                progressJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        // Mask 0x42 is the progress bit 0x2 plus the catch-all. A stored 75 reaches setProgress as
        // 75, with no range check here.
        if ((dirtyFlags & 0x42L) != 0) {

            this.contentProgress.setProgress(progressJavaLangObjectNull);
        }
        // Mask 0x48: after setProgressString alone, dirtyFlags is 0x8, so only this block runs.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPercentage, progressString);
        }
        // Mask 0x60 covers the title bit 0x20 and the catch-all.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
        // Mask 0x50 covers the toolbarTextTitle bit 0x10 and the catch-all, and the text goes into
        // the toolbarTitle TextView rather than the Toolbar.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateFormated
        flag 1 (0x2L): progress
        flag 2 (0x4L): checkListSubtasksViewModel
        flag 3 (0x8L): progressString
        flag 4 (0x10L): toolbarTextTitle
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/
}
