/*
 * Gives typed access to nine views of one layout under a FrameLayout root. Either inflate overload
 * inflates the layout and passes the result straight to bind, the only place the object is built.
 * bind checks each view in turn and throws at the first absent one, so no instance ever has a null
 * field; getRoot returns that same root for the caller to display.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * All fields are final and set once in the private constructor, so the view references never
 * change after bind returns.
 */
public final class XlvsSheetLiveFollowHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout fclFollowAdd;

  @NonNull
  public final LiveAvatarView imageAvatar;

  @NonNull
  public final ImageView ivFollowAdd;

  /**
   * This is typed as a plain FrameLayout here, unlike the same ID in some other layouts of this
   * package, so code shared across these bindings cannot assume a single type for it.
   */
  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final FakeBoldTextView tvHostFollow;

  @NonNull
  public final TextView tvLiveFollowDesc;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ImageView wivAvatarExt;

  private XlvsSheetLiveFollowHostBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletConstraintLayout fclFollowAdd, @NonNull LiveAvatarView imageAvatar,
      @NonNull ImageView ivFollowAdd, @NonNull FrameLayout layoutSheetDialog,
      @NonNull FakeBoldTextView tvHostFollow, @NonNull TextView tvLiveFollowDesc,
      @NonNull TextView tvNick, @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.fclFollowAdd = fclFollowAdd;
    this.imageAvatar = imageAvatar;
    this.ivFollowAdd = ivFollowAdd;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvHostFollow = tvHostFollow;
    this.tvLiveFollowDesc = tvLiveFollowDesc;
    this.tvNick = tvNick;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetLiveFollowHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetLiveFollowHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent only supplies layout params, and the attach
    // happens next only if requested.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_follow_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetLiveFollowHostBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the code after this block runs only for
    // a missing view and always knows which one it is.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.fcl_follow_add;
      FilletConstraintLayout fclFollowAdd = ViewBindings.findChildViewById(rootView, id);
      if (fclFollowAdd == null) {
        break missingId;
      }

      id = RoomResources.id.image_avatar;
      // A view found under image_avatar that is not a LiveAvatarView throws ClassCastException at
      // this assignment, which the missing-view message does not cover.
      LiveAvatarView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_follow_add;
      ImageView ivFollowAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAdd == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_host_follow;
      FakeBoldTextView tvHostFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvHostFollow == null) {
        break missingId;
      }

      id = RoomResources.id.tv_live_follow_desc;
      TextView tvLiveFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFollowDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // All nine lookups have succeeded; the root cast requires rootView to be a FrameLayout.
      return new XlvsSheetLiveFollowHostBinding((FrameLayout) rootView, dimView, fclFollowAdd,
          imageAvatar, ivFollowAdd, layoutSheetDialog, tvHostFollow, tvLiveFollowDesc, tvNick,
          wivAvatarExt);
    }
    // Lookup order decides what is reported. For example, with dim_view present and both tv_nick
    // and wiv_avatar_ext absent, id stops at tv_nick and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
