/*
 * Gives typed access to a LinearLayout-rooted notice layout containing an avatar view, a card, a
 * RecyclerView and two text views. The inflate overloads build the tree and delegate to bind. Bind
 * requires all five children and fails on the first absent one, giving its resource name. Bind
 * only locates the RecyclerView; it sets no adapter or layout manager on it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatDetailItemNewbieHeatGiftNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rvIcons;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNotice;

  private WfChatDetailItemNewbieHeatGiftNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView,
      @NonNull RecyclerView rvIcons, @NonNull TextView tvAction, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.rvIcons = rvIcons;
    this.tvAction = tvAction;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatDetailItemNewbieHeatGiftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatDetailItemNewbieHeatGiftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for the root's layout parameters. The addView
    // below attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_detail_item_newbie_heat_gift_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatDetailItemNewbieHeatGiftNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in this order: anim_avatar, card_view, rv_icons, tv_action, tv_notice. If card_view
    // is the first absent view, id is R_2.id.card_view when the block exits and the last three are
    // never searched.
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

      id = R_2.id.rv_icons;
      RecyclerView rvIcons = ViewBindings.findChildViewById(rootView, id);
      if (rvIcons == null) {
        break missingId;
      }

      id = R_2.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R_2.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // All five children were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new WfChatDetailItemNewbieHeatGiftNoticeBinding((LinearLayout) rootView, animAvatar,
          cardView, rvIcons, tvAction, tvNotice);
    }
    // Converts the failing id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
