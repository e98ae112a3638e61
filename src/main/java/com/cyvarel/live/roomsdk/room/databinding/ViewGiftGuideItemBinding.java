/*
 * Gives typed access to the four children that view_gift_guide_item merges into a caller-supplied
 * container. inflate adds those children to parent and binds parent itself, so getRoot returns the
 * container. bind also works on a container that already holds the children, and a missing id
 * fails there by name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds view_gift_guide_item (merged into GiftGuideItemView): gift icon, name, cost and count.
 */
public final class ViewGiftGuideItemBinding implements ViewBinding {
  /**
   * A plain View holding the container, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftCost;

  @NonNull
  public final TextView tvGiftCount;

  private ViewGiftGuideItemBinding(@NonNull View rootView, @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftName, @NonNull TextView tvGiftCost, @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGiftCost = tvGiftCost;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the name parent; a merge layout cannot be inflated without a parent root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.view_gift_guide_item, parent);
    // Lookups search all of parent's children, and every inflate call adds another set of the four
    // views.
    return bind(parent);
  }

  @NonNull
  public static ViewGiftGuideItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftCost;
      TextView tvGiftCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCost == null) {
        break missingId;
      }

      id = RoomResources.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // No cast, so the container may be any View type.
      return new ViewGiftGuideItemBinding(rootView, ivGiftIcon, tvGiftName, tvGiftCost, tvGiftCount);
    }
    // Only the first gap in lookup order is named: with tvGiftName and tvGiftCount both missing,
    // the message names tvGiftName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
