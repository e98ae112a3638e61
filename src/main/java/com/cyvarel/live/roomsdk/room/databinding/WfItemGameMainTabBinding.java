/*
 * Gives typed access to the wf_item_game_main_tab layout: an icon and a title under a LinearLayout
 * root. The inflate methods inflate the layout and call bind. bind resolves both children by id
 * below the root, throws with the first absent id's resource name, and otherwise wraps them in a
 * new instance.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemGameMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameTabIcon;

  /**
   * Typed as AppCompatTextView, so a plain TextView with this id fails with ClassCastException
   * when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView gameTabTitle;

  private WfItemGameMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameTabIcon,
      @NonNull AppCompatTextView gameTabTitle) {
    this.rootView = rootView;
    this.gameTabIcon = gameTabIcon;
    this.gameTabTitle = gameTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemGameMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemGameMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even with a parent, so the layout root is returned and the parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(RoomResources.layout.wf_item_game_main_tab, parent, false);
    // attachToParent true requires a non-null parent, and adding happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemGameMainTabBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The icon is checked before the title, so if both are absent the message names
      // game_tab_icon.
      id = RoomResources.id.game_tab_icon;
      ImageView gameTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameTabIcon == null) {
        break missingId;
      }

      id = RoomResources.id.game_tab_title;
      AppCompatTextView gameTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTabTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another class fails here
      // instead of at a lookup.
      return new WfItemGameMainTabBinding((LinearLayout) rootView, gameTabIcon, gameTabTitle);
    }
    // id still holds the value set by the failed step, and its resource name goes into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
