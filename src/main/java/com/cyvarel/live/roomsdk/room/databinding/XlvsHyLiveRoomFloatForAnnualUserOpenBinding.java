/*
 * Binds the annual user open float layout: a ConstraintLayout root with an animated background, a
 * title text, a Guideline and a user avatar. inflate builds the view and hands it to bind. bind
 * finds the four children by id in field order and returns a binding only when all of them are
 * present.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomFloatForAnnualUserOpenBinding implements ViewBinding {
  /**
   * The root has no public field of its own and is reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final WfAnimView annualUserOpenFloatBg;

  public final TextView annualUserOpenTvTitle;

  public final Guideline guideLineTitleLeft;

  public final UserAvatarView userAvatar;

  private XlvsHyLiveRoomFloatForAnnualUserOpenBinding(ConstraintLayout rootView,
      WfAnimView annualUserOpenFloatBg, TextView annualUserOpenTvTitle,
      Guideline guideLineTitleLeft, UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.annualUserOpenFloatBg = annualUserOpenFloatBg;
    this.annualUserOpenTvTitle = annualUserOpenTvTitle;
    this.guideLineTitleLeft = guideLineTitleLeft;
    this.userAvatar = userAvatar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static XlvsHyLiveRoomFloatForAnnualUserOpenBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyLiveRoomFloatForAnnualUserOpenBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done by addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_float_for_annual_user_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XlvsHyLiveRoomFloatForAnnualUserOpenBinding bind(View rootView) {
    // id is updated before each lookup, so the throw below can name the view that was not found.
    int id;
    missingId: {
      id = RoomResources.id.annual_user_open_float_bg;
      WfAnimView annualUserOpenFloatBg = ViewBindings.findChildViewById(rootView, id);
      if (annualUserOpenFloatBg == null) {
        break missingId;
      }

      id = RoomResources.id.annual_user_open_tv_title;
      TextView annualUserOpenTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (annualUserOpenTvTitle == null) {
        break missingId;
      }

      // The search covers only views below this rootView, so the same id in another inflated
      // layout does not interfere.
      id = RoomResources.id.guide_line_title_left;
      Guideline guideLineTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleLeft == null) {
        break missingId;
      }

      id = RoomResources.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new XlvsHyLiveRoomFloatForAnnualUserOpenBinding((ConstraintLayout) rootView,
          annualUserOpenFloatBg, annualUserOpenTvTitle, guideLineTitleLeft, userAvatar);
    }
    // Example: if the background and title are found but guide_line_title_left is not, the message
    // names guide_line_title_left and user_avatar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
