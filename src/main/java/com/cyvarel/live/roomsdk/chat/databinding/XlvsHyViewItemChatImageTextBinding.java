/*
 * Holds typed references to four child views of a LinearLayout-rooted chat item: an avatar, a
 * card, a text view and a web image view. inflate builds the view tree from the layout resource
 * and defers to bind. bind resolves the children by ID one after another and either constructs the
 * binding or throws naming the first missing ID.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final WebImageView wivImage;

  private XlvsHyViewItemChatImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView, @NonNull TextView tvText,
      @NonNull WebImageView wivImage) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.tvText = tvText;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the result is a detached root.
   */
  @NonNull
  public static XlvsHyViewItemChatImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself, which is the view bind must
    // receive.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatImageTextBinding bind(@NonNull View rootView) {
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

      // findChildViewById is generic, so the TextView type is applied by a cast at this
      // assignment; a view of another class at this ID throws ClassCastException here instead of
      // reaching the missing-view message.
      id = R_2.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.wiv_image;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatImageTextBinding((LinearLayout) rootView, animAvatar, cardView,
          tvText, wivImage);
    }
    // Only a missing child gets here; the thrown NullPointerException carries the resource name,
    // not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
