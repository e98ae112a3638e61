/*
 * Binds the message-remind layout, whose root is a FrameLayout, to nine typed references. They are
 * an avatar, a constraint Barrier, a background image, a ConstraintLayout content area, two
 * WfTextView texts, a reply TextView, a web image view and the root itself. inflate builds the
 * tree and delegates to bind, which looks up eight children by id in order and throws, naming the
 * first one missing. Because the ninth reference is the root, llImMsgRoot and getRoot() return one
 * object.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsLayoutImMsgRemindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avatarMsg;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final ShapeableImageView ivMsgBackground;

  /**
   * Not looked up by id; bind assigns the root view here.
   */
  @NonNull
  public final FrameLayout llImMsgRoot;

  @NonNull
  public final ConstraintLayout llMsgContent;

  @NonNull
  public final WfTextView tvMsgContent;

  @NonNull
  public final WfTextView tvMsgName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final WebImageView winMsgIcon;

  /**
   * Private; only bind calls it, passing rootView twice: once as the root and once as llImMsgRoot.
   */
  private XlvsLayoutImMsgRemindBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView avatarMsg, @NonNull Barrier barrierRight,
      @NonNull ShapeableImageView ivMsgBackground, @NonNull FrameLayout llImMsgRoot,
      @NonNull ConstraintLayout llMsgContent, @NonNull WfTextView tvMsgContent,
      @NonNull WfTextView tvMsgName, @NonNull TextView tvReply, @NonNull WebImageView winMsgIcon) {
    this.rootView = rootView;
    this.avatarMsg = avatarMsg;
    this.barrierRight = barrierRight;
    this.ivMsgBackground = ivMsgBackground;
    this.llImMsgRoot = llImMsgRoot;
    this.llMsgContent = llMsgContent;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgName = tvMsgName;
    this.tvReply = tvReply;
    this.winMsgIcon = winMsgIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutImMsgRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutImMsgRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so that inflate's result is the layout root, not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_layout_im_msg_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutImMsgRemindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each lookup sets id first, so on a null result id keeps that view's id. For example, with
    // tvReply absent, the six earlier lookups pass and the message names tvReply.
    missingId: {
      id = R_2.id.avatarMsg;
      AvatarView avatarMsg = ViewBindings.findChildViewById(rootView, id);
      if (avatarMsg == null) {
        break missingId;
      }

      id = R_2.id.barrier_right;
      Barrier barrierRight = ViewBindings.findChildViewById(rootView, id);
      if (barrierRight == null) {
        break missingId;
      }

      id = R_2.id.ivMsgBackground;
      ShapeableImageView ivMsgBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgBackground == null) {
        break missingId;
      }

      // Cast from the root rather than searched, since findChildViewById looks only below the
      // root. A root that is not a FrameLayout throws ClassCastException here, before the
      // remaining lookups run.
      FrameLayout llImMsgRoot = (FrameLayout) rootView;

      id = R_2.id.llMsgContent;
      ConstraintLayout llMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (llMsgContent == null) {
        break missingId;
      }

      id = R_2.id.tv_msg_content;
      WfTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R_2.id.tv_msg_name;
      WfTextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R_2.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R_2.id.win_msg_icon;
      WebImageView winMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (winMsgIcon == null) {
        break missingId;
      }

      // All eight lookups succeeded; rootView fills both the root and llImMsgRoot.
      return new XlvsLayoutImMsgRemindBinding((FrameLayout) rootView, avatarMsg, barrierRight,
          ivMsgBackground, llImMsgRoot, llMsgContent, tvMsgContent, tvMsgName, tvReply, winMsgIcon);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
