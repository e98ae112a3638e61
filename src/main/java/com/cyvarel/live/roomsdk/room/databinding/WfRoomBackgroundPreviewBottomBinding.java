/*
 * Binds the views of the wf_room_background_preview_bottom layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each of the eight required children by id and constructs the binding
 * only when every lookup succeeds. The first missing child stops the search and raises a
 * NullPointerException that names that id. All fields are final and set once in the private
 * constructor, so a binding always refers to one inflated tree.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfRoomBackgroundPreviewBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fclComment;

  @NonNull
  public final View flChat;

  @NonNull
  public final ConstraintLayout flSendGift;

  @NonNull
  public final View ivDateControl;

  @NonNull
  public final View ivMicOffBtn;

  @NonNull
  public final View ivSendGift;

  @NonNull
  public final View ivVoiceOff;

  @NonNull
  public final View llBottomActivity;

  private WfRoomBackgroundPreviewBottomBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout fclComment, @NonNull View flChat,
                                               @NonNull ConstraintLayout flSendGift, @NonNull View ivDateControl,
                                               @NonNull View ivMicOffBtn, @NonNull View ivSendGift,
                                               @NonNull View ivVoiceOff, @NonNull View llBottomActivity) {
    this.rootView = rootView;
    this.fclComment = fclComment;
    this.flChat = flChat;
    this.flSendGift = flSendGift;
    this.ivDateControl = ivDateControl;
    this.ivMicOffBtn = ivMicOffBtn;
    this.ivSendGift = ivSendGift;
    this.ivVoiceOff = ivVoiceOff;
    this.llBottomActivity = llBottomActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfRoomBackgroundPreviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfRoomBackgroundPreviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here. The
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_room_background_preview_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfRoomBackgroundPreviewBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path with
    // id still holding the id that failed. For example, if fl_chat is absent after fcl_comment was
    // found, id equals fl_chat, the message names it, and later ids are never checked.
    missingId: {
      id = RoomResources.id.fcl_comment;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      ConstraintLayout fclComment = ViewBindings.findChildViewById(rootView, id);
      if (fclComment == null) {
        break missingId;
      }

      id = RoomResources.id.fl_chat;
      View flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = RoomResources.id.fl_send_gift;
      ConstraintLayout flSendGift = ViewBindings.findChildViewById(rootView, id);
      if (flSendGift == null) {
        break missingId;
      }

      id = RoomResources.id.iv_date_control;
      View ivDateControl = ViewBindings.findChildViewById(rootView, id);
      if (ivDateControl == null) {
        break missingId;
      }

      id = RoomResources.id.iv_mic_off_btn;
      View ivMicOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMicOffBtn == null) {
        break missingId;
      }

      id = RoomResources.id.iv_send_gift;
      View ivSendGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGift == null) {
        break missingId;
      }

      id = RoomResources.id.iv_voice_off;
      View ivVoiceOff = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceOff == null) {
        break missingId;
      }

      id = RoomResources.id.ll_bottom_activity;
      View llBottomActivity = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActivity == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null. The cast assumes the
      // layout's root element is a ConstraintLayout.
      return new WfRoomBackgroundPreviewBottomBinding((ConstraintLayout) rootView, fclComment, flChat,
          flSendGift, ivDateControl, ivMicOffBtn, ivSendGift, ivVoiceOff, llBottomActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
