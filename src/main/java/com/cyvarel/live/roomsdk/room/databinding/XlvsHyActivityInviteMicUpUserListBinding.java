/*
 * Binds the invite-mic-up user list layout to typed fields: an empty-state view, a search input
 * with a clear icon, a refresh container, a title bar, and the root itself exposed as layoutRoot.
 * inflate builds the view tree from the layout resource and passes its root to bind, which looks
 * up the children by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyActivityInviteMicUpUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Holds the same object as rootView, so layoutRoot and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final BaseSmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Private; bind is the only caller and passes the root cast to ConstraintLayout twice, once as
   * rootView and once as layoutRoot.
   */
  private XlvsHyActivityInviteMicUpUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ConstraintLayout layoutRoot, @NonNull BaseSmartRefreshLayout refreshLayout,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutRoot = layoutRoot;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyActivityInviteMicUpUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityInviteMicUpUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_invite_mic_up_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityInviteMicUpUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = RoomResources.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = RoomResources.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = RoomResources.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by id, so this step cannot break the
      // block; it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // Example: if refreshLayout is missing, id holds RoomResources.id.refreshLayout when the
      // block is left and titleView is never searched.
      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new XlvsHyActivityInviteMicUpUserListBinding((ConstraintLayout) rootView, emptyView,
          etSearch, ivClear, layoutRoot, refreshLayout, titleView);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
