/*
 * Binds a chat image item whose root is a LinearLayout to four typed child views: an avatar, a
 * card, an image and a risk-tip icon. inflate inflates the layout and hands the root to bind. bind
 * finds each child by ID and returns a new binding, or throws naming the first ID that is absent.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivRiskTip;

  private XlvsHyViewItemChatImageBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView, @NonNull ImageView image,
      @NonNull AppCompatImageView ivRiskTip) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.image = image;
    this.ivRiskTip = ivRiskTip;
  }

  /**
   * Returns the LinearLayout passed to the constructor, typed narrower than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone view: no parent is used for layout params and nothing is attached.
   */
  @NonNull
  public static XlvsHyViewItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatImageBinding bind(@NonNull View rootView) {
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
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R_2.id.ivRiskTip;
      AppCompatImageView ivRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskTip == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatImageBinding((LinearLayout) rootView, animAvatar, cardView, image,
          ivRiskTip);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message;
    // it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
