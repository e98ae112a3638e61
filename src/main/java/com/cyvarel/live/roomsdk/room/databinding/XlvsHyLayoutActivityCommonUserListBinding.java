/*
 * Holds typed references to a user-list screen: a back button, a title, a toolbar, a refresh
 * layout around a RecyclerView, and an empty-state view. Inflation goes through bind, which
 * resolves six children by id in order and throws NullPointerException naming the first missing
 * one. The root ConstraintLayout is stored twice: as the private rootView_ returned by getRoot,
 * and as the public field rootView.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file xlvs_hy_layout_activity_common_user_list.
 */
public final class XlvsHyLayoutActivityCommonUserListBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this one backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EmptyView listEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from a cast of the root itself, not from an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHyLayoutActivityCommonUserListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivBack, @NonNull EmptyView listEmptyView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout toolbar,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.listEmptyView = listEmptyView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static XlvsHyLayoutActivityCommonUserListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the returned View is the layout root, then adds it to parent by
   * hand when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static XlvsHyLayoutActivityCommonUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_activity_common_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches below rootView, not rootView
   * itself. Example: with ivBack, listEmptyView and recyclerView present but smartRefreshLayout
   * absent, id is left at RoomResources.id.smartRefreshLayout and the exception names it; toolbar
   * and tvTitle are not checked.
   */
  @NonNull
  public static XlvsHyLayoutActivityCommonUserListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = RoomResources.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.listEmptyView;
      EmptyView listEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyView == null) {
        break missingId;
      }

      id = RoomResources.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast between lookups without updating id. A root that is not a
      // ConstraintLayout therefore throws ClassCastException, not the missing-view error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = RoomResources.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = RoomResources.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHyLayoutActivityCommonUserListBinding((ConstraintLayout) rootView, ivBack,
          listEmptyView, recyclerView, rootContainer, smartRefreshLayout, toolbar, tvTitle);
    }
    // Only reached by a break; the stored id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
