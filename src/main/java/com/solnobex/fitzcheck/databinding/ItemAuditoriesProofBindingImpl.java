/*
 * Writes the bound title into the only text view of the proof item layout and hands the add-image
 * row and the image RecyclerView to the base class as plain handles. With one variable,
 * mDirtyFlags uses bit 0x1 for a title change and 0x2 for a full rebind. setTitle sets its bit
 * under the lock, and executeBindings clears all bits at once before it writes the text.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solnobex.fitzcheck.R;

public class ItemAuditoriesProofBindingImpl extends ItemAuditoriesProofBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expression, so they are found by id.
    sViewsWithIds.put(R.id.linear_add_image, 2);
    sViewsWithIds.put(R.id.recycler_images, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  private  long mDirtyFlags = -1L;
  public ItemAuditoriesProofBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 and 1, the root and the title text, are found by tag, and 2 and 3 come from
    // the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemAuditoriesProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // Drops the lookup tags after capture.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is a full rebind. Each setter ORs in its own bit.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
        // Any id other than 47 returns false and leaves the title unchanged; 47 is the same id
        // that setTitle passes to notifyPropertyChanged.
        if (47 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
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
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Mask 0x3 is the title bit plus the full bit, so both setTitle and invalidateAll cause the
    // text to be rewritten. A null title is passed straight to setText.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
