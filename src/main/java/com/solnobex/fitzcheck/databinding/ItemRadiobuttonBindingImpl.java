/*
 * Locates the views of item_radiobutton and copies the title into the radioButton text view when
 * the binding runs. Changed inputs are tracked in a bit mask: setTitle sets 0x1 and invalidateAll
 * sets 0x2, and each then requests a rebind. executeBindings later takes and clears the mask under
 * the lock and writes the text if either bit was set.
 */
package com.solnobex.fitzcheck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnobex.fitzcheck.R;

public class ItemRadiobuttonBindingImpl extends ItemRadiobuttonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the image is found by its view id, at slot 2; mapBindings fills slots 0 and 1 from the
    // layout's binding tags.
    sViewsWithIds.put(R.id.image_radius, 2);
  }

  private  long mDirtyFlags = -1L;
  public ItemRadiobuttonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemRadiobuttonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Tags are cleared only on the views located by tag; imageRadius was matched by id, so its tag
    // is left alone.
    this.linearItem.setTag(null);
    this.radioButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // Id 47 is the only one accepted, the same id setTitle reports to observers. A non-String
        // value throws ClassCastException, and any other id returns false without changing state.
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
        // Copying and zeroing the mask inside the lock means a setTitle that arrives during the
        // write sets a fresh bit and gets its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Example: after setTitle the mask is 0x1, and 0x1 & 0x3 is nonzero, so the text updates; a
    // mask of 0 skips the write.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.radioButton, title);
    }
  }
}
