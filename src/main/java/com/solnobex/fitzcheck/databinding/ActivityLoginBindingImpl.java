/*
 * Login screen binding that keeps the code EditText and viewModel.code in step both ways and turns
 * a button click into viewModel.postLogin(). executeBindings registers viewModel.code as observed
 * slot 0, so a new value sets bit 0x1 and triggers a rebind. Typing runs the inverse listener,
 * which writes the text back into that LiveData. The click listener and the text watcher are
 * attached only on the full rebind marked by 0x8. mDirtyFlags is shared by the setters, the
 * LiveData callback and executeBindings, and each of them reads or changes it under the object's
 * lock.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

/**
 * Binds activity_login. Dirty bits: 0x1 viewModel.code changed, 0x4 viewModel set,
 * 0x8 full rebind. activity is stored only: no expression reads it.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.solnobex.fitzcheck.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // text_error has an id but no expression, so it gets slot 3; slots 0 to 2 are the root,
        // the code EditText and the button.
        sViewsWithIds.put(R.id.text_error, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of the EditText. It reads the current text and stores it in
        // viewModel.code, and does nothing if the view model or its code LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.solnobex.fitzcheck.modules.login.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // LiveData.setValue has to run on the main thread, where text watchers fire.
                    // The rebind this causes calls setText with the same string, which the adapter
                    // skips when the text is unchanged, so typing does not loop or reset the
                    // cursor.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0, used for viewModel.code.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.homeButtonNewChallenge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.solnobex.fitzcheck.generated.callback.OnClickListener(this, 1);
        // The click wrapper exists before invalidateAll, so the first full bind can attach it; its
        // source id 1 routes clicks to case 1 of _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces a complete pass: the 0xd masks include it, and the listener block
                // tests it alone.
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
        if (1 == variableId) {
            setActivity((com.solnobex.fitzcheck.modules.login.LoginActivity) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.solnobex.fitzcheck.modules.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.solnobex.fitzcheck.modules.login.LoginActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Bit 0x4 makes the next pass read code from the new view model and move the slot 0
     * observation onto its LiveData.
     */
    public void setViewModel(@Nullable com.solnobex.fitzcheck.modules.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        // LiveData changes arrive with fieldId 0; setting 0x1 makes the next pass re-read code,
        // and returning true asks for that rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnobex.fitzcheck.modules.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a new code value, a new view model or a full rebind all
        // re-read viewModel.code. After only setViewModel, dirtyFlags is 0x4: the code is read and
        // shown, but the listeners are not attached again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Points observation slot 0 at the current LiveData and drops any earlier one;
                // with a null view model the value is null and nothing stays observed.
                updateLiveDataRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.homeButtonNewChallenge.setOnClickListener(mCallback11);
            // Installs a single watcher that calls mboundView1androidTextAttrChanged on each edit;
            // because it is set only under 0x8, it is attached once per invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // With a null view model or LiveData, viewModelCodeGetValue stays null and the EditText is
        // emptied.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.solnobex.fitzcheck.modules.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied to a local so the null check and the call use the same
                // reference; a click with no view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.postLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCode
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
