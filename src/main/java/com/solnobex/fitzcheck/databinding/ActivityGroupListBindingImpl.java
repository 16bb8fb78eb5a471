/*
 * Binds the group-list layout to a few string and integer values. Each value setter stores its
 * value, raises a dirty bit and requests a rebind. executeBindings later copies only the values
 * whose bits are set onto the progress bar and three text views. The dirty word mDirtyFlags is
 * shared between the setters, invalidateAll, hasPendingBindings and executeBindings, always under
 * this object's monitor. setVariable routes integer variable ids to the typed setters. The
 * constructor must end with invalidateAll so that the first pass writes every bound view.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class ActivityGroupListBindingImpl extends ActivityGroupListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 5 to 8 are views found by id,
        // while slots 0 to 4 are views located through tags the layout carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of slots, indices 0 to 8, which matches the highest index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The views in slots 0 to 4 were located through their tags, so those tags are cleared
        // once the views are captured.
        this.contentProgress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPercentage.setTag(null);
        this.title.setTag(null);
        this.toolbarTitle.setTag(null);
        // Records this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, the initial-pass bit, and every mask in executeBindings
                // includes it, so the next pass runs all four view updates. Plain assignment drops
                // any pending per-variable bits, but those branches run anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so it reports true as soon as any setter
            // has raised a bit that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not handle. Example: id 34 casts the value to
        // Integer and calls setProgress, and a value of another runtime type throws
        // ClassCastException.
        boolean variableSet = true;
        if (45 == variableId) {
            setTaskRole((String) variable);
        }
        else if (20 == variableId) {
            setFragment((com.solnobex.fitzcheck.modules.home.check_list.GroupListActivity) variable);
        }
        else if (10 == variableId) {
            setDateFormated((String) variable);
        }
        else if (43 == variableId) {
            setTaskHeader((String) variable);
        }
        else if (34 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setProgressString((String) variable);
        }
        else if (52 == variableId) {
            setToolbarTextTitle((String) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.solnobex.fitzcheck.modules.home.check_list.GroupListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setTaskRole, setFragment, setDateFormated and setViewModel only store their value. They
     * raise no dirty bit, request no rebind, and executeBindings never reads these fields.
     */
    public void setTaskRole(@Nullable String TaskRole) {
        this.mTaskRole = TaskRole;
    }
    public void setFragment(@Nullable com.solnobex.fitzcheck.modules.home.check_list.GroupListActivity Fragment) {
        this.mFragment = Fragment;
    }
    public void setDateFormated(@Nullable String DateFormated) {
        this.mDateFormated = DateFormated;
    }
    public void setTaskHeader(@Nullable String TaskHeader) {
        this.mTaskHeader = TaskHeader;
        synchronized(this) {
            // Bit 3 (0x8) is tested through mask 0x108 in executeBindings to refresh the title
            // view.
            mDirtyFlags |= 0x8L;
        }
        // Notifies registered property listeners first, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setProgressString(@Nullable String ProgressString) {
        this.mProgressString = ProgressString;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setToolbarTextTitle(@Nullable String ToolbarTextTitle) {
        this.mToolbarTextTitle = ToolbarTextTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.solnobex.fitzcheck.modules.home.check_list.GroupListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are read and cleared in one locked step. A setter that runs after this
        // point raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String taskHeader = mTaskHeader;
        java.lang.Integer progress = mProgress;
        int progressJavaLangObjectNull = 0;
        java.lang.String progressString = mProgressString;
        java.lang.String toolbarTextTitle = mToolbarTextTitle;

        // Mask 0x110 is the progress bit 0x10 plus the initial bit 0x100. Example: after only
        // setProgress, dirtyFlags is 0x10. Then 0x10 & 0x110 = 0x10, so the bar updates, while
        // 0x10 & 0x120 = 0, so the percentage text is skipped.
        if ((dirtyFlags & 0x110L) != 0) {
            // safeUnbox turns a null Integer into 0, so clearing progress sets the bar to 0
            // instead of throwing.
            progressJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(progress);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.contentProgress.setProgress(progressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPercentage, progressString);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, taskHeader);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskRole
        flag 1 (0x2L): fragment
        flag 2 (0x4L): dateFormated
        flag 3 (0x8L): taskHeader
        flag 4 (0x10L): progress
        flag 5 (0x20L): progressString
        flag 6 (0x40L): toolbarTextTitle
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
