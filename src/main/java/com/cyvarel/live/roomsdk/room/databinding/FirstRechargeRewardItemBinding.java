/*
 * View binding for the first_recharge_reward_item layout, whose root is a LinearLayout holding an
 * icon, a name label and a tag label. inflate builds the view tree and hands it to bind. bind
 * resolves the three children once into final fields, or throws with the resource name of the
 * first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class FirstRechargeRewardItemBinding implements ViewBinding {
  /**
   * Only getRoot reads this field. A root that is not a LinearLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstRechargeRewardItemIcon;

  @NonNull
  public final TextView firstRechargeRewardItemName;

  @NonNull
  public final TextView firstRechargeRewardItemTag;

  /**
   * Callable only from bind, after every view has passed its null check.
   */
  private FirstRechargeRewardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstRechargeRewardItemIcon,
      @NonNull TextView firstRechargeRewardItemName,
      @NonNull TextView firstRechargeRewardItemTag) {
    this.rootView = rootView;
    this.firstRechargeRewardItemIcon = firstRechargeRewardItemIcon;
    this.firstRechargeRewardItemName = firstRechargeRewardItemName;
    this.firstRechargeRewardItemTag = firstRechargeRewardItemTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Children are resolved in the order icon, name, tag, so a layout missing both name and tag
    // reports name.
    missingId: {
      id = RoomResources.id.first_recharge_reward_item_icon;
      ImageView firstRechargeRewardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardItemIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_item_name;
      TextView firstRechargeRewardItemName = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardItemName == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_item_tag;
      TextView firstRechargeRewardItemTag = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardItemTag == null) {
        break missingId;
      }

      // Every child was found at this point; the root cast is the last step that can fail.
      return new FirstRechargeRewardItemBinding((LinearLayout) rootView,
          firstRechargeRewardItemIcon, firstRechargeRewardItemName, firstRechargeRewardItemTag);
    }
    // getResourceName gives the package:type/name form of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
