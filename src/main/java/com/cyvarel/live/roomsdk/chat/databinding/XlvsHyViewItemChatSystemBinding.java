/*
 * Binds a layout rooted in a LinearLayout that holds six required children: an avatar, a card, an
 * arrow image, two text views and a web image. The inflate overloads load the layout and hand its
 * root to bind. bind resolves every child in a fixed order and either builds the holder through
 * the private constructor or throws for the first ID that is absent. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatSystemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AvatarView animAvatar;

  public final CardView cardView;

  public final RtlImageView ivArrow;

  public final TextView tvMsg;

  public final TextView tvTitle;

  public final WebImageView wivImage;

  private XlvsHyViewItemChatSystemBinding(LinearLayout rootView, AvatarView animAvatar,
      CardView cardView, RtlImageView ivArrow, TextView tvMsg, TextView tvTitle,
      WebImageView wivImage) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.wivImage = wivImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XlvsHyViewItemChatSystemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, parent.addView throws a NullPointerException after
   * inflation has already run, so the one-argument overload always passes false.
   */
  public static XlvsHyViewItemChatSystemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static XlvsHyViewItemChatSystemBinding bind(View rootView) {
    // Any missing required child ends the block and is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: if both tv_msg and wiv_image are absent, the
    // tv_msg check breaks first, so id still holds tv_msg and only that name appears in the
    // message.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R_2.id.iv_arrow;
      RtlImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R_2.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.wiv_image;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root view is not a LinearLayout, and none
      // of the child checks above catch that case.
      return new XlvsHyViewItemChatSystemBinding((LinearLayout) rootView, animAvatar, cardView,
          ivArrow, tvMsg, tvTitle, wivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
