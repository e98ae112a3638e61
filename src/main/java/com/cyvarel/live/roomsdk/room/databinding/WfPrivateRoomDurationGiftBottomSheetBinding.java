/*
 * Exposes the twenty-one required children of a FrameLayout-rooted sheet layout as typed final
 * fields: one ConstraintLayout, eight image views, ten text views, a HorizontalScrollView and a
 * LinearLayout. inflate creates the tree from the layout resource, attaches it to a parent only
 * when asked, and passes the root to bind. bind searches for each child in a fixed order, then
 * casts the root and calls the constructor. The first failed search ends binding with a
 * NullPointerException that names that id, so a binding exists only when all twenty-one children
 * were found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds the content (flDurationGiftRootView) of wf_private_room_duration_gift_bottom_sheet: the room ranking and its rewards, the duration flower gift and the mic members to send it to.
 */
public final class WfPrivateRoomDurationGiftBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so a layout with a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRanking;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvRoomRanking;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivGetAvatarFrame;

  @NonNull
  public final TextView tvGetAvatarFrame;

  @NonNull
  public final ImageView ivGetBubbleBox;

  @NonNull
  public final TextView tvGetBubbleBox;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvFlowerRedCount;

  @NonNull
  public final TextView tvFlowerCountdown;

  @NonNull
  public final HorizontalScrollView hsvMicMember;

  /**
   * Bound independently of hsvMicMember; bind does not check that this container sits inside the
   * scroll view.
   */
  @NonNull
  public final LinearLayout llMicMemberContainer;

  @NonNull
  public final TextView tvNoRecipients;

  @NonNull
  public final TextView tvSendAction;

  @NonNull
  public final TextView tvSendRedCount;

  /**
   * Twenty-two parameters: the root plus one per bound child, in the same order bind looks them
   * up; many neighbours share a type, so a swapped argument would still compile.
   */
  private WfPrivateRoomDurationGiftBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRanking, @NonNull ImageView ivRoomCover, @NonNull ImageView ivAvatarFrame, @NonNull ImageView ivAvatar, @NonNull TextView tvRoomRanking, @NonNull ImageView ivArrow, @NonNull ImageView ivHelp, @NonNull ImageView ivGetAvatarFrame, @NonNull TextView tvGetAvatarFrame, @NonNull ImageView ivGetBubbleBox, @NonNull TextView tvGetBubbleBox, @NonNull TextView tvTips, @NonNull ImageView ivFlower, @NonNull TextView tvFlower, @NonNull TextView tvFlowerRedCount, @NonNull TextView tvFlowerCountdown, @NonNull HorizontalScrollView hsvMicMember, @NonNull LinearLayout llMicMemberContainer, @NonNull TextView tvNoRecipients, @NonNull TextView tvSendAction, @NonNull TextView tvSendRedCount) {
    this.rootView = rootView;
    this.clRanking = clRanking;
    this.ivRoomCover = ivRoomCover;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivAvatar = ivAvatar;
    this.tvRoomRanking = tvRoomRanking;
    this.ivArrow = ivArrow;
    this.ivHelp = ivHelp;
    this.ivGetAvatarFrame = ivGetAvatarFrame;
    this.tvGetAvatarFrame = tvGetAvatarFrame;
    this.ivGetBubbleBox = ivGetBubbleBox;
    this.tvGetBubbleBox = tvGetBubbleBox;
    this.tvTips = tvTips;
    this.ivFlower = ivFlower;
    this.tvFlower = tvFlower;
    this.tvFlowerRedCount = tvFlowerRedCount;
    this.tvFlowerCountdown = tvFlowerCountdown;
    this.hsvMicMember = hsvMicMember;
    this.llMicMemberContainer = llMicMemberContainer;
    this.tvNoRecipients = tvNoRecipients;
    this.tvSendAction = tvSendAction;
    this.tvSendRedCount = tvSendRedCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands out the same FrameLayout that bind received; the final field is never replaced.
    return rootView;
  }

  @NonNull
  public static WfPrivateRoomDurationGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfPrivateRoomDurationGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root instead of parent, which
    // bind needs for its FrameLayout cast; parent, when non-null, only supplies layout params. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(RoomResources.layout.wf_private_room_duration_gift_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets root, never parent, so the binding's root is the inflated FrameLayout even when it
    // has been attached.
    return bind(root);
  }

  @NonNull
  public static WfPrivateRoomDurationGiftBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // A null lookup breaks out of this labeled block with id left at that child's id; the return
    // is reached only when all twenty-one succeed. Example: if tvTips and tvSendRedCount are both
    // absent, the twelfth check fails first, the message names tvTips and the nine later lookups
    // are skipped.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so the root FrameLayout itself is
      // never matched against these ids.
      id = RoomResources.id.clRanking;
      ConstraintLayout clRanking = ViewBindings.findChildViewById(rootView, id);
      if (clRanking == null) {
        break missingId;
      }

      id = RoomResources.id.ivRoomCover;
      ImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = RoomResources.id.ivAvatarFrame;
      ImageView ivAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = RoomResources.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tvRoomRanking;
      TextView tvRoomRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRanking == null) {
        break missingId;
      }

      id = RoomResources.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = RoomResources.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = RoomResources.id.ivGetAvatarFrame;
      ImageView ivGetAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivGetAvatarFrame == null) {
        break missingId;
      }

      id = RoomResources.id.tvGetAvatarFrame;
      TextView tvGetAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAvatarFrame == null) {
        break missingId;
      }

      id = RoomResources.id.ivGetBubbleBox;
      ImageView ivGetBubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGetBubbleBox == null) {
        break missingId;
      }

      id = RoomResources.id.tvGetBubbleBox;
      TextView tvGetBubbleBox = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBubbleBox == null) {
        break missingId;
      }

      id = RoomResources.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = RoomResources.id.ivFlower;
      ImageView ivFlower = ViewBindings.findChildViewById(rootView, id);
      if (ivFlower == null) {
        break missingId;
      }

      id = RoomResources.id.tvFlower;
      TextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = RoomResources.id.tvFlowerRedCount;
      TextView tvFlowerRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerRedCount == null) {
        break missingId;
      }

      id = RoomResources.id.tvFlowerCountdown;
      TextView tvFlowerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerCountdown == null) {
        break missingId;
      }

      // Reordering these lookups changes only which id a failure reports first; the set of
      // required views stays the same.
      id = RoomResources.id.hsvMicMember;
      HorizontalScrollView hsvMicMember = ViewBindings.findChildViewById(rootView, id);
      if (hsvMicMember == null) {
        break missingId;
      }

      id = RoomResources.id.llMicMemberContainer;
      LinearLayout llMicMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMicMemberContainer == null) {
        break missingId;
      }

      id = RoomResources.id.tvNoRecipients;
      TextView tvNoRecipients = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecipients == null) {
        break missingId;
      }

      id = RoomResources.id.tvSendAction;
      TextView tvSendAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAction == null) {
        break missingId;
      }

      id = RoomResources.id.tvSendRedCount;
      TextView tvSendRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRedCount == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view message.
      return new WfPrivateRoomDurationGiftBottomSheetBinding((FrameLayout) rootView, clRanking, ivRoomCover, ivAvatarFrame, ivAvatar, tvRoomRanking, ivArrow, ivHelp, ivGetAvatarFrame, tvGetAvatarFrame, ivGetBubbleBox, tvGetBubbleBox, tvTips, ivFlower, tvFlower, tvFlowerRedCount, tvFlowerCountdown, hsvMicMember, llMicMemberContainer, tvNoRecipients, tvSendAction, tvSendRedCount);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as
    // an id name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
