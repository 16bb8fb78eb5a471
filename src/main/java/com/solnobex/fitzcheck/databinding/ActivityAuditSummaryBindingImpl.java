/*
 * Concrete binding for activity_audit_summary that copies five String variables into five
 * TextViews. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and
 * asks for a rebind. executeBindings later takes and clears the bits, then rewrites only the
 * TextViews whose own bit or the catch-all 0x20 bit is set. invalidateAll sets just that catch-all
 * bit, which every block's mask includes, so the first pass after construction fills all five
 * views.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class ActivityAuditSummaryBindingImpl extends ActivityAuditSummaryBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression get slots 6 to 9 in the bindings array. Slots 0
        // to 5 hold the root and the five bound TextViews, which are located through their layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.nested_scroll, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityAuditSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot for each view index 0 through 9 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base constructor's order. textScore takes slot 4 and
     * textDate takes slot 5.
     */
    private ActivityAuditSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag from the root and each bound TextView once mapBindings
        // has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textDate.setTag(null);
        this.textRestaurant.setTag(null);
        this.textScore.setTag(null);
        this.textTitle.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Must come after every field is assigned, since the rebind it schedules reads mboundView1
        // and the four TextView fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the catch-all,
                // which already covers all five views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidation until executeBindings has taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the library's integer variable ids to the typed setters. A non-String value
        // throws ClassCastException at the cast, and an unknown id changes nothing and returns
        // false.
        if (3 == variableId) {
            setAuditName((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setGeneralNotes((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setRestaurantName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuditName(@Nullable java.lang.String AuditName) {
        this.mAuditName = AuditName;
        synchronized(this) {
            // Bit 0x1 selects the textTitle block in executeBindings. The other setters use 0x2,
            // 0x4, 0x8 and 0x10 in the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Called after the bit is set, so the scheduled pass is sure to see it.
        super.requestRebind();
    }
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setGeneralNotes(@Nullable java.lang.String GeneralNotes) {
        this.mGeneralNotes = GeneralNotes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRestaurantName(@Nullable java.lang.String RestaurantName) {
        this.mRestaurantName = RestaurantName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs after this sets its
        // bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;
        java.lang.String auditName = mAuditName;
        java.lang.String generalNotes = mGeneralNotes;
        java.lang.String date = mDate;
        java.lang.String restaurantName = mRestaurantName;
        // The mask 0x24 is the toolbarTitle bit 0x4 plus the catch-all 0x20. Example: after only
        // setToolbarTitle, dirtyFlags is 0x4, so this block runs and the 0x30, 0x22, 0x28 and
        // 0x21 blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Mask 0x30 is the restaurantName bit 0x10 plus the catch-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRestaurant, restaurantName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, date);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Mask 0x28 pairs the generalNotes bit 0x8 with the catch-all, and that text is
            // written into textScore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScore, generalNotes);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Mask 0x21: after setAuditName alone, dirtyFlags is 0x1, so only this block runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, auditName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditName
        flag 1 (0x2L): date
        flag 2 (0x4L): toolbarTitle
        flag 3 (0x8L): generalNotes
        flag 4 (0x10L): restaurantName
        flag 5 (0x20L): null
    flag mapping end*/
}
