/*
 * Binds the game mode card bullet item layout, whose ConstraintLayout root contains an included
 * avatar sub-layout plus image, container and text views. inflate inflates the layout and passes
 * the root to bind. bind finds each required view in a fixed order and wraps the view found for
 * the included avatar in its own XlvsHyViewLiveBulletAvatarBinding, so the avatar's inner views
 * are reached through that nested binding. The first missing view ends the search with a
 * NullPointerException carrying that view's resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewLiveBulletItemGameModeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included avatar layout rather than a plain view; callers reach the
   * avatar's inner views through it.
   */
  @NonNull
  public final XlvsHyViewLiveBulletAvatarBinding includeGameCardAvatar;

  @NonNull
  public final FilletImageView ivGameCardIcon;

  @NonNull
  public final LinearLayout layoutGameCard;

  @NonNull
  public final LinearLayout layoutGameCardContent;

  @NonNull
  public final FrameLayout layoutGameCardHeader;

  @NonNull
  public final TextView tvGameCardAction;

  @NonNull
  public final TextView tvGameCardTitle;

  @NonNull
  public final UrlSpanTextView tvGameReqMessage;

  /**
   * Private, so the only way in is bind, which supplies non-null views and an already-built avatar
   * binding.
   */
  private WfViewLiveBulletItemGameModeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull XlvsHyViewLiveBulletAvatarBinding includeGameCardAvatar,
      @NonNull FilletImageView ivGameCardIcon, @NonNull LinearLayout layoutGameCard,
      @NonNull LinearLayout layoutGameCardContent, @NonNull FrameLayout layoutGameCardHeader,
      @NonNull TextView tvGameCardAction, @NonNull TextView tvGameCardTitle,
      @NonNull UrlSpanTextView tvGameReqMessage) {
    this.rootView = rootView;
    this.includeGameCardAvatar = includeGameCardAvatar;
    this.ivGameCardIcon = ivGameCardIcon;
    this.layoutGameCard = layoutGameCard;
    this.layoutGameCardContent = layoutGameCardContent;
    this.layoutGameCardHeader = layoutGameCardHeader;
    this.tvGameCardAction = tvGameCardAction;
    this.tvGameCardTitle = tvGameCardTitle;
    this.tvGameReqMessage = tvGameReqMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewLiveBulletItemGameModeCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the parent only lends LayoutParams, and addView
   * runs here only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static WfViewLiveBulletItemGameModeCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_view_live_bullet_item_game_mode_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewLiveBulletItemGameModeCardBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so a failed lookup can be reported by name after
    // the labelled block.
    int id;
    missingId: {
      // The avatar is checked first, so if it and later views are both missing, the error names
      // the avatar.
      id = RoomResources.id.include_game_card_avatar;
      View includeGameCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeGameCardAvatar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before the remaining
      // lookups run.
      XlvsHyViewLiveBulletAvatarBinding binding_includeGameCardAvatar = XlvsHyViewLiveBulletAvatarBinding.bind(includeGameCardAvatar);

      id = RoomResources.id.iv_game_card_icon;
      FilletImageView ivGameCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCardIcon == null) {
        break missingId;
      }

      id = RoomResources.id.layout_game_card;
      LinearLayout layoutGameCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameCard == null) {
        break missingId;
      }

      id = RoomResources.id.layout_game_card_content;
      LinearLayout layoutGameCardContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameCardContent == null) {
        break missingId;
      }

      id = RoomResources.id.layout_game_card_header;
      FrameLayout layoutGameCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameCardHeader == null) {
        break missingId;
      }

      id = RoomResources.id.tv_game_card_action;
      TextView tvGameCardAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCardAction == null) {
        break missingId;
      }

      id = RoomResources.id.tv_game_card_title;
      TextView tvGameCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_game_req_message;
      UrlSpanTextView tvGameReqMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGameReqMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WfViewLiveBulletItemGameModeCardBinding((ConstraintLayout) rootView,
          binding_includeGameCardAvatar, ivGameCardIcon, layoutGameCard, layoutGameCardContent,
          layoutGameCardHeader, tvGameCardAction, tvGameCardTitle, tvGameReqMessage);
    }
    // Converts the last attempted ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
