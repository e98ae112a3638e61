/*
 * Binds the ring_invitee_cp_success_sheet layout to typed references for its dim view, sheet
 * container, close and level images, left and right link images and avatars, confirm, ring-name
 * and title texts, and a ringAnimView. inflate builds the tree unattached and calls bind. bind
 * treats the root itself as clRootView and looks up the other twelve views by ID below it. The
 * first view that is not found stops binding with a NullPointerException naming it, so a returned
 * instance has no null fields.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;

public final class RingInviteeCpSuccessSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as clRootView, since bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID. It is the root view cast to ConstraintLayout, so it can never be the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * Typed as a plain View, so any view class with the dim_view ID satisfies the lookup.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivInviteeClose;

  @NonNull
  public final ImageView ivInviteeLevel;

  @NonNull
  public final ImageView ivInviteeLinkLeft;

  @NonNull
  public final ImageView ivInviteeLinkRight;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  @NonNull
  public final TextView tvInviteeConfirm;

  @NonNull
  public final TextView tvInviteeRingName;

  @NonNull
  public final TextView tvInviteeTitle;

  @NonNull
  public final UserAvatarView uavInviteeLeft;

  @NonNull
  public final UserAvatarView uavInviteeRight;

  /**
   * Receives rootView twice, once as rootView and once as clRootView. Only bind calls it, after
   * all twelve lookups have succeeded.
   */
  private RingInviteeCpSuccessSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull View dimView,
      @NonNull ImageView ivInviteeClose, @NonNull ImageView ivInviteeLevel,
      @NonNull ImageView ivInviteeLinkLeft, @NonNull ImageView ivInviteeLinkRight,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull RingEntranceLoopAnimView ringAnimView,
      @NonNull TextView tvInviteeConfirm, @NonNull TextView tvInviteeRingName,
      @NonNull TextView tvInviteeTitle, @NonNull UserAvatarView uavInviteeLeft,
      @NonNull UserAvatarView uavInviteeRight) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.dimView = dimView;
    this.ivInviteeClose = ivInviteeClose;
    this.ivInviteeLevel = ivInviteeLevel;
    this.ivInviteeLinkLeft = ivInviteeLinkLeft;
    this.ivInviteeLinkRight = ivInviteeLinkRight;
    this.layoutSheetDialog = layoutSheetDialog;
    this.ringAnimView = ringAnimView;
    this.tvInviteeConfirm = tvInviteeConfirm;
    this.tvInviteeRingName = tvInviteeRingName;
    this.tvInviteeTitle = tvInviteeTitle;
    this.uavInviteeLeft = uavInviteeLeft;
    this.uavInviteeRight = uavInviteeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the sheet's root goes.
   */
  @NonNull
  public static RingInviteeCpSuccessSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingInviteeCpSuccessSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because a true value would return the parent rather than this
    // layout's root, and bind needs the latter. The parent, if present, only supplies layout
    // params.
    View root = inflater.inflate(com.cyvarel.live.roomsdk.room.R.layout.ring_invitee_cp_success_sheet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingInviteeCpSuccessSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID whose view was not found. The cast
    // below assigns no ID, because no lookup is done for the root.
    int id;
    missingId: {
      // This cast happens before any lookup and throws ClassCastException at once if the root is
      // not a ConstraintLayout.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // IDs here are snake_case while the fields are camelCase. Renaming an ID in the layout means
      // changing the matching R.id reference, or this lookup breaks.
      id = com.cyvarel.live.roomsdk.room.R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.iv_invitee_close;
      ImageView ivInviteeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteeClose == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.iv_invitee_level;
      ImageView ivInviteeLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteeLevel == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.iv_invitee_link_left;
      ImageView ivInviteeLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteeLinkLeft == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.iv_invitee_link_right;
      ImageView ivInviteeLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteeLinkRight == null) {
        break missingId;
      }

      // layoutSheetDialog is a separate ConstraintLayout found below the root, distinct from
      // clRootView.
      id = com.cyvarel.live.roomsdk.room.R.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.ring_anim_view;
      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ringAnimView == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.tv_invitee_confirm;
      TextView tvInviteeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeConfirm == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.tv_invitee_ring_name;
      TextView tvInviteeRingName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeRingName == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.tv_invitee_title;
      TextView tvInviteeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteeTitle == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.uav_invitee_left;
      UserAvatarView uavInviteeLeft = ViewBindings.findChildViewById(rootView, id);
      if (uavInviteeLeft == null) {
        break missingId;
      }

      id = com.cyvarel.live.roomsdk.room.R.id.uav_invitee_right;
      UserAvatarView uavInviteeRight = ViewBindings.findChildViewById(rootView, id);
      if (uavInviteeRight == null) {
        break missingId;
      }

      // The root is cast again here, which always succeeds because the same cast already passed at
      // the top of the block.
      return new RingInviteeCpSuccessSheetBinding((ConstraintLayout) rootView, clRootView, dimView,
          ivInviteeClose, ivInviteeLevel, ivInviteeLinkLeft, ivInviteeLinkRight, layoutSheetDialog,
          ringAnimView, tvInviteeConfirm, tvInviteeRingName, tvInviteeTitle, uavInviteeLeft,
          uavInviteeRight);
    }
    // getResourceName yields "package:id/name". For example, if tv_invitee_title was not found,
    // the message ends in ":id/tv_invitee_title". It throws instead when the ID is not in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
