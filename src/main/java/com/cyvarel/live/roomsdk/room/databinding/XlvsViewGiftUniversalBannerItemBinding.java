/*
 * Holds typed references to the eleven child views of a layout rooted at a ConstraintLayout. The
 * inflate overloads create the tree and hand its root to bind. bind finds each child by id in the
 * order the fields are declared, and only then builds the holder. A missing child stops the
 * lookups at once and raises a NullPointerException naming that id, so a holder never has a null
 * field.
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

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.widget.StrokeTextView;

public final class XlvsViewGiftUniversalBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatarReceiver;

  @NonNull
  public final UserAvatarView avatarSender;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGiftBannerIcon;

  @NonNull
  public final ImageView ivGiftMulti;

  @NonNull
  public final ImageView ivGiftNum;

  @NonNull
  public final StrokeTextView tvCount;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final WfTextView tvNickReceiver;

  @NonNull
  public final WfTextView tvNickSender;

  @NonNull
  public final WfTextView tvSendDesc;

  /**
   * Only bind calls this constructor, after each of the eleven lookups has returned a non-null
   * view.
   */
  private XlvsViewGiftUniversalBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatarReceiver, @NonNull UserAvatarView avatarSender,
      @NonNull ImageView ivBg, @NonNull ImageView ivGiftBannerIcon, @NonNull ImageView ivGiftMulti,
      @NonNull ImageView ivGiftNum, @NonNull StrokeTextView tvCount, @NonNull TextView tvGiftNum,
      @NonNull WfTextView tvNickReceiver, @NonNull WfTextView tvNickSender,
      @NonNull WfTextView tvSendDesc) {
    this.rootView = rootView;
    this.avatarReceiver = avatarReceiver;
    this.avatarSender = avatarSender;
    this.ivBg = ivBg;
    this.ivGiftBannerIcon = ivGiftBannerIcon;
    this.ivGiftMulti = ivGiftMulti;
    this.ivGiftNum = ivGiftNum;
    this.tvCount = tvCount;
    this.tvGiftNum = tvGiftNum;
    this.tvNickReceiver = tvNickReceiver;
    this.tvNickSender = tvNickSender;
    this.tvSendDesc = tvSendDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewGiftUniversalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params from the XML
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewGiftUniversalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply, but with attach false. The view is added
    // explicitly only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_gift_universal_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewGiftUniversalBannerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a lookup returns null the break leaves
      // id set to the view that failed. For example, if tv_count is absent, the first six lookups
      // succeed and the exception names tv_count.
      id = R_2.id.avatar_receiver;
      // The result type is inferred from the variable. A view of another class under this id
      // therefore throws ClassCastException at this assignment rather than giving null.
      UserAvatarView avatarReceiver = ViewBindings.findChildViewById(rootView, id);
      if (avatarReceiver == null) {
        break missingId;
      }

      id = R_2.id.avatar_sender;
      UserAvatarView avatarSender = ViewBindings.findChildViewById(rootView, id);
      if (avatarSender == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_gift_banner_icon;
      ImageView ivGiftBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBannerIcon == null) {
        break missingId;
      }

      id = R_2.id.iv_gift_multi;
      ImageView ivGiftMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftMulti == null) {
        break missingId;
      }

      id = R_2.id.iv_gift_num;
      ImageView ivGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftNum == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      StrokeTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R_2.id.tv_nick_receiver;
      WfTextView tvNickReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvNickReceiver == null) {
        break missingId;
      }

      id = R_2.id.tv_nick_sender;
      WfTextView tvNickSender = ViewBindings.findChildViewById(rootView, id);
      if (tvNickSender == null) {
        break missingId;
      }

      id = R_2.id.tv_send_desc;
      WfTextView tvSendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDesc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the inflated root itself
      // to be a ConstraintLayout, which the lookups do not check.
      return new XlvsViewGiftUniversalBannerItemBinding((ConstraintLayout) rootView, avatarReceiver,
          avatarSender, ivBg, ivGiftBannerIcon, ivGiftMulti, ivGiftNum, tvCount, tvGiftNum,
          tvNickReceiver, tvNickSender, tvSendDesc);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
