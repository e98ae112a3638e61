/*
 * Binds the order push banner: a FrameLayout root with a ShapeableImageView avatar, a close
 * ImageView and five WfTextView children for the title, countdown, accept, reject and chat views.
 * bind looks up all seven children by ID and creates the binding only when every one is present,
 * so callers can use each public field without null checks. A missing child stops the lookups at
 * that point and throws a NullPointerException whose message carries the resource name. inflate
 * creates the root from its layout resource and, when asked, adds it to the parent before binding.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfLayoutEntertainmentOrderPushBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivOrderPushAvatar;

  @NonNull
  public final ImageView ivOrderPushClose;

  /**
   * The five text fields are all WfTextView. A view of another class under one of these IDs fails
   * the cast at its lookup.
   */
  @NonNull
  public final WfTextView tvOrderPushAccept;

  @NonNull
  public final WfTextView tvOrderPushChat;

  @NonNull
  public final WfTextView tvOrderPushCountdown;

  @NonNull
  public final WfTextView tvOrderPushReject;

  @NonNull
  public final WfTextView tvOrderPushTitle;

  private WfLayoutEntertainmentOrderPushBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivOrderPushAvatar, @NonNull ImageView ivOrderPushClose,
      @NonNull WfTextView tvOrderPushAccept, @NonNull WfTextView tvOrderPushChat,
      @NonNull WfTextView tvOrderPushCountdown, @NonNull WfTextView tvOrderPushReject,
      @NonNull WfTextView tvOrderPushTitle) {
    this.rootView = rootView;
    this.ivOrderPushAvatar = ivOrderPushAvatar;
    this.ivOrderPushClose = ivOrderPushClose;
    this.tvOrderPushAccept = tvOrderPushAccept;
    this.tvOrderPushChat = tvOrderPushChat;
    this.tvOrderPushCountdown = tvOrderPushCountdown;
    this.tvOrderPushReject = tvOrderPushReject;
    this.tvOrderPushTitle = tvOrderPushTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfLayoutEntertainmentOrderPushBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfLayoutEntertainmentOrderPushBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually keeps the return value as the banner root, which
    // bind expects to be a FrameLayout.
    View root = inflater.inflate(R_2.layout.wf_layout_entertainment_order_push_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfLayoutEntertainmentOrderPushBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, close, accept, chat, countdown, reject, title. For example,
    // if both the close and title views are absent, the message names ivOrderPushClose.
    missingId: {
      id = R_2.id.ivOrderPushAvatar;
      ShapeableImageView ivOrderPushAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPushAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivOrderPushClose;
      ImageView ivOrderPushClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderPushClose == null) {
        break missingId;
      }

      id = R_2.id.tvOrderPushAccept;
      WfTextView tvOrderPushAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPushAccept == null) {
        break missingId;
      }

      id = R_2.id.tvOrderPushChat;
      WfTextView tvOrderPushChat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPushChat == null) {
        break missingId;
      }

      id = R_2.id.tvOrderPushCountdown;
      WfTextView tvOrderPushCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPushCountdown == null) {
        break missingId;
      }

      id = R_2.id.tvOrderPushReject;
      WfTextView tvOrderPushReject = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPushReject == null) {
        break missingId;
      }

      id = R_2.id.tvOrderPushTitle;
      WfTextView tvOrderPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPushTitle == null) {
        break missingId;
      }

      // All seven children are non-null here, matching the @NonNull fields. Only the FrameLayout
      // cast of the root can still fail.
      return new WfLayoutEntertainmentOrderPushBannerBinding((FrameLayout) rootView,
          ivOrderPushAvatar, ivOrderPushClose, tvOrderPushAccept, tvOrderPushChat,
          tvOrderPushCountdown, tvOrderPushReject, tvOrderPushTitle);
    }
    // id holds the last ID assigned, which is the one whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
