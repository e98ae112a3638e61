/*
 * Binds the auction relationship card layout, a FrameLayout root framing an inner ConstraintLayout
 * and many child views. The inflate overloads create the layout detached, optionally add it to a
 * parent, and pass it to bind. bind resolves fourteen children by ID in a fixed order, stopping at
 * the first that is missing. It takes the outer frame straight from the root view rather than by
 * lookup, so the binding's fifteen public views all exist once bind returns.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemAuctionRelationshipCardBinding implements ViewBinding {
  /**
   * Same object as auctionCardOuter; both come from the single view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView auctionCardDuration;

  /**
   * Typed as plain View, so bind does not cast it and any view class with that ID is accepted.
   */
  @NonNull
  public final View auctionCardDurationBackground;

  @NonNull
  public final ImageView auctionCardDurationIcon;

  @NonNull
  public final ConstraintLayout auctionCardInner;

  @NonNull
  public final UserAvatarView auctionCardLeftAvatar;

  @NonNull
  public final TextView auctionCardLeftName;

  @NonNull
  public final ImageView auctionCardLevelIcon;

  @NonNull
  public final ImageView auctionCardMore;

  /**
   * Not found by ID: it is the root view cast to FrameLayout, so it exists whenever bind succeeds.
   */
  @NonNull
  public final FrameLayout auctionCardOuter;

  @NonNull
  public final UserAvatarView auctionCardRightAvatar;

  @NonNull
  public final TextView auctionCardRightName;

  @NonNull
  public final ImageView auctionCardTag;

  @NonNull
  public final TextView auctionCardTitle;

  @NonNull
  public final ImageView auctionCardTopMarker;

  @NonNull
  public final TextView auctionCardValue;

  /**
   * Private: bind is the only caller, after every lookup succeeds, so no field is ever null.
   */
  private WfItemAuctionRelationshipCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView auctionCardDuration, @NonNull View auctionCardDurationBackground,
      @NonNull ImageView auctionCardDurationIcon, @NonNull ConstraintLayout auctionCardInner,
      @NonNull UserAvatarView auctionCardLeftAvatar, @NonNull TextView auctionCardLeftName,
      @NonNull ImageView auctionCardLevelIcon, @NonNull ImageView auctionCardMore,
      @NonNull FrameLayout auctionCardOuter, @NonNull UserAvatarView auctionCardRightAvatar,
      @NonNull TextView auctionCardRightName, @NonNull ImageView auctionCardTag,
      @NonNull TextView auctionCardTitle, @NonNull ImageView auctionCardTopMarker,
      @NonNull TextView auctionCardValue) {
    this.rootView = rootView;
    this.auctionCardDuration = auctionCardDuration;
    this.auctionCardDurationBackground = auctionCardDurationBackground;
    this.auctionCardDurationIcon = auctionCardDurationIcon;
    this.auctionCardInner = auctionCardInner;
    this.auctionCardLeftAvatar = auctionCardLeftAvatar;
    this.auctionCardLeftName = auctionCardLeftName;
    this.auctionCardLevelIcon = auctionCardLevelIcon;
    this.auctionCardMore = auctionCardMore;
    this.auctionCardOuter = auctionCardOuter;
    this.auctionCardRightAvatar = auctionCardRightAvatar;
    this.auctionCardRightName = auctionCardRightName;
    this.auctionCardTag = auctionCardTag;
    this.auctionCardTitle = auctionCardTitle;
    this.auctionCardTopMarker = auctionCardTopMarker;
    this.auctionCardValue = auctionCardValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemAuctionRelationshipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemAuctionRelationshipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned value the card root; the parent only supplies layout
    // params unless attachToParent asks for addView, which requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_item_auction_relationship_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemAuctionRelationshipCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; the outer frame step does not change it, since no lookup
    // happens there.
    int id;
    missingId: {
      id = RoomResources.id.auction_card_duration;
      TextView auctionCardDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardDuration == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_duration_background;
      // No cast here, unlike the other lookups, so only absence can fail this step.
      View auctionCardDurationBackground = ViewBindings.findChildViewById(rootView, id);
      if (auctionCardDurationBackground == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_duration_icon;
      ImageView auctionCardDurationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardDurationIcon == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_inner;
      // The inner ConstraintLayout is found among the root's descendants, and later children are
      // still searched from the root, not from inside it.
      ConstraintLayout auctionCardInner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardInner == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_left_avatar;
      UserAvatarView auctionCardLeftAvatar = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardLeftAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_left_name;
      TextView auctionCardLeftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardLeftName == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_level_icon;
      ImageView auctionCardLevelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardLevelIcon == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_more;
      ImageView auctionCardMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardMore == null) {
        break missingId;
      }

      // The root view itself is the outer card frame
      FrameLayout auctionCardOuter = (FrameLayout) rootView;

      // Lookups resume after the root cast; if the root was not a FrameLayout, the cast above
      // already threw ClassCastException before reaching here.
      id = RoomResources.id.auction_card_right_avatar;
      UserAvatarView auctionCardRightAvatar = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardRightAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_right_name;
      TextView auctionCardRightName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardRightName == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_tag;
      ImageView auctionCardTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardTag == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_title;
      TextView auctionCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_top_marker;
      ImageView auctionCardTopMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardTopMarker == null) {
        break missingId;
      }

      id = RoomResources.id.auction_card_value;
      TextView auctionCardValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (auctionCardValue == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; rootView is cast to FrameLayout a
      // second time for the private root field.
      return new WfItemAuctionRelationshipCardBinding((FrameLayout) rootView, auctionCardDuration,
          auctionCardDurationBackground, auctionCardDurationIcon, auctionCardInner,
          auctionCardLeftAvatar, auctionCardLeftName, auctionCardLevelIcon, auctionCardMore,
          auctionCardOuter, auctionCardRightAvatar, auctionCardRightName, auctionCardTag,
          auctionCardTitle, auctionCardTopMarker, auctionCardValue);
    }
    // Names the first missing child in lookup order; for example, a missing duration text is
    // reported even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
