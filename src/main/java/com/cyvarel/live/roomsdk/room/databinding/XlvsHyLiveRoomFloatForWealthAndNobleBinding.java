/*
 * Binds the wealth and noble float layout. The layout is a ConstraintLayout root with an animated
 * background, a user avatar, a title, a right-side web image, an icon frame image, a
 * RelativeLayout, a stroked level text, a plain View and a Guideline. inflate builds the view and
 * passes it to bind. bind looks up the nine children by id in field order, stops at the first one
 * it cannot find and throws, or else returns a binding holding all of them.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.StrokeTextView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveRoomFloatForWealthAndNobleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideLineTitleLeft;

  public final WebImageView ivRightIcon;

  public final ImageView ivWealthIconFrame;

  public final TextView nobleFloatTvTitle;

  public final RelativeLayout rlWealth;

  public final StrokeTextView tvLevelSub;

  public final UserAvatarView userAvatar;

  /**
   * Typed only as View, so callers need a cast to use any subclass methods.
   */
  public final View viewLine;

  public final WfAnimView wealthAndNobleFloatBg;

  /**
   * Called only from bind, after every view argument has passed its null check.
   */
  private XlvsHyLiveRoomFloatForWealthAndNobleBinding(ConstraintLayout rootView,
      Guideline guideLineTitleLeft, WebImageView ivRightIcon,
      ImageView ivWealthIconFrame, TextView nobleFloatTvTitle,
      RelativeLayout rlWealth, StrokeTextView tvLevelSub,
      UserAvatarView userAvatar, View viewLine,
      WfAnimView wealthAndNobleFloatBg) {
    this.rootView = rootView;
    this.guideLineTitleLeft = guideLineTitleLeft;
    this.ivRightIcon = ivRightIcon;
    this.ivWealthIconFrame = ivWealthIconFrame;
    this.nobleFloatTvTitle = nobleFloatTvTitle;
    this.rlWealth = rlWealth;
    this.tvLevelSub = tvLevelSub;
    this.userAvatar = userAvatar;
    this.viewLine = viewLine;
    this.wealthAndNobleFloatBg = wealthAndNobleFloatBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static XlvsHyLiveRoomFloatForWealthAndNobleBinding inflate(
      LayoutInflater inflater) {
    // No parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  public static XlvsHyLiveRoomFloatForWealthAndNobleBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only shapes layout params and addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_room_float_for_wealth_and_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static XlvsHyLiveRoomFloatForWealthAndNobleBinding bind(View rootView) {
    // id always holds the most recent lookup's id, which is what the throw below reports.
    int id;
    missingId: {
      id = RoomResources.id.guide_line_title_left;
      Guideline guideLineTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTitleLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_right_icon;
      WebImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_wealth_icon_frame;
      ImageView ivWealthIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthIconFrame == null) {
        break missingId;
      }

      id = RoomResources.id.noble_float_tv_title;
      TextView nobleFloatTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (nobleFloatTvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.rl_wealth;
      RelativeLayout rlWealth = ViewBindings.findChildViewById(rootView, id);
      if (rlWealth == null) {
        break missingId;
      }

      id = RoomResources.id.tv_level_sub;
      StrokeTextView tvLevelSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSub == null) {
        break missingId;
      }

      id = RoomResources.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.viewLine;
      // Because the result is only a View, any view type with this id passes this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = RoomResources.id.wealth_and_noble_float_bg;
      // A view with this id that is not a WfAnimView throws ClassCastException at this assignment
      // rather than reaching the missing-view path.
      WfAnimView wealthAndNobleFloatBg = ViewBindings.findChildViewById(rootView, id);
      if (wealthAndNobleFloatBg == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new XlvsHyLiveRoomFloatForWealthAndNobleBinding((ConstraintLayout) rootView,
          guideLineTitleLeft, ivRightIcon, ivWealthIconFrame, nobleFloatTvTitle, rlWealth,
          tvLevelSub, userAvatar, viewLine, wealthAndNobleFloatBg);
    }
    // Example: if the first eight lookups succeed but wealth_and_noble_float_bg is missing, id
    // holds that last id, so its resource name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
