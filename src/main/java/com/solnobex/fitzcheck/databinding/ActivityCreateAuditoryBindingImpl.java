/*
 * Binds the audit-creation screen: three strings go to text views, and the back and next buttons
 * forward clicks to the activity. Every setter except setViewModel stores its value, sets one bit
 * in mDirtyFlags under the object's lock and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. mDirtyFlags starts with every
 * bit set, and the constructor's invalidateAll replaces that with 0x20, so the first pass fills
 * every text and attaches the click listeners, whose calls come back through
 * _internalCallbackOnClick keyed by source id.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class ActivityCreateAuditoryBindingImpl extends ActivityCreateAuditoryBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views without a bound expression fixed slots 6 to 9 in the bindings array, so
        // mapBindings can place them next to the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.recycler_questions, 8);
        sViewsWithIds.put(R.id.linear_buttons, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityCreateAuditoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 through 9 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAuditoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable values are watched; each cast depends on the
        // slot numbers, so renumbering sViewsWithIds without updating these indexes breaks
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags used to locate the bound views once they are found; setRootTag then ties
        // the root view to this binding so the binding can be looked up from it.
        this.buttonBack.setTag(null);
        this.buttonNext.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textPercentage.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x20 set; because every mask in
                // executeBindings includes 0x20, one pass refreshes all three texts and reattaches
                // both buttons.
                mDirtyFlags = 0x20L;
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
        // Routes a numeric variable id to its typed setter: 3 auditName, 32 percetange, 1
        // activity, 55 viewModel, 53 toolbarTitle. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        if (3 == variableId) {
            setAuditName((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setPercetange((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryActivity) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryViewModel) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuditName(@Nullable java.lang.String Variable) {
        this.mAuditName = Variable;
        synchronized(this) {
            // The lock keeps this OR from interleaving with executeBindings, which reads and
            // clears the flags under the same lock; notifyPropertyChanged then informs listeners
            // registered on the binding before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPercetange(@Nullable java.lang.String Variable) {
        this.mPercetange = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryActivity Variable) {
        this.mActivity = Variable;
        synchronized(this) {
            // Bit 0x4 is part of no mask in executeBindings, so setting the activity changes no
            // view; the click callbacks read mActivity at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the reference only: no bit is set, no listener is notified and no rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryViewModel Variable) {
        this.mViewModel = Variable;
    }
    @Override
    public void setToolbarTitle(@Nullable java.lang.String Variable) {
        this.mToolbarTitle = Variable;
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
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String auditName = mAuditName;
        java.lang.String percetange = mPercetange;
        com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryActivity activity = mActivity;
        java.lang.String toolbarTitle = mToolbarTitle;

        // Each mask is the variable's own bit plus 0x20. Example: after only setToolbarTitle,
        // dirtyFlags is 0x10, so 0x30 yields 0x10 and the toolbar text is written, while 0x21 and
        // 0x22 yield 0 and the other two texts are left alone; after invalidateAll, 0x20 makes all
        // three nonzero.
        long dirtyFlagsAuditName = dirtyFlags & 0x21L;
        long dirtyFlagsPercetange = dirtyFlags & 0x22L;
        long dirtyFlagsToolbarTitle = dirtyFlags & 0x30L;

        // Listeners are attached only on a full pass, so ordinary value changes never register
        // them again.
        if ((dirtyFlags & 0x20L) != 0) {
            com.solnobex.fitzcheck.helpers.DebounceClickListenerKt.onClickWithDebounce(this.buttonBack, mCallback5);
            com.solnobex.fitzcheck.helpers.DebounceClickListenerKt.onClickWithDebounce(this.buttonNext, mCallback6);
        }
        if (dirtyFlagsToolbarTitle != 0) {
            // mboundView1 shows the toolbar title, textPercentage the percetange string and
            // textTitle the audit name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
        if (dirtyFlagsPercetange != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPercentage, percetange);
        }
        if (dirtyFlagsAuditName != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, auditName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the listener was built: 1 for back, 2 for next; any
        // other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // When mActivity is null at the moment of the click, the click is dropped;
                // otherwise the matching activity handler runs.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickButtonBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.solnobex.fitzcheck.modules.home.auditories.CreateAuditoryActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickButtonNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): auditName
        flag 1 (0x2L): percetange
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): toolbarTitle
        flag 5 (0x20L): null
    flag mapping end*/
}
