/*
 * Binds the views of one inflated layout to typed, final fields, so callers can reach each child
 * without looking it up again. Callers get an instance from either inflate overload, which
 * inflates the layout resource and passes its root to bind, or by calling bind on a view tree they
 * already hold. bind finds all fourteen required children in a fixed order and only then calls the
 * private constructor, so an instance never exists with a null field. If a child is absent, bind
 * instead throws a NullPointerException naming that child's resource id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView;

public final class XlvsHyActivityLiveRoomSettingWelcomeMsgBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind fills it by casting the view it was given to LinearLayout, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, which only bind calls, so it
   * points at the same view for the life of this binding.
   */
  @NonNull
  public final ConstraintLayout clBulletMsgArea;

  @NonNull
  public final EditText etWelMsg;

  @NonNull
  public final RtlImageView ivLiveBullet;

  @NonNull
  public final ImageView ivRoomSettingWelcomeMsgPreviewImg;

  @NonNull
  public final LiveMsgView liveMsgView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPreviewDesc;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final UserGradeTextLayout userNickLayout;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null.
   */
  private XlvsHyActivityLiveRoomSettingWelcomeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBulletMsgArea, @NonNull EditText etWelMsg,
      @NonNull RtlImageView ivLiveBullet, @NonNull ImageView ivRoomSettingWelcomeMsgPreviewImg,
      @NonNull LiveMsgView liveMsgView, @NonNull CommonTitleView titleView,
      @NonNull TextView tvCount, @NonNull TextView tvPreviewDesc, @NonNull TextView tvRandom,
      @NonNull TextView tvSave, @NonNull TextView tvTips, @NonNull UserAvatarView userAvatar,
      @NonNull UserGradeTextLayout userNickLayout, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clBulletMsgArea = clBulletMsgArea;
    this.etWelMsg = etWelMsg;
    this.ivLiveBullet = ivLiveBullet;
    this.ivRoomSettingWelcomeMsgPreviewImg = ivRoomSettingWelcomeMsgPreviewImg;
    this.liveMsgView = liveMsgView;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvPreviewDesc = tvPreviewDesc;
    this.tvRandom = tvRandom;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.userAvatar = userAvatar;
    this.userNickLayout = userNickLayout;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so the returned root is left detached for
   * the caller to place.
   */
  @NonNull
  public static XlvsHyActivityLiveRoomSettingWelcomeMsgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveRoomSettingWelcomeMsgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and any attaching is done by addView below. As
    // a result, bind receives the layout's own root rather than parent. Passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_activity_live_room_setting_welcome_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityLiveRoomSettingWelcomeMsgBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block with its id.
    int id;
    // The lookup order decides what is reported. If both tv_count and view_top are missing, the
    // break at tv_count fires first and view_top is never checked.
    missingId: {
      id = R_2.id.cl_bullet_msg_area;
      ConstraintLayout clBulletMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (clBulletMsgArea == null) {
        break missingId;
      }

      id = R_2.id.et_wel_msg;
      EditText etWelMsg = ViewBindings.findChildViewById(rootView, id);
      if (etWelMsg == null) {
        break missingId;
      }

      id = R_2.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = R_2.id.iv_room_setting_welcome_msg_preview_img;
      ImageView ivRoomSettingWelcomeMsgPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomSettingWelcomeMsgPreviewImg == null) {
        break missingId;
      }

      id = R_2.id.live_msg_view;
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      id = R_2.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_preview_desc;
      TextView tvPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_random;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R_2.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R_2.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R_2.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R_2.id.user_nick_layout;
      UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNickLayout == null) {
        break missingId;
      }

      id = R_2.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws a ClassCastException rather than the missing-view error.
      return new XlvsHyActivityLiveRoomSettingWelcomeMsgBinding((LinearLayout) rootView,
          clBulletMsgArea, etWelMsg, ivLiveBullet, ivRoomSettingWelcomeMsgPreviewImg, liveMsgView,
          titleView, tvCount, tvPreviewDesc, tvRandom, tvSave, tvTips, userAvatar, userNickLayout,
          viewTop);
    }
    // Reached only through a break, so id still holds the constant whose lookup returned null.
    // getResourceName turns that constant into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
