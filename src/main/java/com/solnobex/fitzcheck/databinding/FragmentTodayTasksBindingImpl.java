/*
 * Builds the working binding for R.layout.fragment_today_tasks and routes clicks on its slot-1
 * text view to the fragment. mapBindings fills six slots, and the constructor casts four into the
 * parent's view fields and keeps the root and the text view. It also creates one click callback
 * with source id 1. The first pass after invalidateAll attaches that callback. Each click then
 * lands in _internalCallbackOnClick, which reads the current fragment and calls showNewListDialog
 * on it when one is set.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class FragmentTodayTasksBindingImpl extends FragmentTodayTasksBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here, yet the constructor reads a TextView from it, so that view is
        // located without this id map.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.linear_no_tasks, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentTodayTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTodayTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: linearNoTasks from slot 3, progressBar
        // from 2, recycler from 5 and swipeRefresh from 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is created, because the pass it schedules hands mCallback14 to
        // the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and it is the only bit that makes executeBindings
                // attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Each known id goes to its setter. An unknown id returns false and changes nothing.
        if (51 == variableId) {
            setTodayTasksViewModel((com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksViewModel) variable);
        }
        else if (50 == variableId) {
            setTodayTasksFragment((com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTodayTasksViewModel(@Nullable com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksViewModel TodayTasksViewModel) {
        // Stores only. No dirty bit, notification or rebind follows, and no pass reads this field.
        this.mTodayTasksViewModel = TodayTasksViewModel;
    }
    public void setTodayTasksFragment(@Nullable com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksFragment TodayTasksFragment) {
        // The field is written before the bit and the notification, so listeners and the next pass
        // see the new fragment.
        this.mTodayTasksFragment = TodayTasksFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setter racing with this pass leaves its bit for the next one. For example, after
            // setTodayTasksFragment the flags are 0x2, so the check below fails and the listener
            // stays as it was; only the stored reference has changed.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the one given to mCallback14, so clicks on the slot-1 text view reach
        // case 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // todayTasksFragment
                com.solnobex.fitzcheck.modules.home.today_tasks.TodayTasksFragment todayTasksFragment = mTodayTasksFragment;
                // todayTasksFragment != null
                boolean todayTasksFragmentJavaLangObjectNull = false;



                // The fragment is read into a local at click time, so a fragment set after the
                // listener was attached still takes effect without a rebind. A null fragment makes
                // the click do nothing.
                todayTasksFragmentJavaLangObjectNull = (todayTasksFragment) != (null);
                if (todayTasksFragmentJavaLangObjectNull) {


                    todayTasksFragment.showNewListDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todayTasksViewModel
        flag 1 (0x2L): todayTasksFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
