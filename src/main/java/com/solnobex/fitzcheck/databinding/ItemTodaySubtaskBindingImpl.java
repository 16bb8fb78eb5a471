/*
 * Fills the subtask row's fields from the view tree and keeps one dirty flag, since the layout has
 * no variables or observed fields to bind. The public constructor maps the views, clears the
 * root's lookup tag, tags the root with this binding and marks it for one bind. That bind only
 * clears the flag.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnobex.fitzcheck.R;

public class ItemTodaySubtaskBindingImpl extends ItemTodaySubtaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expression, so they are found by id.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.title_edit, 2);
    sViewsWithIds.put(R.id.worker_check, 3);
    sViewsWithIds.put(R.id.text_done_by, 4);
  }

  private  long mDirtyFlags = -1L;
  public ItemTodaySubtaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns a 5-slot array: slot 0 is the tagged root, and slots 1 to 4 come from
    // the ids above. So text_done_by in slot 4 becomes textDoneBy below, and title_edit in slot 2
    // becomes titleEdit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTodaySubtaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (EditText) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        );
    // Drops the lookup tags after capture.
    this.background.setTag(null);
    // Lets bind() and DataBindingUtil find this binding again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit. Any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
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
