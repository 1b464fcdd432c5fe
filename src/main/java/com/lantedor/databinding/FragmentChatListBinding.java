/*
 * Declares the typed handle for the chat-list layout. It holds nine final view references, which
 * the constructor receives already resolved, and five bindable inputs: two Boolean flags and three
 * strings that decide what those views show. Getters return the stored inputs as they are. Setters
 * are abstract, so a concrete subclass stores each value and arranges for the views to update. The
 * static inflate and bind methods create an instance for fragment_chat_list or attach one to a
 * view inflated from it.
 */
package com.lantedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantedor.R;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearchForDoctor;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmptyChat;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvTwilioChatList;

  @NonNull
  public final ScrollView scrollViewEmpty;

  @NonNull
  public final TextView tvEmptyChatsDesc;

  @NonNull
  public final TextView tvEmptyChatsTitle;

  @Bindable
  protected Boolean mShowEmptyView;

  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected String mEmptyTvTitle;

  @Bindable
  protected String mEmptyTvDesc;

  @Bindable
  protected String mBtnTitle;

  /**
   * The subclass passes the views in after resolving them. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchForDoctor, ConstraintLayout clEmpty, ImageView ivEmptyChat,
      ImageView loadingView, ConstraintLayout parentLayout, RecyclerView rvTwilioChatList,
      ScrollView scrollViewEmpty, TextView tvEmptyChatsDesc, TextView tvEmptyChatsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchForDoctor = btnSearchForDoctor;
    this.clEmpty = clEmpty;
    this.ivEmptyChat = ivEmptyChat;
    this.loadingView = loadingView;
    this.parentLayout = parentLayout;
    this.rvTwilioChatList = rvTwilioChatList;
    this.scrollViewEmpty = scrollViewEmpty;
    this.tvEmptyChatsDesc = tvEmptyChatsDesc;
    this.tvEmptyChatsTitle = tvEmptyChatsTitle;
  }

  /**
   * The implementation only stores the value and requests a rebind, so the loading view changes
   * when bindings next execute, not during this call.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public Boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  public Boolean getShowLoading() {
    return mShowLoading;
  }

  public String getEmptyTvTitle() {
    return mEmptyTvTitle;
  }

  public String getEmptyTvDesc() {
    return mEmptyTvDesc;
  }

  public String getBtnTitle() {
    return mBtnTitle;
  }

  public abstract void setEmptyTvTitle(@Nullable String emptyTvTitle);

  public abstract void setShowEmptyView(@Nullable Boolean showEmptyView);

  public abstract void setEmptyTvDesc(@Nullable String emptyTvDesc);

  public abstract void setBtnTitle(@Nullable String btnTitle);

  /**
   * Uses the default binding component. Root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding framework with fragment_chat_list, so it returns
    // this binding type rather than a bare view.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_chat_list, using the default component.
   */
  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }
}
