/*
 * Builds the working binding for R.layout.fragment_resolved, whose root is a FrameLayout.
 * mapBindings collects four slots, the constructor casts three into the parent's view fields, and
 * the binding is stored on the root. The resolved view model reaches the binding through
 * setVariable or its setter and is only held. A rebind pass clears the flags without touching any
 * view.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class FragmentResolvedBindingImpl extends FragmentResolvedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler takes slot 1, the icon 2 and the text 3, after the root at 0.
        sViewsWithIds.put(R.id.task_recycler, 1);
        sViewsWithIds.put(R.id.placeholder_icon, 2);
        sViewsWithIds.put(R.id.placeholder_text, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentResolvedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentResolvedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order (icon, text, recycler), so slot 2 comes
        // first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the catch-all bit 0x2 and schedules a pass. The pass reads none of the
                // bits.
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
        // Matches only the resolved view model id. Other ids leave the binding unchanged and
        // return false.
        if (37 == variableId) {
            setResolvedViewModel((com.solnobex.fitzcheck.modules.home.maintenance_tasks.resolved.ResolvedTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResolvedViewModel(@Nullable com.solnobex.fitzcheck.modules.home.maintenance_tasks.resolved.ResolvedTaskViewModel ResolvedViewModel) {
        // Stores the reference only, with no dirty bit, notification or rebind, so swapping models
        // has no effect on the views.
        this.mResolvedViewModel = ResolvedViewModel;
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
            // The flags are cleared under the lock so a setter racing with this pass cannot have
            // its bit wiped unseen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resolvedViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
