/*
 * Holds typed references to eight child views of a LinearLayout-rooted chat item, among them an
 * avatar, a card, a web image, an arrow icon, a nested content row, two text views and a medal
 * view. Instances come only from bind, which both inflate overloads call after inflating the
 * layout. bind checks the eight IDs in declaration order and throws on the first one absent.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.UserMedalView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final WebImageView image;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final UserMedalView userCharmLevel;

  /**
   * Does no checks of its own; it relies on bind having rejected any null child first.
   */
  private XlvsHyViewItemChatLevelBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView, @NonNull WebImageView image,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llContent, @NonNull TextView tvEnter,
      @NonNull TextView tvMsg, @NonNull UserMedalView userCharmLevel) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.image = image;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.tvEnter = tvEnter;
    this.tvMsg = tvMsg;
    this.userCharmLevel = userCharmLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is dereferenced without a check.
   */
  @NonNull
  public static XlvsHyViewItemChatLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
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

      id = R_2.id.image;
      WebImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R_2.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R_2.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both tv_msg and user_charm_level reports only tv_msg:
      // the break at the earlier miss skips this lookup.
      id = R_2.id.user_charm_level;
      UserMedalView userCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (userCharmLevel == null) {
        break missingId;
      }

      // All eight lookups have passed at this point. The cast then requires the root element to be
      // a LinearLayout, or a ClassCastException is thrown here.
      return new XlvsHyViewItemChatLevelBinding((LinearLayout) rootView, animAvatar, cardView,
          image, ivArrow, llContent, tvEnter, tvMsg, userCharmLevel);
    }
    // id equals the ID of the lookup that returned null; getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
