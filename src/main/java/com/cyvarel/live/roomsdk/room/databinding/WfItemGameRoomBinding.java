/*
 * Holds typed references to the root ConstraintLayout of the wf_item_game_room layout and to
 * fourteen of its child views, so callers can reach them without their own findViewById calls.
 * Either inflate overload builds the view tree and passes the new root to bind. bind looks up
 * every child by ID and builds the instance through the private constructor. Callers can also call
 * bind directly on a view they inflated themselves. bind either returns a fully populated binding
 * or throws, so no field is ever null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemGameRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardBackground;

  @NonNull
  public final ImageView cardCorner;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayout gameStatus;

  @NonNull
  public final LinearLayout heat;

  @NonNull
  public final ImageView heatIcon;

  @NonNull
  public final TextView heatValue;

  @NonNull
  public final LinearLayout players;

  @NonNull
  public final ImageView redPacket;

  @NonNull
  public final ImageView roomMark;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so bind is the only route to an instance, and bind calls it only after every child
   * lookup has succeeded.
   */
  private WfItemGameRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardBackground,
      @NonNull ImageView cardCorner, @NonNull ImageView cover, @NonNull TextView gameName,
      @NonNull LinearLayout gameStatus, @NonNull LinearLayout heat, @NonNull ImageView heatIcon,
      @NonNull TextView heatValue, @NonNull LinearLayout players, @NonNull ImageView redPacket,
      @NonNull ImageView roomMark, @NonNull TextView roomTitle, @NonNull ImageView statusIcon,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardCorner = cardCorner;
    this.cover = cover;
    this.gameName = gameName;
    this.gameStatus = gameStatus;
    this.heat = heat;
    this.heatIcon = heatIcon;
    this.heatValue = heatValue;
    this.players = players;
    this.redPacket = redPacket;
    this.roomMark = roomMark;
    this.roomTitle = roomTitle;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // new root, and bind needs the new root.
    View root = inflater.inflate(RoomResources.layout.wf_item_game_room, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemGameRoomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the exception code below,
    // with id still holding the ID that was not found. The return inside the block is the only
    // successful exit.
    missingId: {
      id = RoomResources.id.card_background;
      // Lookups run in a fixed order and stop at the first miss, so only one missing view is
      // reported. For example, if card_background and card_corner are present but cover is absent,
      // the message names cover and the remaining IDs are never checked.
      ImageView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = RoomResources.id.card_corner;
      ImageView cardCorner = ViewBindings.findChildViewById(rootView, id);
      if (cardCorner == null) {
        break missingId;
      }

      id = RoomResources.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = RoomResources.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = RoomResources.id.game_status;
      LinearLayout gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      id = RoomResources.id.heat;
      LinearLayout heat = ViewBindings.findChildViewById(rootView, id);
      if (heat == null) {
        break missingId;
      }

      id = RoomResources.id.heat_icon;
      ImageView heatIcon = ViewBindings.findChildViewById(rootView, id);
      if (heatIcon == null) {
        break missingId;
      }

      id = RoomResources.id.heat_value;
      TextView heatValue = ViewBindings.findChildViewById(rootView, id);
      if (heatValue == null) {
        break missingId;
      }

      id = RoomResources.id.players;
      LinearLayout players = ViewBindings.findChildViewById(rootView, id);
      if (players == null) {
        break missingId;
      }

      id = RoomResources.id.red_packet;
      ImageView redPacket = ViewBindings.findChildViewById(rootView, id);
      if (redPacket == null) {
        break missingId;
      }

      id = RoomResources.id.room_mark;
      ImageView roomMark = ViewBindings.findChildViewById(rootView, id);
      if (roomMark == null) {
        break missingId;
      }

      id = RoomResources.id.room_title;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = RoomResources.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = RoomResources.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast comes only after all fourteen lookups succeed, so a root of the wrong type
      // surfaces here as a ClassCastException.
      return new WfItemGameRoomBinding((ConstraintLayout) rootView, cardBackground, cardCorner,
          cover, gameName, gameStatus, heat, heatIcon, heatValue, players, redPacket, roomMark,
          roomTitle, statusIcon, statusText);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
