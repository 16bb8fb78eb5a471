/*
 * Connects the root FrameLayout, the image view and the delete row of the proof image layout to
 * the binding, with no data expressions. The constructor finds the three views, drops the root's
 * tag, registers the binding on the root and marks it dirty once. The single pass that follows
 * only clears the flag.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class ItemAuditoriesProofImageBindingImpl extends ItemAuditoriesProofImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expression, so they are found by id.
    sViewsWithIds.put(R.id.image_proof, 1);
    sViewsWithIds.put(R.id.linear_delete, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private  long mDirtyFlags = -1L;
  public ItemAuditoriesProofImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root found by tag, and 1 and 2 come from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAuditoriesProofImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // Drops the lookup tags after capture.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so that later lookups for that view return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the only bit in use and it means a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No variables exist, so clearing the flag is the whole bind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
