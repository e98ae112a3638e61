/*
 * Binds the relationship card layout to typed references to its root and to twelve looked-up
 * children: two avatars and two names, five images, a loop animation view and two further text
 * views. The inflate overloads inflate the card layout and delegate to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException with the resource name of the first
 * one absent. The root is stored twice, as rootView behind getRoot and as the public
 * bondRelationshipCardRoot field, and both refer to the same ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * The constructor is private, so every instance comes from bind with all fields set.
 */
public final class WfItemBondRelationshipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RingEntranceLoopAnimView bondCardAnimation;

  @NonNull
  public final ImageView bondCardBackground;

  @NonNull
  public final ImageView bondCardGrade;

  @NonNull
  public final ImageView bondCardHiddenStyle;

  @NonNull
  public final UserAvatarView bondCardLeftAvatar;

  @NonNull
  public final TextView bondCardLeftName;

  @NonNull
  public final ImageView bondCardLinkLeft;

  @NonNull
  public final ImageView bondCardLinkRight;

  @NonNull
  public final TextView bondCardQuantity;

  @NonNull
  public final TextView bondCardRelationDays;

  @NonNull
  public final UserAvatarView bondCardRightAvatar;

  @NonNull
  public final TextView bondCardRightName;

  /**
   * Holds the same object as rootView. bind fills it from the cast root rather than from a lookup,
   * because findChildViewById searches only below the root and cannot return the root itself.
   */
  @NonNull
  public final ConstraintLayout bondRelationshipCardRoot;

  private WfItemBondRelationshipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RingEntranceLoopAnimView bondCardAnimation, @NonNull ImageView bondCardBackground,
      @NonNull ImageView bondCardGrade, @NonNull ImageView bondCardHiddenStyle,
      @NonNull UserAvatarView bondCardLeftAvatar, @NonNull TextView bondCardLeftName,
      @NonNull ImageView bondCardLinkLeft, @NonNull ImageView bondCardLinkRight,
      @NonNull TextView bondCardQuantity, @NonNull TextView bondCardRelationDays,
      @NonNull UserAvatarView bondCardRightAvatar, @NonNull TextView bondCardRightName,
      @NonNull ConstraintLayout bondRelationshipCardRoot) {
    this.rootView = rootView;
    this.bondCardAnimation = bondCardAnimation;
    this.bondCardBackground = bondCardBackground;
    this.bondCardGrade = bondCardGrade;
    this.bondCardHiddenStyle = bondCardHiddenStyle;
    this.bondCardLeftAvatar = bondCardLeftAvatar;
    this.bondCardLeftName = bondCardLeftName;
    this.bondCardLinkLeft = bondCardLinkLeft;
    this.bondCardLinkRight = bondCardLinkRight;
    this.bondCardQuantity = bondCardQuantity;
    this.bondCardRelationDays = bondCardRelationDays;
    this.bondCardRightAvatar = bondCardRightAvatar;
    this.bondCardRightName = bondCardRightName;
    this.bondRelationshipCardRoot = bondRelationshipCardRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemBondRelationshipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemBondRelationshipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching happens below, if
    // requested.
    View root = inflater.inflate(RoomResources.layout.wf_item_bond_relationship_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemBondRelationshipCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this block past the return, and id keeps the ID of the child
    // that failed.
    missingId: {
      id = RoomResources.id.bond_card_animation;
      // Lookups run in this order, so when several children are absent, the earliest in this
      // sequence is the one reported.
      RingEntranceLoopAnimView bondCardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bondCardAnimation == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_background;
      ImageView bondCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (bondCardBackground == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_grade;
      ImageView bondCardGrade = ViewBindings.findChildViewById(rootView, id);
      if (bondCardGrade == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_hidden_style;
      ImageView bondCardHiddenStyle = ViewBindings.findChildViewById(rootView, id);
      if (bondCardHiddenStyle == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_left_avatar;
      UserAvatarView bondCardLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bondCardLeftAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_left_name;
      TextView bondCardLeftName = ViewBindings.findChildViewById(rootView, id);
      if (bondCardLeftName == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_link_left;
      ImageView bondCardLinkLeft = ViewBindings.findChildViewById(rootView, id);
      if (bondCardLinkLeft == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_link_right;
      ImageView bondCardLinkRight = ViewBindings.findChildViewById(rootView, id);
      if (bondCardLinkRight == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_quantity;
      TextView bondCardQuantity = ViewBindings.findChildViewById(rootView, id);
      if (bondCardQuantity == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_relation_days;
      TextView bondCardRelationDays = ViewBindings.findChildViewById(rootView, id);
      if (bondCardRelationDays == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_right_avatar;
      UserAvatarView bondCardRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bondCardRightAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.bond_card_right_name;
      TextView bondCardRightName = ViewBindings.findChildViewById(rootView, id);
      if (bondCardRightName == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a ConstraintLayout. Because it
      // runs only after all twelve lookups succeed, a missing child is reported before a wrong
      // root type.
      ConstraintLayout bondRelationshipCardRoot = (ConstraintLayout) rootView;

      return new WfItemBondRelationshipCardBinding((ConstraintLayout) rootView,
          bondCardAnimation, bondCardBackground, bondCardGrade, bondCardHiddenStyle,
          bondCardLeftAvatar, bondCardLeftName, bondCardLinkLeft, bondCardLinkRight,
          bondCardQuantity, bondCardRelationDays, bondCardRightAvatar, bondCardRightName,
          bondRelationshipCardRoot);
    }
    // Converts the failed numeric ID to its resource name so the message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
