/*
 * Binds the views of the wf_live_room_float_activity_new_style layout to typed fields so callers
 * can reach them without repeated lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind finds nine required descendants by id and takes the root itself as a
 * tenth view, then builds one immutable holder. A missing view stops bind at the first failed
 * lookup and throws with that view's resource name, so a holder only exists when every field is
 * non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfLiveRoomFloatActivityNewStyleBinding implements ViewBinding {
  /**
   * Same object as clRootActivityFloat: bind passes rootView to both, so either reference reaches
   * the layout's top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView activityFloatAnimBg;

  @NonNull
  public final ConstraintLayout activityFloatClAvatarReceive;

  @NonNull
  public final LiveAvatarView activityFloatImgAvatarReceive;

  @NonNull
  public final ImageView activityFloatImgAvatarReceiveFrame;

  @NonNull
  public final LinearLayout activityFloatNewStyleContent;

  @NonNull
  public final FrameLayout activityFloatNewStyleContentClip;

  @NonNull
  public final ImageView activityFloatNewStyleRightIcon;

  /**
   * Not looked up by id. bind fills it by casting the root, because ViewBindings.findChildViewById
   * searches only the root's children and would never return the root.
   */
  @NonNull
  public final ConstraintLayout clRootActivityFloat;

  @NonNull
  public final Guideline guideLineTitleStart;

  @NonNull
  public final ImageView ivAvatarStroke;

  private WfLiveRoomFloatActivityNewStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView activityFloatAnimBg,
      @NonNull ConstraintLayout activityFloatClAvatarReceive,
      @NonNull LiveAvatarView activityFloatImgAvatarReceive,
      @NonNull ImageView activityFloatImgAvatarReceiveFrame,
      @NonNull LinearLayout activityFloatNewStyleContent,
      @NonNull FrameLayout activityFloatNewStyleContentClip,
      @NonNull ImageView activityFloatNewStyleRightIcon,
      @NonNull ConstraintLayout clRootActivityFloat, @NonNull Guideline guideLineTitleStart,
      @NonNull ImageView ivAvatarStroke) {
    this.rootView = rootView;
    this.activityFloatAnimBg = activityFloatAnimBg;
    this.activityFloatClAvatarReceive = activityFloatClAvatarReceive;
    this.activityFloatImgAvatarReceive = activityFloatImgAvatarReceive;
    this.activityFloatImgAvatarReceiveFrame = activityFloatImgAvatarReceiveFrame;
    this.activityFloatNewStyleContent = activityFloatNewStyleContent;
    this.activityFloatNewStyleContentClip = activityFloatNewStyleContentClip;
    this.activityFloatNewStyleRightIcon = activityFloatNewStyleRightIcon;
    this.clRootActivityFloat = clRootActivityFloat;
    this.guideLineTitleStart = guideLineTitleStart;
    this.ivAvatarStroke = ivAvatarStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfLiveRoomFloatActivityNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout's root gets no LayoutParams from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfLiveRoomFloatActivityNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than parent. parent is still passed so the root's layout attributes become LayoutParams for
    // that parent type.
    View root = inflater.inflate(RoomResources.layout.wf_live_room_float_activity_new_style, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfLiveRoomFloatActivityNewStyleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below; reaching the
    // return means all nine lookups succeeded. Each assignment also casts the found view to the
    // variable's type, so a view of another class under one of these ids throws ClassCastException
    // instead.
    missingId: {
      id = RoomResources.id.activity_float_anim_bg;
      WfAnimView activityFloatAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatAnimBg == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_cl_avatar_receive;
      ConstraintLayout activityFloatClAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatClAvatarReceive == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_img_avatar_receive;
      LiveAvatarView activityFloatImgAvatarReceive = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatImgAvatarReceive == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_img_avatar_receive_frame;
      ImageView activityFloatImgAvatarReceiveFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatImgAvatarReceiveFrame == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_new_style_content;
      LinearLayout activityFloatNewStyleContent = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatNewStyleContent == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_new_style_content_clip;
      FrameLayout activityFloatNewStyleContentClip = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatNewStyleContentClip == null) {
        break missingId;
      }

      id = RoomResources.id.activity_float_new_style_right_icon;
      ImageView activityFloatNewStyleRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatNewStyleRightIcon == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout clRootActivityFloat = (ConstraintLayout) rootView;

      id = RoomResources.id.guide_line_title_start;
      Guideline guideLineTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleStart == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar_stroke;
      ImageView ivAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStroke == null) {
        break missingId;
      }

      return new WfLiveRoomFloatActivityNewStyleBinding((ConstraintLayout) rootView,
          activityFloatAnimBg, activityFloatClAvatarReceive, activityFloatImgAvatarReceive,
          activityFloatImgAvatarReceiveFrame, activityFloatNewStyleContent,
          activityFloatNewStyleContentClip, activityFloatNewStyleRightIcon, clRootActivityFloat,
          guideLineTitleStart, ivAvatarStroke);
    }
    // Reached only after a break. getResourceName gives the id's full package:type/entry name. For
    // example, if iv_avatar_stroke were absent, the first eight lookups pass, id still holds
    // iv_avatar_stroke, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
