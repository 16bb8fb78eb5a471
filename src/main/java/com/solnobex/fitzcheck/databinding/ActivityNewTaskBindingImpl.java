/*
 * Keeps the views of the new-task screen in step with a MaintenanceNewTaskViewModel, the activity
 * and two plain strings. Each setter and each LiveData change sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, and it updates only the views
 * whose masks overlap them. The view model's three LiveData are observed through slots 0 to 2, so
 * changes made elsewhere reach the views, while the two inverse listeners push typed text back.
 * Clicks arrive through _internalCallbackOnClick, which reads mActivity only when the click
 * happens.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

/**
 * Binds the new-task screen. The task name and the description are two-way through the view
 * model's LiveData, the date text follows viewModel.dateString, and clicks on the add-image row and
 * the create button go to the activity.
 */
public class ActivityNewTaskBindingImpl extends ActivityNewTaskBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven views below have ids but no binding expression, so they are placed by id into
        // slots 8 to 14. Slots 0 to 7 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.date_title, 10);
        sViewsWithIds.put(R.id.description_title, 11);
        sViewsWithIds.put(R.id.layout_description, 12);
        sViewsWithIds.put(R.id.add_image_title, 13);
        sViewsWithIds.put(R.id.image, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array. Its only binding is the toolbarTitle text, which is rewritten
     * when flag 0x20 or 0x80 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to maintenanceNewTaskViewModel.description
            java.lang.String descriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextDescription);
            // The view model is copied to a local first, so one call works on a single instance
            // even if the setter runs in between. With no view model, or a null LiveData, the
            // typed text is dropped and the view model stays as it was.
            com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskViewModel maintenanceNewTaskViewModel = mMaintenanceNewTaskViewModel;
            if (maintenanceNewTaskViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> maintenanceNewTaskViewModelDescription = maintenanceNewTaskViewModel.getDescription();
                if (maintenanceNewTaskViewModelDescription != null) {
                    // setValue is LiveData's main-thread setter, which matches the text watcher
                    // that calls this listener. Because slot 2 observes this LiveData, the write
                    // comes back through onFieldChange as flag 0x4 and schedules a rebind of
                    // editTextDescription.
                    maintenanceNewTaskViewModelDescription.setValue(descriptionText);
                }
            }
        }
    };
    /**
     * Follows the same pattern for taskName: typed text goes to the view model's title LiveData,
     * which slot 0 observes, so the write returns as flag 0x1.
     */
    private androidx.databinding.InverseBindingListener taskNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to maintenanceNewTaskViewModel.title
            java.lang.String titleText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taskName);
            com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskViewModel maintenanceNewTaskViewModel = mMaintenanceNewTaskViewModel;
            if (maintenanceNewTaskViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> maintenanceNewTaskViewModelTitle = maintenanceNewTaskViewModel.getTitle();
                if (maintenanceNewTaskViewModelTitle != null) {
                    maintenanceNewTaskViewModelTitle.setValue(titleText);
                }
            }
        }
    };

    public ActivityNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots, indices 0 to 14, which must cover the highest
        // index used in sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type found
        // at that index.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Each view that carries a binding has its tag reset to null once mapBindings has placed
        // it in the array.
        this.buttonCreateTask.setTag(null);
        this.dateDetail.setTag(null);
        this.descriptionCount.setTag(null);
        this.editTextDescription.setTag(null);
        this.layoutAddImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.taskName.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the add-image row and id 2 is the create button. _internalCallbackOnClick
        // switches on these ids, so they must match its cases, and the listeners are attached to
        // the views only in executeBindings.
        mCallback12 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so every view gets its initial value and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough, because 0x80 alone overlaps every mask in
                // executeBindings. For example, 0x80 & 0x8f, 0x80 & 0xc0 and 0x80 & 0xa0 are all
                // nonzero, so a full pass re-reads every value and re-attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id, where each id is the one the matching setter passes to
        // notifyPropertyChanged. An unknown id stores nothing and returns false.
        if (27 == variableId) {
            setMaintenanceNewTaskViewModel((com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskActivity) variable);
        }
        else if (53 == variableId) {
            setToolbarTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaintenanceNewTaskViewModel(@Nullable com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskViewModel MaintenanceNewTaskViewModel) {
        this.mMaintenanceNewTaskViewModel = MaintenanceNewTaskViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the masks 0x89, 0x8a and 0x8c, so a new view model makes the next
            // pass re-read and re-register all three LiveData. For example, 0x8 & 0x8a = 0x8,
            // which refreshes dateDetail.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is in no mask of executeBindings, so no view changes. The new activity
            // still takes effect because the click handler reads mActivity when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized(this) {
            // Bit 0x20 overlaps only the mask 0xa0, so just mboundView1 is rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x40 overlaps only the mask 0xc0, so just descriptionCount is rewritten.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the slot passed to
        // updateLiveDataRegistration, so 0 is title, 1 is dateString and 2 is description.
        // Returning true makes the base class schedule a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMaintenanceNewTaskViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMaintenanceNewTaskViewModelDateString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMaintenanceNewTaskViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaintenanceNewTaskViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> MaintenanceNewTaskViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the flag. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaintenanceNewTaskViewModelDateString(androidx.lifecycle.MutableLiveData<java.lang.String> MaintenanceNewTaskViewModelDateString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaintenanceNewTaskViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> MaintenanceNewTaskViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works from one set of values.
        com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskViewModel maintenanceNewTaskViewModel = mMaintenanceNewTaskViewModel;
        java.lang.String maintenanceNewTaskViewModelTitleGetValue = null;
        java.lang.String maintenanceNewTaskViewModelDateStringGetValue = null;
        java.lang.String maintenanceNewTaskViewModelDescriptionGetValue = null;
        java.lang.String toolbarTitle = mToolbarTitle;
        java.lang.String count = mCount;

        // 0x8f is the union of the three LiveData masks, so no LiveData is read unless one of bits
        // 0, 1, 2, 3 or 7 is set.
        if ((dirtyFlags & 0x8fL) != 0) {


            // Example: a title change sets 0x1. Since 0x1 & 0x89 = 0x1, this block runs, while 0x1
            // & 0x8a and 0x1 & 0x8c are 0, so dateString and description are not read.
            if ((dirtyFlags & 0x89L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> maintenanceNewTaskViewModelTitle = null;
                    if (maintenanceNewTaskViewModel != null) {
                        // read maintenanceNewTaskViewModel.title
                        maintenanceNewTaskViewModelTitle = maintenanceNewTaskViewModel.getTitle();
                    }
                    // Moves the slot 0 observer to the LiveData now returned, or drops it when
                    // there is none, so a replaced view model stops driving taskName.
                    updateLiveDataRegistration(0, maintenanceNewTaskViewModelTitle);


                // With no view model or no LiveData, the value stays null and taskName is given
                // null text.
                if (maintenanceNewTaskViewModelTitle != null) {
                    // read maintenanceNewTaskViewModel.title.getValue()
                    maintenanceNewTaskViewModelTitleGetValue = maintenanceNewTaskViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> maintenanceNewTaskViewModelDateString = null;
                    if (maintenanceNewTaskViewModel != null) {
                        // read maintenanceNewTaskViewModel.dateString
                        maintenanceNewTaskViewModelDateString = maintenanceNewTaskViewModel.getDateString();
                    }
                    updateLiveDataRegistration(1, maintenanceNewTaskViewModelDateString);


                if (maintenanceNewTaskViewModelDateString != null) {
                    // read maintenanceNewTaskViewModel.dateString.getValue()
                    maintenanceNewTaskViewModelDateStringGetValue = maintenanceNewTaskViewModelDateString.getValue();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> maintenanceNewTaskViewModelDescription = null;
                    if (maintenanceNewTaskViewModel != null) {
                        // read maintenanceNewTaskViewModel.description
                        maintenanceNewTaskViewModelDescription = maintenanceNewTaskViewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, maintenanceNewTaskViewModelDescription);


                if (maintenanceNewTaskViewModelDescription != null) {
                    // read maintenanceNewTaskViewModel.description.getValue()
                    maintenanceNewTaskViewModelDescriptionGetValue = maintenanceNewTaskViewModelDescription.getValue();
                }
            }
        }
        // Click listeners and text watchers depend on no variable, so they are attached only when
        // every binding is invalidated.
        if ((dirtyFlags & 0x80L) != 0) {
            this.buttonCreateTask.setOnClickListener(mCallback12);
            // Passing editTextDescriptionandroidTextAttrChanged as the last argument is what
            // carries typed text to the view model. The three other callbacks are null, so only
            // that listener runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextDescriptionandroidTextAttrChanged);
            this.layoutAddImage.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taskName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taskNameandroidTextAttrChanged);
        }
        // Uses the same mask as the read above, so the value is always one read in this pass and
        // never a null left by a skipped read.
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDetail, maintenanceNewTaskViewModelDateStringGetValue);
        }
        // Runs for bit 0x40 from setCount or 0x80 from invalidateAll. count is a plain string, so
        // it needs no observer registration.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionCount, count);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextDescription, maintenanceNewTaskViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
        // This also runs after the user types, because the inverse listener's setValue comes back
        // as flag 0x1.
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, maintenanceNewTaskViewModelTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.solnobex.fitzcheck.modules.home.maintenance_tasks.create.MaintenanceNewTaskActivity activity = mActivity;



        // The activity is read once when the click happens, and a click with no activity set does
        // nothing. Case 1 comes from mCallback11 on layoutAddImage and case 2 from mCallback12 on
        // buttonCreateTask.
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
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.createTask();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maintenanceNewTaskViewModel.title
        flag 1 (0x2L): maintenanceNewTaskViewModel.dateString
        flag 2 (0x4L): maintenanceNewTaskViewModel.description
        flag 3 (0x8L): maintenanceNewTaskViewModel
        flag 4 (0x10L): activity
        flag 5 (0x20L): toolbarTitle
        flag 6 (0x40L): count
        flag 7 (0x80L): null
    flag mapping end*/
}
