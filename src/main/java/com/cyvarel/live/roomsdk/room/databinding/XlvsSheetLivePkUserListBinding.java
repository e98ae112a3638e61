/*
 * Binds the R_2.layout.xlvs_sheet_live_pk_user_list tree to final fields: a FrameLayout root plus
 * nine children, including a BaseSmartRefreshLayout, a FrameLayout and several image and text
 * views. Both inflate overloads end in bind, which resolves the children in a fixed order. It
 * constructs the binding only when all nine are present and otherwise throws with the name of the
 * first one missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsSheetLivePkUserListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView animAvatar;

  @NonNull
  public final View dimView;

  /**
   * The lookup requires a FrameLayout under fl_empty; a view of another layout class there fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPkImg;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  /**
   * Bound as BaseSmartRefreshLayout, so the view under refreshLayout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final BaseSmartRefreshLayout refreshLayout;

  @NonNull
  public final FilletTextView tvGift;

  @NonNull
  public final FakeBoldTextView tvIndex;

  private XlvsSheetLivePkUserListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView animAvatar, @NonNull View dimView, @NonNull FrameLayout flEmpty,
      @NonNull ImageView ivBg, @NonNull ImageView ivPkImg,
      @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull BaseSmartRefreshLayout refreshLayout, @NonNull FilletTextView tvGift,
      @NonNull FakeBoldTextView tvIndex) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.dimView = dimView;
    this.flEmpty = flEmpty;
    this.ivBg = ivBg;
    this.ivPkImg = ivPkImg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.refreshLayout = refreshLayout;
    this.tvGift = tvGift;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLivePkUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLivePkUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's LayoutParams, and addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_live_pk_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLivePkUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being tried, so a break reports exactly the failed view. For example,
    // if iv_bg is missing, anim_avatar, dim_view and fl_empty are found first and iv_bg's id is
    // reported.
    missingId: {
      id = R_2.id.anim_avatar;
      ImageView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.fl_empty;
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_pk_img;
      ImageView ivPkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkImg == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.refreshLayout;
      BaseSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R_2.id.tv_gift;
      FilletTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R_2.id.tv_index;
      FakeBoldTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // All nine lookups succeeded here. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new XlvsSheetLivePkUserListBinding((FrameLayout) rootView, animAvatar, dimView,
          flEmpty, ivBg, ivPkImg, layoutSheetDialog, refreshLayout, tvGift, tvIndex);
    }
    // Reached only by a break. The saved id becomes a full resource name for the
    // NullPointerException message, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
