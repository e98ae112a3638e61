/*
 * Exposes the views of a chat image row: a LinearLayout root with six required children, including
 * a card, an image, a resend icon and two small status icons. inflate creates the tree from the
 * R_2 layout resource and passes its root to bind. bind looks up each child by ID and either
 * constructs the binding or throws, naming the first child that is missing. The references are
 * final, so a binding always points at the tree it was built from.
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

/**
 * chat_self_image
 */
public final class XlvsHyViewItemChatSelfImageBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass carrying the image ID is accepted.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivRiskTip;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatImageView resend;

  /**
   * Called only from bind once every child has been found.
   */
  private XlvsHyViewItemChatSelfImageBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView, @NonNull ImageView image,
      @NonNull AppCompatImageView ivRiskTip, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatImageView resend) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.image = image;
    this.ivRiskTip = ivRiskTip;
    this.ivStatus = ivStatus;
    this.resend = resend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, so
    // passing true with a null parent fails on that call.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      // The search covers only the children of rootView. A view with the right ID but an
      // incompatible class throws a ClassCastException instead of being reported as missing.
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

      id = R_2.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R_2.id.resend;
      AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null.
      return new XlvsHyViewItemChatSelfImageBinding((LinearLayout) rootView, animAvatar, cardView,
          image, ivRiskTip, ivStatus, resend);
    }
    // id is the ID whose lookup just failed. For example, with ivStatus absent, the first four
    // lookups pass, id becomes R_2.id.ivStatus, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
