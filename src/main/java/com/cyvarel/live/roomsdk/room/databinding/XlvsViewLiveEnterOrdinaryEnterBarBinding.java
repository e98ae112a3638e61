/*
 * Holds typed references to the views of the ordinary enter bar layout, so callers reach each
 * child through a field instead of repeated id lookups. Both inflate methods end in bind, and a
 * caller can also call bind directly on a view it already has. bind resolves each required child
 * by id and throws a NullPointerException naming the first id it cannot find. Only after every
 * check passes does it build the instance, whose final fields are set once in the private
 * constructor.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveEnterOrdinaryEnterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView barUserAvatarView;

  @NonNull
  public final ConstraintLayout flCommon;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final ImageView ivBarAnim;

  @NonNull
  public final ImageView ivBarBg;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final WfTextView tvBarEnterDesc;

  @NonNull
  public final WfTextView tvBarNickName;

  /**
   * Private, so every instance comes from bind after each looked-up child has passed its null
   * check; flCommon and rootView are the same object.
   */
  private XlvsViewLiveEnterOrdinaryEnterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView barUserAvatarView, @NonNull ConstraintLayout flCommon,
      @NonNull Guideline guideLineLeft, @NonNull ImageView ivBarAnim, @NonNull ImageView ivBarBg,
      @NonNull LabelView labelView, @NonNull WfTextView tvBarEnterDesc,
      @NonNull WfTextView tvBarNickName) {
    this.rootView = rootView;
    this.barUserAvatarView = barUserAvatarView;
    this.flCommon = flCommon;
    this.guideLineLeft = guideLineLeft;
    this.ivBarAnim = ivBarAnim;
    this.ivBarBg = ivBarBg;
    this.labelView = labelView;
    this.tvBarEnterDesc = tvBarEnterDesc;
    this.tvBarNickName = tvBarNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * adds it.
   */
  @NonNull
  public static XlvsViewLiveEnterOrdinaryEnterBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveEnterOrdinaryEnterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built for it, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_enter_ordinary_enter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveEnterOrdinaryEnterBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both the avatar and the label
      // are absent, only bar_user_avatar_view is reported.
      id = RoomResources.id.bar_user_avatar_view;
      UserAvatarView barUserAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (barUserAvatarView == null) {
        break missingId;
      }

      // flCommon is the root itself, not a child, so id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout flCommon = (ConstraintLayout) rootView;

      id = RoomResources.id.guide_line_left;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bar_anim;
      ImageView ivBarAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivBarAnim == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bar_bg;
      ImageView ivBarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBg == null) {
        break missingId;
      }

      id = RoomResources.id.labelView;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bar_enter_desc;
      WfTextView tvBarEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBarEnterDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bar_nick_name;
      WfTextView tvBarNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarNickName == null) {
        break missingId;
      }

      return new XlvsViewLiveEnterOrdinaryEnterBarBinding((ConstraintLayout) rootView,
          barUserAvatarView, flCommon, guideLineLeft, ivBarAnim, ivBarBg, labelView, tvBarEnterDesc,
          tvBarNickName);
    }
    // Reached only through a break, when id holds the id of the lookup that failed;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
