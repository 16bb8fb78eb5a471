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

import com.solnobex.fitzcheck.R;

/**
 * Binds only the title: setTitle or setVariable sets dirty bit 0x1 under the lock and requests a
 * rebind, and executeBindings takes and clears the flags before writing the text. The image
 * container is not tagged, so it is found through the id map at slot 2 and then passed to the base
 * class as a plain handle. invalidateAll runs last in the constructor so that the first pass sees
 * every captured view.
 */
public class ItemSummaryImageBindingImpl extends ItemSummaryImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no expression are found by id, in the slots after the tagged ones.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings needs the id map built before any instance is created, which this static
    // initializer ensures.
    sViewsWithIds = new SparseIntArray();
    // Slot 2 follows the two tagged slots (0 root, 1 title), so with an array size of 3 the
    // id-found container lands there.
    sViewsWithIds.put(R.id.linear_images, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set so pending state is reported until invalidateAll narrows it to 0x2.
   */
  private  long mDirtyFlags = -1L;
  public ItemSummaryImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSummaryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so slot 2 goes to linearImages first and slot
    // 1 to textTitle second.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only tag-found views are cleared here; linearImages, found by id, keeps whatever tag it had.
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and 0x1 the title bit; hasPendingBindings stays true until
        // executeBindings clears both.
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
        // Unknown ids return false so that a caller can tell this layout has no such variable.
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
    // Several setters called before the next frame merge into one pass, because each one only ORs
    // in its bit.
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
        // The flags are copied and zeroed under the lock, so a set that arrives during the pass
        // schedules another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String title = mTitle;
    // A title change (0x1) or a full rebind (0x2) both match 0x3; with flags 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, title);
    }
  }
}
