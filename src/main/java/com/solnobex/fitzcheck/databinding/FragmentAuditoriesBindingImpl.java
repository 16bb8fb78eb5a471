/*
 * Wires the auditories screen to its fragment and view model. It gives the from and to date fields
 * two-way text binding and routes clicks from those two fields and the new-task view to the
 * fragment. One long of dirty bits records what changed: 0x1 for fromDate, 0x2 for toDate, 0x8 for
 * the fragment, 0x40 for the view model and 0x100 for a full invalidate. Setters and LiveData
 * callbacks raise bits and request a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views whose masks match. Edits flow back through the two
 * InverseBindingListeners, which push EditText text into the view model's LiveData.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.solnobex.fitzcheck.R;

public class FragmentAuditoriesBindingImpl extends FragmentAuditoriesBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 14 are found by view id. Slots 1 to 3 (newTask, editFrom, editTo) are not
        // listed here, so they are located by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radio_today, 6);
        sViewsWithIds.put(R.id.radio_other_day, 7);
        sViewsWithIds.put(R.id.layout_empty_data, 8);
        sViewsWithIds.put(R.id.image_calendar, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.layout_data, 11);
        sViewsWithIds.put(R.id.text_notes, 12);
        sViewsWithIds.put(R.id.recycler_general_notes, 13);
        sViewsWithIds.put(R.id.recycler_auditories, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Attached to newTask; it routes to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Attached to editFrom; it routes to _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editFromandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of editFrom. It reads the current text and stores it with
        // setValue only when both the view model and its fromDate LiveData are non-null; otherwise
        // the edit is not stored. Text watchers fire on the main thread, which LiveData.setValue
        // requires.
        @Override
        public void onChange() {
            // Inverse of viewModel.fromDate.getValue()
            //         is viewModel.fromDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFrom);
            // localize variables for thread safety
            // viewModel
            com.solnobex.fitzcheck.modules.home.auditories.AuditoriesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelFromDateJavaLangObjectNull = false;
            // viewModel
            viewModelFromDateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFromDateJavaLangObjectNull) {


                // viewModel.fromDate
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDate = viewModel.getFromDate();
                // viewModel.fromDate != null
                boolean viewModelFromDateJavaLangObjectNull1 = false;
                // viewModel.fromDate
                viewModelFromDateJavaLangObjectNull1 = (viewModelFromDate) != (null);
                if (viewModelFromDateJavaLangObjectNull1) {




                    // Writing the LiveData fires onChangeViewModelFromDate, which sets bit 0x1 and
                    // leads executeBindings to set the same text back.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so the round trip stops there.
                    viewModelFromDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener editToandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the editFrom listener, moving editTo text into toDate; those writes raise bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.toDate.getValue()
            //         is viewModel.toDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTo);
            // localize variables for thread safety
            // viewModel
            com.solnobex.fitzcheck.modules.home.auditories.AuditoriesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelToDateJavaLangObjectNull = false;
            // viewModel
            viewModelToDateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelToDateJavaLangObjectNull) {


                // viewModel.toDate
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToDate = viewModel.getToDate();
                // viewModel.toDate != null
                boolean viewModelToDateJavaLangObjectNull1 = false;
                // viewModel.toDate
                viewModelToDateJavaLangObjectNull1 = (viewModelToDate) != (null);
                if (viewModelToDateJavaLangObjectNull1) {




                    viewModelToDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAuditoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, one for each mapped view index from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAuditoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: index 0 is fromDate and index 1 is toDate,
        // matching the updateLiveDataRegistration calls and the onFieldChange cases. Each array
        // index must agree with sViewsWithIds or the tagged views.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the tagged views now that mapping has found them.
        this.editFrom.setTag(null);
        this.editTo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newTask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 for
        // newTask (this one), 2 for editFrom (mCallback5) and 3 for editTo (mCallback6). They are
        // attached to the views only in a pass where bit 0x100 is set.
        mCallback4 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x100 alone. Both
                // 0x141 and 0x142 include 0x100, so this one bit still refreshes both date texts
                // and reattaches every listener.
                mDirtyFlags = 0x100L;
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
        // The chain maps each id to its setter. A value of the wrong type for a matched id throws
        // ClassCastException, and an unmatched id returns false.
        if (23 == variableId) {
            setIncidence((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setFragment((com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment) variable);
        }
        else if (29 == variableId) {
            setMantenaince((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.solnobex.fitzcheck.modules.home.auditories.AuditoriesViewModel) variable);
        }
        else if (26 == variableId) {
            setKpiGeneralPercentage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit, notification or rebind. The same holds for
     * setMantenaince, setCurrentDate and setKpiGeneralPercentage, and executeBindings reads none
     * of these four.
     */
    public void setIncidence(@Nullable java.lang.String Incidence) {
        this.mIncidence = Incidence;
    }
    public void setFragment(@Nullable com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment Fragment) {
        this.mFragment = Fragment;
        // The click callbacks read mFragment when a click happens, so a new fragment is used from
        // the next click on without reattaching listeners.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setMantenaince(@Nullable java.lang.String Mantenaince) {
        this.mMantenaince = Mantenaince;
    }
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
    }
    public void setViewModel(@Nullable com.solnobex.fitzcheck.modules.home.auditories.AuditoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in both 0x141 and 0x142. The next pass therefore re-reads fromDate and
            // toDate from the new model, moves the LiveData observers to them and rewrites both
            // texts. Listeners are not reattached, since 0x100 stays clear.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setKpiGeneralPercentage(@Nullable java.lang.String KpiGeneralPercentage) {
        this.mKpiGeneralPercentage = KpiGeneralPercentage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, 0 for fromDate and 1 for
        // toDate; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFromDate, int fieldId) {
        // LiveData changes arrive with fieldId 0, and returning true lets the base class schedule
        // a rebind; other fieldIds are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment fragment = mFragment;
        java.lang.String viewModelToDateGetValue = null;
        com.solnobex.fitzcheck.modules.home.auditories.AuditoriesViewModel viewModel = mViewModel;
        java.lang.String viewModelFromDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromDate = null;

        // For example, after setViewModel the flags are 0x40, and 0x40 & 0x141 is nonzero, so this
        // block runs. After only a toDate change the flags are 0x2, 0x2 & 0x141 is 0, and the
        // block is skipped.
        if ((dirtyFlags & 0x141L) != 0) {



                // With a null view model, viewModelFromDate stays null, the registration below
                // drops any earlier observer, and editFrom is given null text.
                if (viewModel != null) {
                    // read viewModel.fromDate
                    viewModelFromDate = viewModel.getFromDate();
                }
                // Observes the current LiveData in slot 0, replacing any observer on an earlier
                // object, so later changes reach onChangeViewModelFromDate.
                updateLiveDataRegistration(0, viewModelFromDate);


                if (viewModelFromDate != null) {
                    // read viewModel.fromDate.getValue()
                    viewModelFromDateGetValue = viewModelFromDate.getValue();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToDate = null;
        // Follows the fromDate block, with bit 0x2 in place of 0x1 and slot 1 in place of slot 0.
        if ((dirtyFlags & 0x142L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toDate
                    viewModelToDate = viewModel.getToDate();
                }
                updateLiveDataRegistration(1, viewModelToDate);


                if (viewModelToDate != null) {
                    // read viewModel.toDate.getValue()
                    viewModelToDateGetValue = viewModelToDate.getValue();
                }
        }
        // Only invalidateAll sets 0x100, so listeners and text watchers are attached on the first
        // pass and after any later invalidateAll, not on each data change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.editFrom.setOnClickListener(mCallback5);
            // Installs a TextWatcher whose only hook is the inverse listener, so every text change
            // on editFrom runs editFromandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFromandroidTextAttrChanged);
            this.editTo.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editToandroidTextAttrChanged);
            this.newTask.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Shares the 0x141 mask with the read above, so the text set here is the value just
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFrom, viewModelFromDateGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTo, viewModelToDateGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment once into a local and calls it only when it is non-null; a
        // click with no fragment set is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment
                com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // editTo passes 21 here, while editFrom, in case 2, passes 20 to the same
                    // method.
                    fragment.showDatePicker(21);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Reached from clicks on newTask.
                    fragment.showNewAuditDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.solnobex.fitzcheck.modules.home.auditories.AuditoriesFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showDatePicker(20);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
