/*
 * Binds the document detail screen, where only the toolbar title is shown through binding.
 * setToolbarTitle sets bit 0x4, notifies property listeners and requests a rebind, and
 * executeBindings then copies the string into mboundView1. The view model and activity setters
 * store their references and do nothing else. mDirtyFlags starts with every bit set, and the
 * constructor's invalidateAll replaces that with 0x8, so the first pass writes the title.
 */
package com.solnobex.fitzcheck.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnobex.fitzcheck.R;

public class ActivityDocumentDetailBindingImpl extends ActivityDocumentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the views without bound expressions slots 2 to 6; slot 0 is the root layout and
        // slot 1 the text bound to toolbarTitle.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.pdf_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 through 6 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: pdfView, progressBar, title,
        // toolbar, webView. Each cast relies on the slot assigned in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view before the first invalidation is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone; the title mask 0xc includes it, so a full pass writes the title
                // even if setToolbarTitle was never called.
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
        // Ids 13, 12 and 53 select the view model, activity and toolbar title setters. Any other
        // id returns false, and a value of the wrong type fails its cast with ClassCastException.
        if (13 == variableId) {
            setDocumentDetailViewModel((com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailViewModel) variable);
        }
        else if (12 == variableId) {
            setDocumentDetailActivity((com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailActivity) variable);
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
     * Keeps the reference only; no bit, notification or rebind follows, so no view changes.
     */
    @Override
    public void setDocumentDetailViewModel(@Nullable com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailViewModel Variable) {
        this.mDocumentDetailViewModel = Variable;
    }
    @Override
    public void setDocumentDetailActivity(@Nullable com.solnobex.fitzcheck.modules.home.documentation.detail.DocumentDetailActivity Variable) {
        this.mDocumentDetailActivity = Variable;
    }
    @Override
    public void setToolbarTitle(@Nullable java.lang.String Variable) {
        this.mToolbarTitle = Variable;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so the bit cannot be
            // wiped between the two.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a title set during this pass schedule its own later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;

        // 0xc is 0x4 plus 0x8. Example: flags of 0x4 yield 0x4, so the title is written, and the
        // initial 0x8 also yields nonzero; bits 0x1 and 0x2 are never set by this class, so they
        // are never matched.
        long dirtyFlagsToolbarTitle = dirtyFlags & 0xcL;

        if (dirtyFlagsToolbarTitle != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toolbarTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L)
        flag 1 (0x2L)
        flag 2 (0x4L): toolbarTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
