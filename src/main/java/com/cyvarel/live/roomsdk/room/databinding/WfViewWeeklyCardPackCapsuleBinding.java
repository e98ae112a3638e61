/*
 * Gives typed access to eight required views of a layout whose root is a ConstraintLayout: a
 * nested action-area container, three images and four text views. inflate creates the layout
 * detached, adds it to parent only on request, and hands the root to bind. bind resolves each id
 * in constructor order and fails on the first absent one by throwing with that id's resource name.
 * A holder therefore exists only when every one of the eight views was found.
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

public final class WfViewWeeklyCardPackCapsuleBinding implements ViewBinding {
  /**
   * The root cast from the view passed to bind. It is also what getRoot returns to callers that
   * attach or remove the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root. It is looked up like any other child, so it must
   * carry this id, and its own children are not exposed here.
   */
  @NonNull
  public final ConstraintLayout weeklyCardPackCapsuleActionArea;

  @NonNull
  public final ImageView weeklyCardPackCapsuleClose;

  @NonNull
  public final ImageView weeklyCardPackCapsuleCoin;

  @NonNull
  public final TextView weeklyCardPackCapsuleCount;

  @NonNull
  public final TextView weeklyCardPackCapsuleExpire;

  @NonNull
  public final ImageView weeklyCardPackCapsuleIcon;

  @NonNull
  public final TextView weeklyCardPackCapsuleOriginalCoins;

  @NonNull
  public final TextView weeklyCardPackCapsuleSaleCoins;

  private WfViewWeeklyCardPackCapsuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weeklyCardPackCapsuleActionArea,
      @NonNull ImageView weeklyCardPackCapsuleClose, @NonNull ImageView weeklyCardPackCapsuleCoin,
      @NonNull TextView weeklyCardPackCapsuleCount, @NonNull TextView weeklyCardPackCapsuleExpire,
      @NonNull ImageView weeklyCardPackCapsuleIcon,
      @NonNull TextView weeklyCardPackCapsuleOriginalCoins,
      @NonNull TextView weeklyCardPackCapsuleSaleCoins) {
    this.rootView = rootView;
    this.weeklyCardPackCapsuleActionArea = weeklyCardPackCapsuleActionArea;
    this.weeklyCardPackCapsuleClose = weeklyCardPackCapsuleClose;
    this.weeklyCardPackCapsuleCoin = weeklyCardPackCapsuleCoin;
    this.weeklyCardPackCapsuleCount = weeklyCardPackCapsuleCount;
    this.weeklyCardPackCapsuleExpire = weeklyCardPackCapsuleExpire;
    this.weeklyCardPackCapsuleIcon = weeklyCardPackCapsuleIcon;
    this.weeklyCardPackCapsuleOriginalCoins = weeklyCardPackCapsuleOriginalCoins;
    this.weeklyCardPackCapsuleSaleCoins = weeklyCardPackCapsuleSaleCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewWeeklyCardPackCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated layout unattached; callers must add getRoot to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfViewWeeklyCardPackCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, comes back and can be cast in bind. Parent
    // is still passed so it can provide layout parameters.
    View root = inflater.inflate(RoomResources.layout.wf_view_weekly_card_pack_capsule, parent, false);
    // Attaching happens only after inflation; when the flag is false the view is returned without
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewWeeklyCardPackCapsuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. If the action area is missing, none of the later seven are tried, and
      // the message names only this id.
      id = RoomResources.id.weekly_card_pack_capsule_action_area;
      // The declared type ConstraintLayout fixes the lookup's result type, so a child with this id
      // of another view class fails with ClassCastException.
      ConstraintLayout weeklyCardPackCapsuleActionArea = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleActionArea == null) {
        break missingId;
      }

      id = RoomResources.id.weekly_card_pack_capsule_close;
      ImageView weeklyCardPackCapsuleClose = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleClose == null) {
        break missingId;
      }

      id = RoomResources.id.weekly_card_pack_capsule_coin;
      ImageView weeklyCardPackCapsuleCoin = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleCoin == null) {
        break missingId;
      }

      id = RoomResources.id.weekly_card_pack_capsule_count;
      TextView weeklyCardPackCapsuleCount = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleCount == null) {
        break missingId;
      }

      id = RoomResources.id.weekly_card_pack_capsule_expire;
      TextView weeklyCardPackCapsuleExpire = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleExpire == null) {
        break missingId;
      }

      id = RoomResources.id.weekly_card_pack_capsule_icon;
      ImageView weeklyCardPackCapsuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleIcon == null) {
        break missingId;
      }

      id = RoomResources.id.weekly_card_pack_capsule_original_coins;
      TextView weeklyCardPackCapsuleOriginalCoins = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleOriginalCoins == null) {
        break missingId;
      }

      id = RoomResources.id.weekly_card_pack_capsule_sale_coins;
      TextView weeklyCardPackCapsuleSaleCoins = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardPackCapsuleSaleCoins == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though all
      // eight children were found.
      return new WfViewWeeklyCardPackCapsuleBinding((ConstraintLayout) rootView,
          weeklyCardPackCapsuleActionArea, weeklyCardPackCapsuleClose, weeklyCardPackCapsuleCoin,
          weeklyCardPackCapsuleCount, weeklyCardPackCapsuleExpire, weeklyCardPackCapsuleIcon,
          weeklyCardPackCapsuleOriginalCoins, weeklyCardPackCapsuleSaleCoins);
    }
    // id is left at the lookup that returned null. For example, a missing expire text leaves id at
    // weekly_card_pack_capsule_expire, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
