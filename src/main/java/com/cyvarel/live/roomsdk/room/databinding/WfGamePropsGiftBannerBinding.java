/*
 * Gives typed access to the wf_game_props_gift_banner layout, whose ConstraintLayout root holds an
 * icon image and three text views for name, description and mall. Both inflate overloads end in
 * bind. bind checks the children by id in the order description, icon, mall, name. Only when all
 * four are found does it return a holder whose public fields point at them; the first missing one
 * turns into a NullPointerException naming its resource id.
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

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGamePropsGiftBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gamePropsBannerDescription;

  @NonNull
  public final ImageView gamePropsBannerIcon;

  @NonNull
  public final TextView gamePropsBannerMall;

  @NonNull
  public final TextView gamePropsBannerName;

  /**
   * Private; bind is the only caller and passes the views it has already found.
   */
  private WfGamePropsGiftBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gamePropsBannerDescription, @NonNull ImageView gamePropsBannerIcon,
      @NonNull TextView gamePropsBannerMall, @NonNull TextView gamePropsBannerName) {
    this.rootView = rootView;
    this.gamePropsBannerDescription = gamePropsBannerDescription;
    this.gamePropsBannerIcon = gamePropsBannerIcon;
    this.gamePropsBannerMall = gamePropsBannerMall;
    this.gamePropsBannerName = gamePropsBannerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGamePropsGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the banner root starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGamePropsGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the banner root itself. The parent,
    // if any, only decides the layout params. Attachment, when requested, is the addView below and
    // needs parent to be non-null.
    View root = inflater.inflate(RoomResources.layout.wf_game_props_gift_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGamePropsGiftBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // Every lookup updates id and then breaks on null. For example, a layout lacking
    // game_props_banner_mall passes the description and icon checks, stops with id set to the mall
    // id, never looks up the name, and reports the mall id.
    missingId: {
      id = RoomResources.id.game_props_banner_description;
      TextView gamePropsBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (gamePropsBannerDescription == null) {
        break missingId;
      }

      id = RoomResources.id.game_props_banner_icon;
      ImageView gamePropsBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamePropsBannerIcon == null) {
        break missingId;
      }

      id = RoomResources.id.game_props_banner_mall;
      TextView gamePropsBannerMall = ViewBindings.findChildViewById(rootView, id);
      if (gamePropsBannerMall == null) {
        break missingId;
      }

      id = RoomResources.id.game_props_banner_name;
      TextView gamePropsBannerName = ViewBindings.findChildViewById(rootView, id);
      if (gamePropsBannerName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root throws
      // ClassCastException instead of the missing-view error.
      return new WfGamePropsGiftBannerBinding((ConstraintLayout) rootView,
          gamePropsBannerDescription, gamePropsBannerIcon, gamePropsBannerMall,
          gamePropsBannerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only after a break, so id is always the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
