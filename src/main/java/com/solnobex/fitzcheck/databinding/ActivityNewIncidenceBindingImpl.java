/*
 * Connects the new-incidence screen's views to a task name, toolbar title, view model and
 * activity. Most setters OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of the flags under the lock, clears them, and pushes only the affected values
 * into the views. The description field is two-way: the view model's description LiveData is
 * observed in slot 0, and edits flow back through an inverse listener. The detail field writes
 * back through setTaskName. Taps on the add-image area and the create button reach
 * _internalCallbackOnClick by source id.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class ActivityNewIncidenceBindingImpl extends ActivityNewIncidenceBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to their slot in the bindings array. Slots
        // 0–5 hold the bound views and slots 6–13 hold these, which is why mapBindings is asked
        // for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_new_incidence, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.incidence_title, 8);
        sViewsWithIds.put(R.id.description_title, 9);
        sViewsWithIds.put(R.id.description_count, 10);
        sViewsWithIds.put(R.id.layout_description, 11);
        sViewsWithIds.put(R.id.add_image_title, 12);
        sViewsWithIds.put(R.id.incidence_image, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to newIncidenceViewModel.description
            java.lang.String descriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDescription);
            com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceViewModel newIncidenceViewModel = mNewIncidenceViewModel;
            if (newIncidenceViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> newIncidenceViewModelDescription = newIncidenceViewModel.getDescription();
                if (newIncidenceViewModelDescription != null) {
                    newIncidenceViewModelDescription.setValue(descriptionText);
                }
            }
        }
    };
    /**
     * Routing the edit through setTaskName sets flag 0x2, so the next pass sets incidenceDetail
     * again with the same text, which the adapter's setText leaves alone when equal.
     */
    private androidx.databinding.InverseBindingListener incidenceDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to taskName
            java.lang.String detailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(incidenceDetail);
            setTaskName(detailText);
        }
    };

    public ActivityNewIncidenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, covering bound views 0–5 and id-only views 6–13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNewIncidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only the description LiveData, id 0. The casts
        // pick slots in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.buttonCreateTask.setTag(null);
        this.editTextDescription.setTag(null);
        this.incidenceDetail.setTag(null);
        this.layoutAddImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first executeBindings pass sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings contains
                // 0x40, so this single bit makes all blocks run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 44, 5, 30, 1 and 53 select taskName, count, view model, activity and toolbar title.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setTaskName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setNewIncidenceViewModel((com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceActivity) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Also called by the detail field's inverse listener, so user edits and code both land here.
     */
    public void setTaskName(@Nullable java.lang.String TaskName) {
        this.mTaskName = TaskName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
    }
    /**
     * Flag 0x8 is inside mask 0x49. The next pass therefore re-reads getDescription and moves the
     * slot-0 observer onto the new model's LiveData.
     */
    public void setNewIncidenceViewModel(@Nullable com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceViewModel NewIncidenceViewModel) {
        this.mNewIncidenceViewModel = NewIncidenceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration. Any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNewIncidenceViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewIncidenceViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> NewIncidenceViewModelDescription, int fieldId) {
        // Returning true tells the base class that a rebind is needed after flag 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter running during the pass sets bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskName = mTaskName;
        com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceViewModel newIncidenceViewModel = mNewIncidenceViewModel;
        com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceActivity activity = mActivity;
        java.lang.String newIncidenceViewModelDescriptionGetValue = null;
        java.lang.String toolbarTitle = mToolbarTitle;

        // 0x49 covers the description value (0x1), the view model (0x8) and invalidate-all (0x40).
        // For example, setNewIncidenceViewModel sets 0x8, and 0x8 & 0x49 = 0x8, so this block
        // runs.
        if ((dirtyFlags & 0x49L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> newIncidenceViewModelDescription = null;
                if (newIncidenceViewModel != null) {
                    // read newIncidenceViewModel.description
                    newIncidenceViewModelDescription = newIncidenceViewModel.getDescription();
                }
                // Runs even with null, so an observer on a previous model's LiveData is dropped.
                updateLiveDataRegistration(0, newIncidenceViewModelDescription);


                if (newIncidenceViewModelDescription != null) {
                    // read newIncidenceViewModel.description.getValue()
                    newIncidenceViewModelDescriptionGetValue = newIncidenceViewModelDescription.getValue();
                }
        }
        // Listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonCreateTask.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.incidenceDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, incidenceDetailandroidTextAttrChanged);
            this.layoutAddImage.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDescription, newIncidenceViewModelDescriptionGetValue);
        }
        // 0x42 means taskName (0x2) changed or invalidate-all.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incidenceDetail, taskName);
        }
        // 0x60 means toolbarTitle (0x20) changed or invalidate-all. mboundView1 is the bound title
        // TextView.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // newIncidenceViewModel != null
        boolean newIncidenceViewModelJavaLangObjectNull = false;
        // newIncidenceViewModel
        com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceViewModel newIncidenceViewModel = mNewIncidenceViewModel;
        // activity
        com.solnobex.fitzcheck.modules.home.check_list.incidence.NewIncidenceActivity activity = mActivity;



        // 1 is layoutAddImage via mCallback8, and 2 is buttonCreateTask via mCallback9. A tap is
        // ignored while its target is null.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.showPictureSourceDialog();
                }
                break;
            }
            case 2: {
                // newIncidenceViewModel != null
                newIncidenceViewModelJavaLangObjectNull = (newIncidenceViewModel) != (null);
                if (newIncidenceViewModelJavaLangObjectNull) {



                    newIncidenceViewModel.createIncident();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newIncidenceViewModel.description
        flag 1 (0x2L): taskName
        flag 2 (0x4L): count
        flag 3 (0x8L): newIncidenceViewModel
        flag 4 (0x10L): activity
        flag 5 (0x20L): toolbarTitle
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
