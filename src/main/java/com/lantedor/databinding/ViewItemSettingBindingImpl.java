/*
 * Binds a title string and an icon drawable onto a row made of a LinearLayout root, an ImageView
 * and a TextView. Each setter stores its value, raises one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them, and writes only the
 * values whose bit, or the full-rebind bit, is set. Every read and write of mDirtyFlags happens
 * under the instance lock.
 */
package com.lantedor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewItemSettingBindingImpl extends ViewItemSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // bit 0: title, bit 1: icon, bit 2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewItemSettingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the layout's three views into an array indexed 0 to 2, which the private
    // constructor then casts by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewItemSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Requests a full rebind so that the first binding pass writes both the icon and the title,
    // even if neither setter has run yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs the flag, because both masks in executeBindings include 0x4
      // and so a lone full-rebind bit is enough.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only ids 15 and 6 are accepted, and any other id returns false.
    if (15 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (6 == variableId) {
      setIcon((Drawable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the super constructor is given 0, so every call
    // falls to the default case and reports no change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and the clear share one lock, so a setter that runs after this point raises
      // its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    Drawable icon = mIcon;

    // 0x6 covers the icon bit (0x2) and the full-rebind bit (0x4). After only setTitle the flags
    // are 0x1, and 0x1 & 0x6 = 0, so the image is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, icon);
    }
    // 0x5 covers the title bit (0x1) and the full-rebind bit (0x4). The same 0x1 gives 0x1 & 0x5 =
    // 1, so the text is written.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
  }
}
