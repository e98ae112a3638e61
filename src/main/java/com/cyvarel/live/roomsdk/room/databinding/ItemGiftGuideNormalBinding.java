/*
 * Gives typed access to the ten named children of an inflated gift illustration card, so callers
 * reach them through fields instead of repeated lookups. An instance comes from inflate, which
 * builds the layout and passes its root to bind, or from bind alone on a view inflated elsewhere.
 * bind finds every child before the private constructor runs, so each field is set once and is
 * never null afterward. A layout lacking any child fails inside bind, and the exception names the
 * id of the failing lookup.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds item_gift_guide_normal, a gift illustration card: avatar, marks, name, upgrade text and the row of gifts.
 */
public final class ItemGiftGuideNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideAvatar;

  @NonNull
  public final ImageView ivGuideActivity;

  @NonNull
  public final ImageView ivGuideLight;

  @NonNull
  public final TextView tvGuideName;

  @NonNull
  public final HorizontalAutoscrollLayout hlaGuideToUpgrade;

  @NonNull
  public final TextView tvGuideToUpgrade;

  @NonNull
  public final TextView tvGuideNeedCoin;

  @NonNull
  public final TextView tvGuideSchedule;

  @NonNull
  public final HorizontalScrollView hsvGiftGuide;

  @NonNull
  public final LinearLayout llGiftGuide;

  private ItemGiftGuideNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuideAvatar, @NonNull ImageView ivGuideActivity, @NonNull ImageView ivGuideLight, @NonNull TextView tvGuideName, @NonNull HorizontalAutoscrollLayout hlaGuideToUpgrade, @NonNull TextView tvGuideToUpgrade, @NonNull TextView tvGuideNeedCoin, @NonNull TextView tvGuideSchedule, @NonNull HorizontalScrollView hsvGiftGuide, @NonNull LinearLayout llGiftGuide) {
    this.rootView = rootView;
    this.ivGuideAvatar = ivGuideAvatar;
    this.ivGuideActivity = ivGuideActivity;
    this.ivGuideLight = ivGuideLight;
    this.tvGuideName = tvGuideName;
    this.hlaGuideToUpgrade = hlaGuideToUpgrade;
    this.tvGuideToUpgrade = tvGuideToUpgrade;
    this.tvGuideNeedCoin = tvGuideNeedCoin;
    this.tvGuideSchedule = tvGuideSchedule;
    this.hsvGiftGuide = hsvGiftGuide;
    this.llGiftGuide = llGiftGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build layout params from, so the root's
   * layout_ size attributes are dropped; use the three-argument form when the container is known.
   */
  @NonNull
  public static ItemGiftGuideNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftGuideNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are built for its type, and attach is always false:
    // attaching inside inflate would return parent instead of the card, and bind must receive the
    // card's own root.
    View root = inflater.inflate(RoomResources.layout.item_gift_guide_normal, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftGuideNormalBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the id of the
    // lookup that failed. The code after the block is reached only through a break.
    missingId: {
      id = RoomResources.id.ivGuideAvatar;
      // findChildViewById searches beneath rootView; a view found with the wrong type throws
      // ClassCastException at this assignment instead of the missing-view error.
      ImageView ivGuideAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.ivGuideActivity;
      ImageView ivGuideActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideActivity == null) {
        break missingId;
      }

      id = RoomResources.id.ivGuideLight;
      ImageView ivGuideLight = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLight == null) {
        break missingId;
      }

      id = RoomResources.id.tvGuideName;
      TextView tvGuideName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideName == null) {
        break missingId;
      }

      id = RoomResources.id.hlaGuideToUpgrade;
      HorizontalAutoscrollLayout hlaGuideToUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (hlaGuideToUpgrade == null) {
        break missingId;
      }

      id = RoomResources.id.tvGuideToUpgrade;
      TextView tvGuideToUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideToUpgrade == null) {
        break missingId;
      }

      id = RoomResources.id.tvGuideNeedCoin;
      TextView tvGuideNeedCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideNeedCoin == null) {
        break missingId;
      }

      id = RoomResources.id.tvGuideSchedule;
      TextView tvGuideSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSchedule == null) {
        break missingId;
      }

      id = RoomResources.id.hsvGiftGuide;
      HorizontalScrollView hsvGiftGuide = ViewBindings.findChildViewById(rootView, id);
      if (hsvGiftGuide == null) {
        break missingId;
      }

      id = RoomResources.id.llGiftGuide;
      LinearLayout llGiftGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGiftGuide == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemGiftGuideNormalBinding((ConstraintLayout) rootView, ivGuideAvatar, ivGuideActivity, ivGuideLight, tvGuideName, hlaGuideToUpgrade, tvGuideToUpgrade, tvGuideNeedCoin, tvGuideSchedule, hsvGiftGuide, llGiftGuide);
    }
    // getResourceName gives the full package:type/entry name. Lookups stop at the first failure,
    // so a card missing both tvGuideName and llGiftGuide reports only tvGuideName, the earlier of
    // the two in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
