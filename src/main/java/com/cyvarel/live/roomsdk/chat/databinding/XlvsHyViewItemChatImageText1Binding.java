/*
 * Gives typed access to six child views of a LinearLayout-rooted chat item: an avatar, a card, two
 * text views, a background view and a web image view. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root to bind. Both paths end in bind, which
 * fetches each child by ID and fails fast on the first one that is absent.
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

public final class XlvsHyViewItemChatImageText1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvText;

  /**
   * Typed only as View, so a view of any class with ID view_bg satisfies bind; subtype methods
   * need a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final WebImageView wivImage;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null.
   */
  private XlvsHyViewItemChatImageText1Binding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView, @NonNull TextView tvBtn,
      @NonNull TextView tvText, @NonNull View viewBg, @NonNull WebImageView wivImage) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.tvBtn = tvBtn;
    this.tvText = tvText;
    this.viewBg = viewBg;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatImageText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent without attaching lets parent's layout params apply. If attachToParent is true,
   * the caller must pass a non-null parent.
   */
  @NonNull
  public static XlvsHyViewItemChatImageText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_image_text_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatImageText1Binding bind(@NonNull View rootView) {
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

      id = R_2.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R_2.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Last lookup. In a layout missing only wiv_image, the five earlier checks pass and the
      // break leaves id at R_2.id.wiv_image.
      id = R_2.id.wiv_image;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared order; swapping two of the same type, such as
      // tvBtn and tvText, would still compile.
      return new XlvsHyViewItemChatImageText1Binding((LinearLayout) rootView, animAvatar, cardView,
          tvBtn, tvText, viewBg, wivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
