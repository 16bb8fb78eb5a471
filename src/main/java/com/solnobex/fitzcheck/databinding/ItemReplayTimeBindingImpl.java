/*
 * Binds item_replay_time: it writes the title into textTitle whenever the title or the whole
 * binding has been marked dirty. Both views are found through layout tags, since no id table is
 * supplied. setTitle and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits later.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemReplayTimeBindingImpl extends ItemReplayTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private  long mDirtyFlags = -1L;
  public ItemReplayTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes two slots and a null id table, so slot 0 is the root layout and slot 1 the text view,
    // both located by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemReplayTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Removes the binding tags once the views are captured in fields.
    this.layout.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Makes the first pass write the title even when none was ever set, so a null clears any text
    // from the layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh, apart from the title-changed bit 0x1.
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
        // 47 is the only variable id this binding handles; it matches the id sent by
        // notifyPropertyChanged in setTitle.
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
    // Notifies observers before the rebind is scheduled; the views change only when
    // executeBindings runs.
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
    // Either bit triggers the write: a mask of 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, which
    // is not zero.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, title);
    }
  }
}
