/*
 * Holds typed references to a layout with four gift images, a message text, a send text and a
 * background view. The no-parent inflate overload delegates to the parent-aware one, which
 * inflates the layout, optionally attaches it, then calls bind. bind resolves all seven children
 * in a fixed order and constructs the holder only when every one is present.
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

import com.cyvarel.live.roomsdk.room.R;

public final class XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four gift images are looked up separately, by iv_gift_1 through iv_gift_4; nothing here
   * ties them to a data list or a count.
   */
  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGift4;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewGiftListBg;

  private XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull ImageView ivGift3,
      @NonNull ImageView ivGift4, @NonNull TextView tvMsg, @NonNull TextView tvSend,
      @NonNull View viewGiftListBg) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.tvMsg = tvMsg;
    this.tvSend = tvSend;
    this.viewGiftListBg = viewGiftListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is done afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xlvs_view_live_bullet_item_cross_room_pk_carnival_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the most recent lookup, so a break reports that one. For example, if the
    // first four images are found but tv_msg is absent, the message names tv_msg, and tv_send and
    // view_gift_list_bg are never searched.
    missingId: {
      id = R.id.iv_gift_1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.iv_gift_4;
      ImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift4 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_gift_list_bg;
      // findChildViewById searches only the root's descendants, so this plain View must be a
      // child, not the root itself.
      View viewGiftListBg = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftListBg == null) {
        break missingId;
      }

      return new XlvsViewLiveBulletItemCrossRoomPkCarnivalGiftBinding((ConstraintLayout) rootView,
          ivGift1, ivGift2, ivGift3, ivGift4, tvMsg, tvSend, viewGiftListBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
