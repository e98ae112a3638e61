/*
 * Gives typed access to the root LinearLayout of the xlvs_item_shop layout and to eight views
 * inside it. The two inflate overloads create the view tree and hand it to bind, and bind can also
 * wrap a tree inflated elsewhere. bind resolves the eight ids one after another and constructs the
 * object only if every lookup succeeds; the first failure ends in an exception that names the
 * missing id. Apart from these references, the object keeps no state of its own.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final FilletTextView tvBuy;

  @NonNull
  public final TextView tvCommingSoon;

  @NonNull
  public final AutoResizeTextView tvPrice;

  @NonNull
  public final FilletTextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebImageView wivCover;

  /**
   * Called only from bind after all eight lookups succeeded, so no field is ever null.
   */
  private XlvsItemShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurrency,
      @NonNull LinearLayout llPrice, @NonNull FilletTextView tvBuy,
      @NonNull TextView tvCommingSoon, @NonNull AutoResizeTextView tvPrice,
      @NonNull FilletTextView tvSend, @NonNull TextView tvTime, @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.llPrice = llPrice;
    this.tvBuy = tvBuy;
    this.tvCommingSoon = tvCommingSoon;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets a detached tree and
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs.
    // When a parent is given, it still provides the layout params for that root.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_shop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null, since the null
      // check is left to the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before searching, so at any break id holds exactly the id that failed.
    // Views found earlier are discarded as block locals, and later ids are never searched.
    missingId: {
      id = RoomResources.id.iv_currency;
      ImageView ivCurrency = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = RoomResources.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_buy;
      FilletTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = RoomResources.id.tv_comming_soon;
      TextView tvCommingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommingSoon == null) {
        break missingId;
      }

      id = RoomResources.id.tv_price;
      AutoResizeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = RoomResources.id.tv_send;
      FilletTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // rootView must actually be a LinearLayout; a different root class fails this cast with
      // ClassCastException.
      return new XlvsItemShopBinding((LinearLayout) rootView, ivCurrency, llPrice, tvBuy,
          tvCommingSoon, tvPrice, tvSend, tvTime, wivCover);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
