/*
 * Binds a layout whose ConstraintLayout root holds a UserAvatarView, a WfAnimView, a Guideline and
 * a title TextView. inflate creates the root without attaching it and adds it to parent only on
 * request. bind looks up the four children in order and throws with the resource name of the first
 * missing id. The fields are final, so the references never change after construction.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomAnnualRechargeUserArrivalPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final WfAnimView giftFloatAnimBg;

  /**
   * Guideline is a View subclass, so it is found by id like the other children and must be present
   * for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineAvatarBottom;

  @NonNull
  public final TextView tvAnnualTitle;

  private XlvsHyLiveRoomAnnualRechargeUserArrivalPushBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatarView, @NonNull WfAnimView giftFloatAnimBg,
      @NonNull Guideline guidelineAvatarBottom, @NonNull TextView tvAnnualTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.giftFloatAnimBg = giftFloatAnimBg;
    this.guidelineAvatarBottom = guidelineAvatarBottom;
    this.tvAnnualTitle = tvAnnualTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveRoomAnnualRechargeUserArrivalPushBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveRoomAnnualRechargeUserArrivalPushBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The addView below is the only attach path, and with
    // attachToParent true, a null parent makes it throw a NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_annual_recharge_user_arrival_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveRoomAnnualRechargeUserArrivalPushBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message.
    int id;
    missingId: {
      // The ids here mix camelCase (avatarView, tvAnnualTitle) and snake_case (gift_float_anim_bg,
      // guideline_avatar_bottom). Each must match the layout's id exactly, or bind throws naming
      // it.
      id = RoomResources.id.avatarView;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = RoomResources.id.gift_float_anim_bg;
      WfAnimView giftFloatAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (giftFloatAnimBg == null) {
        break missingId;
      }

      id = RoomResources.id.guideline_avatar_bottom;
      Guideline guidelineAvatarBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAvatarBottom == null) {
        break missingId;
      }

      id = RoomResources.id.tvAnnualTitle;
      TextView tvAnnualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and is reached only after all
      // four lookups succeed.
      return new XlvsHyLiveRoomAnnualRechargeUserArrivalPushBinding((ConstraintLayout) rootView,
          avatarView, giftFloatAnimBg, guidelineAvatarBottom, tvAnnualTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
