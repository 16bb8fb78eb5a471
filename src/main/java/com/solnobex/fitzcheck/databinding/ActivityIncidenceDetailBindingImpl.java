/*
 * Data binding for the incidence-detail screen: each string setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind, and executeBindings later copies only the flagged
 * strings into their TextViews. The constructor maps the layout's views into a ten-slot array,
 * hands most of them to the superclass and keeps the root and the toolbar title text itself.
 * mDirtyFlags is the shared state; it is read and cleared under the object's lock, so a setter
 * that runs during a bind pass keeps its bit for the next pass.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

/**
 * Binds the incidence-detail screen: the toolbar title, the task title and description and the
 * incidence text. The view model is stored only.
 */
public class ActivityIncidenceDetailBindingImpl extends ActivityIncidenceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions, mapped to slots 5 to 9 of the bindings array;
        // slots 0 to 4 hold the root and the four views that receive text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.task_layout, 7);
        sViewsWithIds.put(R.id.incidence_title, 8);
        sViewsWithIds.put(R.id.image_incidence, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the root and fills a 10-slot array (indexes 0 to 9), which the private
     * constructor unpacks; the count has to cover the highest slot used, 9.
     */
    public ActivityIncidenceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 is the number of observed fields, since nothing here is watched. The casts pick views
     * by slot, and their order must line up with the superclass constructor's parameters, several
     * of which share the TextView type.
     */
    private ActivityIncidenceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout's tags on bound views were used only to find them during mapBindings; they
        // are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.taskDetail.setTag(null);
        this.taskTitle.setTag(null);
        this.textIncidence.setTag(null);
        // setRootTag links the root back to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so
                // all four texts are written on the next pass. Plain assignment drops any single
                // bits, which 0x20 covers anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setIncidenceDetailViewModel((com.solnobex.fitzcheck.modules.home.check_list.incidence.IncidenceDetailViewModel) variable);
        }
        else if (40 == variableId) {
            setTask((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setTaskDescription((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setIncidence((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncidenceDetailViewModel(@Nullable com.solnobex.fitzcheck.modules.home.check_list.incidence.IncidenceDetailViewModel IncidenceDetailViewModel) {
        this.mIncidenceDetailViewModel = IncidenceDetailViewModel;
    }
    /**
     * Bit 0x2 marks the task title. notifyPropertyChanged informs listeners of this binding, and
     * requestRebind schedules executeBindings instead of running it at once.
     */
    public void setTask(@Nullable java.lang.String Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4, which rewrites only taskDetail.
     */
    public void setTaskDescription(@Nullable java.lang.String TaskDescription) {
        this.mTaskDescription = TaskDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rewrites only textIncidence.
     */
    public void setIncidence(@Nullable java.lang.String Incidence) {
        this.mIncidence = Incidence;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x10 rewrites only the toolbar title text held in mboundView1.
     */
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
            // The flags are copied and cleared in one locked step, so bits set by a concurrent
            // setter survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the values applied are the ones present at this
        // moment.
        java.lang.String task = mTask;
        java.lang.String taskDescription = mTaskDescription;
        java.lang.String incidence = mIncidence;
        java.lang.String toolbarTitle = mToolbarTitle;
        // Each mask is one field bit plus 0x20. After only setTaskDescription, dirtyFlags is 0x4,
        // so only the 0x24 test passes and only taskDetail is rewritten. After invalidateAll, 0x20
        // passes all four tests.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskDetail, taskDescription);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTitle, task);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIncidence, incidence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incidenceDetailViewModel
        flag 1 (0x2L): task
        flag 2 (0x4L): taskDescription
        flag 3 (0x8L): incidence
        flag 4 (0x10L): toolbarTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
