/*
 * Maps the xlvs_item_live_contribution_one layout to typed references for seven child views under
 * a LinearLayout root. Either inflate overload ends in bind, and bind ends in the private
 * constructor, so a returned binding always has all seven fields set. If any required view is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveContributionOneBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, which matches the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  /**
   * Must be a FrameLayout in the layout, otherwise the typed lookup in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout flTotal;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final LinearLayout llGod;

  @NonNull
  public final FakeBoldTextView tvGold;

  @NonNull
  public final FakeBoldTextView tvNick;

  @NonNull
  public final FakeBoldTextView tvTotal;

  private XlvsItemLiveContributionOneBinding(@NonNull LinearLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull FrameLayout flTotal, @NonNull ImageView ivIndex,
      @NonNull LinearLayout llGod, @NonNull FakeBoldTextView tvGold,
      @NonNull FakeBoldTextView tvNick, @NonNull FakeBoldTextView tvTotal) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.flTotal = flTotal;
    this.ivIndex = ivIndex;
    this.llGod = llGod;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemLiveContributionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemLiveContributionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout_ attributes apply but the returned view
    // is the row root rather than parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_live_contribution_one, parent, false);
    // A true value here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemLiveContributionOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The checks run in declaration order: anim_avatar, fl_total, iv_index, ll_god, tv_gold,
    // tv_nick, tv_total. Only the first id that is missing reaches the error message.
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fl_total;
      FrameLayout flTotal = ViewBindings.findChildViewById(rootView, id);
      if (flTotal == null) {
        break missingId;
      }

      id = RoomResources.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = RoomResources.id.ll_god;
      LinearLayout llGod = ViewBindings.findChildViewById(rootView, id);
      if (llGod == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gold;
      FakeBoldTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick;
      FakeBoldTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RoomResources.id.tv_total;
      FakeBoldTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root passed in must itself be a
      // LinearLayout, or this cast fails.
      return new XlvsItemLiveContributionOneBinding((LinearLayout) rootView, animAvatar, flTotal,
          ivIndex, llGod, tvGold, tvNick, tvTotal);
    }
    // Converts the failing id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
