/*
 * Wraps an instance of the xlvs_item_store layout, whose root is a FilletConstraintLayout, and
 * exposes eight of its inner views as typed fields. Creating the tree through either inflate
 * overload always ends in bind, which can also be given an existing tree. bind checks each id in
 * declaration order and builds the object only if all eight views are found; otherwise it throws,
 * naming the first id that failed. After construction the references never change, since every
 * field is final.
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

import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemStoreBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final WebImageView ivStoreIcon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RatioConstraintLayout rclStoreIcon;

  @NonNull
  public final FilletTextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final FilletTextView tvSend;

  @NonNull
  public final AutoResizeTextView tvStoreName;

  private XlvsItemStoreBinding(@NonNull FilletConstraintLayout rootView, @NonNull ImageView ivGold,
      @NonNull WebImageView ivStoreIcon, @NonNull LinearLayout llPrice,
      @NonNull RatioConstraintLayout rclStoreIcon, @NonNull FilletTextView tvBuy,
      @NonNull TextView tvPrice, @NonNull FilletTextView tvSend,
      @NonNull AutoResizeTextView tvStoreName) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.ivStoreIcon = ivStoreIcon;
    this.llPrice = llPrice;
    this.rclStoreIcon = rclStoreIcon;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    // The returned root is the FilletConstraintLayout that bind cast, not a parent it may have
    // been added to.
    return rootView;
  }

  @NonNull
  public static XlvsItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent-derived layout params here, and the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root. When a parent is passed, it is
    // used only to generate the root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_store, parent, false);
    // Attaching happens here instead of inside inflate, so the bind call below still receives the
    // layout's root. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // ViewBindings.findChildViewById returns a generic type, so a view that has the right id but a
    // different class throws ClassCastException at the typed assignment instead of breaking out.
    // Only a missing id leads to the error message below.
    missingId: {
      id = RoomResources.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = RoomResources.id.iv_store_icon;
      WebImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = RoomResources.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = RoomResources.id.rcl_store_icon;
      RatioConstraintLayout rclStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (rclStoreIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_buy;
      FilletTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = RoomResources.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_send;
      FilletTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = RoomResources.id.tv_store_name;
      AutoResizeTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // This cast requires the view given to bind to be a FilletConstraintLayout; binding any
      // other root type fails here.
      return new XlvsItemStoreBinding((FilletConstraintLayout) rootView, ivGold, ivStoreIcon,
          llPrice, rclStoreIcon, tvBuy, tvPrice, tvSend, tvStoreName);
    }
    // When several views are missing, only the first in lookup order is reported. For example,
    // with both ll_price and tv_store_name absent, the message names ll_price, because the search
    // stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
