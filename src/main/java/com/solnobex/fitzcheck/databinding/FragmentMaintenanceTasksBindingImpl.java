/*
 * Builds the working binding for the maintenance tasks layout. mapBindings walks the tree into
 * five slots, the constructor casts four of them into the parent's view fields, and the binding is
 * tagged onto the root. Its one variable reaches it either through setVariable, keyed by id, or
 * through the typed setter. Both paths end in the same store. A rebind pass only clears the flags,
 * so the title, new-task view, tabs and pager show whatever the layout and the caller give them.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

/**
 * Binding with no expressions. The views are only looked up by id, and the view model is stored
 * but never written into any view.
 */
public class FragmentMaintenanceTasksBindingImpl extends FragmentMaintenanceTasksBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the root at slot 0, so mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.new_task, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaintenanceTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (new_task) and slot 3 (tab_layout) are passed before slot 1 (title). Each cast
        // must stay paired with its slot when the layout's views change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so hasPendingBindings is true
                // until the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // Only the view model id is accepted. Any other id returns false, telling the caller it
        // was ignored.
        if (28 == variableId) {
            setMaintenanceTasksViewModel((com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintenanceTasksViewModel(@Nullable com.solnobex.fitzcheck.modules.home.maintenance_tasks.MaintenanceTasksViewModel MaintenanceTasksViewModel) {
        // Writes the parent's field without setting a dirty bit or requesting a rebind, so no view
        // reacts to the change.
        this.mMaintenanceTasksViewModel = MaintenanceTasksViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit at once. No bit selects any work, so this pass only ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
