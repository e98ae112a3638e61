/*
 * Gives typed access to the target picker's three children: a check box, a horizontal scroll view
 * and a linear layout. The layout has a merge root, so inflate always needs a parent, adds the
 * children straight into it and then binds against that parent, which becomes the binding's root.
 * bind looks up the three children in a fixed order and throws, naming the first id it cannot
 * find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds view_gift_select_target (merged into GiftSelectTargetView): the all-mic check box and the scrolling row of target avatars.
 */
public final class ViewGiftSelectTargetBinding implements ViewBinding {
  /**
   * Holds the container the merged children were added to, not a view from this layout; it is kept
   * as a plain View, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbAllMic;

  @NonNull
  public final HorizontalScrollView hsvAvatar;

  @NonNull
  public final LinearLayout llAvatarContainer;

  private ViewGiftSelectTargetBinding(@NonNull View rootView, @NonNull CheckBox cbAllMic, @NonNull HorizontalScrollView hsvAvatar, @NonNull LinearLayout llAvatarContainer) {
    this.rootView = rootView;
    this.cbAllMic = cbAllMic;
    this.hsvAvatar = hsvAvatar;
    this.llAvatarContainer = llAvatarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftSelectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check makes a null
    // parent fail with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.view_gift_select_target, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGiftSelectTargetBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.cbAllMic;
      CheckBox cbAllMic = ViewBindings.findChildViewById(rootView, id);
      if (cbAllMic == null) {
        break missingId;
      }

      id = RoomResources.id.hsvAvatar;
      HorizontalScrollView hsvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hsvAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.llAvatarContainer;
      LinearLayout llAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarContainer == null) {
        break missingId;
      }

      return new ViewGiftSelectTargetBinding(rootView, cbAllMic, hsvAvatar, llAvatarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
