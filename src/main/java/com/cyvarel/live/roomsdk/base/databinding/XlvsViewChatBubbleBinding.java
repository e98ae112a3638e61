/*
 * Holds typed references to the six child views of the xlvs_view_chat_bubble layout, whose root is
 * a ConstraintLayout. Both inflate methods build a new root view from the layout, add it to a
 * parent only if asked, and pass it to bind. bind looks up each child by ID and fails on the first
 * one that is missing. It can also be used on its own for a view already inflated from this
 * layout.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewChatBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView ivLiveBullet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  private XlvsViewChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RtlImageView ivLiveBullet, @NonNull TextView tvContent,
      @NonNull WebImageView winLeftDown, @NonNull WebImageView winLeftUp,
      @NonNull WebImageView winRightDown, @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.ivLiveBullet = ivLiveBullet;
    this.tvContent = tvContent;
    this.winLeftDown = winLeftDown;
    this.winLeftUp = winLeftUp;
    this.winRightDown = winRightDown;
    this.winRightUp = winRightUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it. attachToRoot
    // is false, so the root is returned here and is added below only when the caller asks.
    View root = inflater.inflate(R_2.layout.xlvs_view_chat_bubble, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewChatBubbleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // id is set before each search, so on a break it names the missing view. For example, if
    // tv_content is absent, iv_live_bullet passes and the message names tv_content.
    missingId: {
      id = R_2.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = R_2.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.win_left_down;
      WebImageView winLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (winLeftDown == null) {
        break missingId;
      }

      id = R_2.id.win_left_up;
      WebImageView winLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (winLeftUp == null) {
        break missingId;
      }

      id = R_2.id.win_right_down;
      WebImageView winRightDown = ViewBindings.findChildViewById(rootView, id);
      if (winRightDown == null) {
        break missingId;
      }

      id = R_2.id.win_right_up;
      WebImageView winRightUp = ViewBindings.findChildViewById(rootView, id);
      if (winRightUp == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other view type throws
      // ClassCastException even when all six children were found.
      return new XlvsViewChatBubbleBinding((ConstraintLayout) rootView, ivLiveBullet, tvContent,
          winLeftDown, winLeftUp, winRightDown, winRightUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
