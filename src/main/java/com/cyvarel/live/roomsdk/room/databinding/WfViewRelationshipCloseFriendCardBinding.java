/*
 * Holds ten required views of a card layout: images, an avatar view and text views. The layout is
 * inflated straight into a parent that the caller supplies. inflate attaches the layout's views to
 * parent and binds against parent, which becomes the holder's root. bind resolves the ids one by
 * one in constructor-parameter order and builds the holder only after all ten are found. The first
 * missing id stops the search and is reported by resource name in a NullPointerException.
 * Instances keep no mutable state; every field is final and set once by the private constructor.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewRelationshipCloseFriendCardBinding implements ViewBinding {
  /**
   * Whatever view bind was given, kept uncast. After inflate this is the caller's parent, so
   * getRoot returns a container this class did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeFriendCardAnim;

  @NonNull
  public final UserAvatarView closeFriendCardAvatar;

  @NonNull
  public final ImageView closeFriendCardBackground;

  @NonNull
  public final ImageView closeFriendCardEmptyIcon;

  @NonNull
  public final TextView closeFriendCardEmptyName;

  @NonNull
  public final ImageView closeFriendCardFrame;

  @NonNull
  public final ImageView closeFriendCardIcon;

  @NonNull
  public final TextView closeFriendCardName;

  @NonNull
  public final TextView closeFriendCardTitle;

  @NonNull
  public final ImageView closeFriendCardTitleBackground;

  /**
   * Private, so the only path to an instance is bind, which passes a non-null view for every
   * parameter.
   */
  private WfViewRelationshipCloseFriendCardBinding(@NonNull View rootView,
      @NonNull ImageView closeFriendCardAnim, @NonNull UserAvatarView closeFriendCardAvatar,
      @NonNull ImageView closeFriendCardBackground, @NonNull ImageView closeFriendCardEmptyIcon,
      @NonNull TextView closeFriendCardEmptyName, @NonNull ImageView closeFriendCardFrame,
      @NonNull ImageView closeFriendCardIcon, @NonNull TextView closeFriendCardName,
      @NonNull TextView closeFriendCardTitle,
      @NonNull ImageView closeFriendCardTitleBackground) {
    this.rootView = rootView;
    this.closeFriendCardAnim = closeFriendCardAnim;
    this.closeFriendCardAvatar = closeFriendCardAvatar;
    this.closeFriendCardBackground = closeFriendCardBackground;
    this.closeFriendCardEmptyIcon = closeFriendCardEmptyIcon;
    this.closeFriendCardEmptyName = closeFriendCardEmptyName;
    this.closeFriendCardFrame = closeFriendCardFrame;
    this.closeFriendCardIcon = closeFriendCardIcon;
    this.closeFriendCardName = closeFriendCardName;
    this.closeFriendCardTitle = closeFriendCardTitle;
    this.closeFriendCardTitleBackground = closeFriendCardTitleBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent or view given to bind. Removing it from the hierarchy also removes the
    // card's views held in the fields.
    return rootView;
  }

  @NonNull
  public static WfViewRelationshipCloseFriendCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check that throws with the name "parent". Both the inflate below and the bind
    // after it depend on a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches when parent is non-null, so the card's views land directly
    // under parent. The returned view is parent and is ignored.
    inflater.inflate(RoomResources.layout.wf_view_relationship_close_friend_card, parent);
    // Binding against parent works because the children were just added to it. bind therefore sees
    // the card's views alongside whatever parent already held.
    return bind(parent);
  }

  @NonNull
  public static WfViewRelationshipCloseFriendCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor order. If, say, both the avatar and the frame are missing, the
      // break after the avatar check fires first and only the avatar's id is reported.
      id = RoomResources.id.close_friend_card_anim;
      ImageView closeFriendCardAnim = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardAnim == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_avatar;
      // The local's declared type selects the type the generic lookup returns. A child with this
      // id that is not a UserAvatarView fails with ClassCastException here instead of producing
      // the missing-id message.
      UserAvatarView closeFriendCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_background;
      ImageView closeFriendCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardBackground == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_empty_icon;
      ImageView closeFriendCardEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardEmptyIcon == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_empty_name;
      TextView closeFriendCardEmptyName = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardEmptyName == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_frame;
      ImageView closeFriendCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardFrame == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_icon;
      ImageView closeFriendCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardIcon == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_name;
      TextView closeFriendCardName = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardName == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_title;
      TextView closeFriendCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.close_friend_card_title_background;
      ImageView closeFriendCardTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendCardTitleBackground == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new WfViewRelationshipCloseFriendCardBinding(rootView, closeFriendCardAnim,
          closeFriendCardAvatar, closeFriendCardBackground, closeFriendCardEmptyIcon,
          closeFriendCardEmptyName, closeFriendCardFrame, closeFriendCardIcon, closeFriendCardName,
          closeFriendCardTitle, closeFriendCardTitleBackground);
    }
    // Uses the id left over from the failed step. getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
