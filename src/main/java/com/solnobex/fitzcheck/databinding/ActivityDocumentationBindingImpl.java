/*
 * Binds the documentation screen's layout to its variables, with one live binding: the toolbar
 * title string is written into the header text view. The private constructor casts slots of the
 * array built by mapBindings into the views held by the base class, clears two tags and calls
 * invalidateAll so the first pass runs. setToolbarTitle raises a dirty bit and requests a rebind,
 * and executeBindings copies and clears the bits under the object's lock, then updates the header
 * only when its bits are set. The view model and activity variables are stored but no view reads
 * them.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class ActivityDocumentationBindingImpl extends ActivityDocumentationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array, and these slots must match the
        // casts in the private constructor: slot 4 becomes the progress bar and slot 7 the list.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_categories, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityDocumentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, and slots 0 and 1 (the root layout and the header
        // text) have no entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, and it lies inside the 0xa mask, so the next executeBindings
                // writes the title even if setToolbarTitle was never called.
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
        // Ids 15, 53 and 14 select the three variables, and any other id returns false to report
        // that this layout lacks that variable.
        if (15 == variableId) {
            setDocumentationActivityViewModel((com.solnobex.fitzcheck.modules.home.documentation.DocumentationActivityViewModel) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setDocumentationActivity((com.solnobex.fitzcheck.modules.home.documentation.DocumentationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit or rebind follows, and no bound expression reads it, as
     * with setDocumentationActivity.
     */
    public void setDocumentationActivityViewModel(@Nullable com.solnobex.fitzcheck.modules.home.documentation.DocumentationActivityViewModel DocumentationActivityViewModel) {
        this.mDocumentationActivityViewModel = DocumentationActivityViewModel;
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setDocumentationActivity(@Nullable com.solnobex.fitzcheck.modules.home.documentation.DocumentationActivity DocumentationActivity) {
        this.mDocumentationActivity = DocumentationActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;
        // 0xa is flag 1 plus flag 3. A title change gives 0x2 & 0xa = 0x2, and the first pass
        // after invalidateAll gives 0x8 & 0xa = 0x8, so either one writes the text.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentationActivityViewModel
        flag 1 (0x2L): toolbarTitle
        flag 2 (0x4L): documentationActivity
        flag 3 (0x8L): null
    flag mapping end*/
}
