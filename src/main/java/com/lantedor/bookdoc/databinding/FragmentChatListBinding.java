/*
 * Declares the data-binding contract for the fragment_chat_list layout: seven view references plus
 * five bindable variables for the loading indicator, the empty-state texts, the empty-view
 * visibility and the button label. The class is abstract; the setters are implemented by
 * FragmentChatListBindingImpl, which stores the value and schedules a rebind, while the getters
 * here return the last stored value. Instances come from the inflate and bind factories, which go
 * through ViewDataBinding with either DataBindingUtil's default component or one the caller
 * passes.
 */
package com.lantedor.bookdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.bookdoc.R;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearchForDoctor;

  @NonNull
  public final ImageView ivEmptyChat;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvTwilioChatList;

  @NonNull
  public final TextView tvEmptyChatsDesc;

  @NonNull
  public final TextView tvEmptyChatsTitle;

  /**
   * Boxed Boolean, so it is null until set; the views treat null as false.
   */
  @Bindable
  protected Boolean mShowLoading;

  /**
   * Null here makes the title view fall back to a string resource instead of showing nothing.
   */
  @Bindable
  protected String mEmptyTvTitle;

  @Bindable
  protected Boolean mShowEmptyView;

  @Bindable
  protected String mEmptyTvDesc;

  @Bindable
  protected String mBtnTitle;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the implementation
   * passes 0.
   */
  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button btnSearchForDoctor, @NonNull ImageView ivEmptyChat,
      @NonNull ImageView loadingView, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvTwilioChatList, @NonNull TextView tvEmptyChatsDesc,
      @NonNull TextView tvEmptyChatsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchForDoctor = btnSearchForDoctor;
    this.ivEmptyChat = ivEmptyChat;
    this.loadingView = loadingView;
    this.parentLayout = parentLayout;
    this.rvTwilioChatList = rvTwilioChatList;
    this.tvEmptyChatsDesc = tvEmptyChatsDesc;
    this.tvEmptyChatsTitle = tvEmptyChatsTitle;
  }

  public abstract void setShowLoading(@Nullable Boolean showLoading);

  @Nullable
  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public abstract void setEmptyTvTitle(@Nullable String emptyTvTitle);

  @Nullable
  public String getEmptyTvTitle() {
    return mEmptyTvTitle;
  }

  public abstract void setShowEmptyView(@Nullable Boolean showEmptyView);

  @Nullable
  public Boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  public abstract void setEmptyTvDesc(@Nullable String emptyTvDesc);

  @Nullable
  public String getEmptyTvDesc() {
    return mEmptyTvDesc;
  }

  public abstract void setBtnTitle(@Nullable String btnTitle);

  @Nullable
  public String getBtnTitle() {
    return mBtnTitle;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the application installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads that take an explicit component do the actual work; the
    // non-deprecated ones delegate here with the default component.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is not added to any view group.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the result is cast
    // to this type.
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }
}
