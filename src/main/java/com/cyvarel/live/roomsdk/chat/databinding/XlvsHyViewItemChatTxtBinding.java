/*
 * Binds a ConstraintLayout-rooted layout with eight required children: an AvatarView, an
 * AppCompatImageView, a ChatBubbleView, and a group of translation views made of a
 * FilletLinearLayout, a LinearLayout, an ImageView and two TextViews. inflate loads the layout
 * with or without a parent and passes the root to bind, which resolves the children one at a time
 * in the order the constructor takes them. If any is absent, bind throws a NullPointerException
 * naming that resource instead of returning a partial holder, so every field is non-null on any
 * returned instance.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.ChatBubbleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatTxtBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarView animAvatar;

  public final AppCompatImageView ivRiskTip;

  public final ImageView ivTranslationStatus;

  public final FilletLinearLayout llTranslationContainer;

  public final LinearLayout llTranslationStatus;

  public final TextView tvTranslationContent;

  public final TextView tvTranslationStatus;

  public final ChatBubbleView tvTxt;

  private XlvsHyViewItemChatTxtBinding(ConstraintLayout rootView, AvatarView animAvatar,
      AppCompatImageView ivRiskTip, ImageView ivTranslationStatus,
      FilletLinearLayout llTranslationContainer, LinearLayout llTranslationStatus,
      TextView tvTranslationContent, TextView tvTranslationStatus, ChatBubbleView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivRiskTip = ivRiskTip;
    this.ivTranslationStatus = ivTranslationStatus;
    this.llTranslationContainer = llTranslationContainer;
    this.llTranslationStatus = llTranslationStatus;
    this.tvTranslationContent = tvTranslationContent;
    this.tvTranslationStatus = tvTranslationStatus;
    this.tvTxt = tvTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater ignores the root's layout attributes that depend on a container,
   * and the result stays detached until the caller adds it.
   */
  public static XlvsHyViewItemChatTxtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyViewItemChatTxtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false keeps the root's layout params from the layout
    // while leaving the single add to the branch below.
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_txt, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static XlvsHyViewItemChatTxtBinding bind(View rootView) {
    // Any missing required child ends the block and is reported by its ID.
    int id;
    // Example: if ll_translation_status is missing, the four lookups before it succeed, id is set
    // to its value, findChildViewById returns null, and the break skips the remaining three
    // lookups, so the message names ll_translation_status.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivRiskTip;
      AppCompatImageView ivRiskTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskTip == null) {
        break missingId;
      }

      id = R_2.id.iv_translation_status;
      ImageView ivTranslationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslationStatus == null) {
        break missingId;
      }

      id = R_2.id.ll_translation_container;
      FilletLinearLayout llTranslationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTranslationContainer == null) {
        break missingId;
      }

      id = R_2.id.ll_translation_status;
      LinearLayout llTranslationStatus = ViewBindings.findChildViewById(rootView, id);
      if (llTranslationStatus == null) {
        break missingId;
      }

      id = R_2.id.tv_translation_content;
      TextView tvTranslationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationContent == null) {
        break missingId;
      }

      id = R_2.id.tv_translation_status;
      TextView tvTranslationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationStatus == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      ChatBubbleView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new XlvsHyViewItemChatTxtBinding((ConstraintLayout) rootView, animAvatar, ivRiskTip,
          ivTranslationStatus, llTranslationContainer, llTranslationStatus, tvTranslationContent,
          tvTranslationStatus, tvTxt);
    }
    // getResourceName returns the package:type/entry form of the ID and throws
    // Resources.NotFoundException if the root's resources do not contain it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
