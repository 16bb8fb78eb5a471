/*
 * Implements the today-subtasks binding: it locates the views once, writes the date into one
 * TextView when it changes, and gives delete a click listener that forwards to showDeleteDialog on
 * the activity. A bit mask records pending work. Setters set a bit and schedule a rebind, and
 * executeBindings snapshots and clears the mask under the instance lock before touching any view.
 * Clicks return through _internalCallbackOnClick with source id 1, which reads the activity
 * reference at the moment of the click.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class ActivityTodaySubtasksBindingImpl extends ActivityTodaySubtasksBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-matched views take slots 3 to 7; slot 0 is the root, slot 1 the date TextView and
        // slot 2 delete, all three found through their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.add_task, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityTodaySubtasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 8-slot array, one slot for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTodaySubtasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: no LiveData or observable is registered for this layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // delete is both a public handle and a bound view, so its marker tag is cleared like the
        // others.
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x8, so the first pass both writes the date and
        // installs the delete listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (49 == variableId) {
            setTodaySubtasksViewModel((com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksViewModel) variable);
        }
        else if (48 == variableId) {
            setTodaySubtasksActivity((com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity) variable);
        }
        else if (9 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTodaySubtasksViewModel(@Nullable com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksViewModel TodaySubtasksViewModel) {
        // Stores the reference for getTodaySubtasksViewModel; no bit is set and no rebind is
        // requested, since no view reads it.
        this.mTodaySubtasksViewModel = TodaySubtasksViewModel;
    }
    public void setTodaySubtasksActivity(@Nullable com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity TodaySubtasksActivity) {
        this.mTodaySubtasksActivity = TodaySubtasksActivity;
        synchronized(this) {
            // executeBindings tests no mask containing 0x2; the activity is read at click time
            // instead, so a new value takes effect on the next click without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x4 lies in the 0xc mask that rewrites the date text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so bits set during the view updates survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;

        // 0xc is the date bit 0x4 plus the full-refresh bit 0x8. Example: setDate alone leaves
        // 0x4, so the date is rewritten and the listener block, which needs 0x8, is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.delete.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // todaySubtasksActivity
                com.solnobex.fitzcheck.modules.home.today_tasks.subtasks.TodaySubtasksActivity todaySubtasksActivity = mTodaySubtasksActivity;
                // todaySubtasksActivity != null
                boolean todaySubtasksActivityJavaLangObjectNull = false;



                // The field was copied into a local first, so a concurrent setter cannot clear it
                // between this check and the call; with no activity set, a click does nothing.
                todaySubtasksActivityJavaLangObjectNull = (todaySubtasksActivity) != (null);
                if (todaySubtasksActivityJavaLangObjectNull) {


                    todaySubtasksActivity.showDeleteDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todaySubtasksViewModel
        flag 1 (0x2L): todaySubtasksActivity
        flag 2 (0x4L): date
        flag 3 (0x8L): null
    flag mapping end*/
}
