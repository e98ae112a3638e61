/*
 * Binds a ConstraintLayout root to nine required descendants: three ImageViews, a ProgressBar and
 * five TextViews. Inflate inflates the layout, optionally attaches it, and hands the root to bind.
 * Bind looks up every child by id in a fixed order and builds the holder only if all nine are
 * present. On the first absence it throws with that id's resource name, and none of the views
 * found earlier are kept.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyWishGiftItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGift;

  /**
   * Typed as ProgressBar. The generic lookup result is cast to that type, so a view with this id
   * of another class raises ClassCastException during bind.
   */
  @NonNull
  public final ProgressBar pbRecv;

  @NonNull
  public final TextView tvExpireInfo;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvRecvAndTotal;

  @NonNull
  public final TextView tvSendGift;

  private XlvsHyWishGiftItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComplete, @NonNull ImageView ivDelete, @NonNull ImageView ivGift,
      @NonNull ProgressBar pbRecv, @NonNull TextView tvExpireInfo, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvRecvAndTotal,
      @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.ivComplete = ivComplete;
    this.ivDelete = ivDelete;
    this.ivGift = ivGift;
    this.pbRecv = pbRecv;
    this.tvExpireInfo = tvExpireInfo;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvRecvAndTotal = tvRecvAndTotal;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyWishGiftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyWishGiftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. The manual addView below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_wish_gift_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyWishGiftItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is complete, delete, gift, progress, expire, name, price, received and total,
    // send. For example, if pb_recv is missing, the three ImageViews already found are discarded
    // and id stays at pb_recv for the message.
    missingId: {
      id = RoomResources.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = RoomResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = RoomResources.id.pb_recv;
      ProgressBar pbRecv = ViewBindings.findChildViewById(rootView, id);
      if (pbRecv == null) {
        break missingId;
      }

      id = RoomResources.id.tv_expire_info;
      TextView tvExpireInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireInfo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_recv_and_total;
      TextView tvRecvAndTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRecvAndTotal == null) {
        break missingId;
      }

      id = RoomResources.id.tv_send_gift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws if the root is not a
      // ConstraintLayout.
      return new XlvsHyWishGiftItemViewBinding((ConstraintLayout) rootView, ivComplete, ivDelete,
          ivGift, pbRecv, tvExpireInfo, tvGiftName, tvGiftPrice, tvRecvAndTotal, tvSendGift);
    }
    // Only reachable through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
