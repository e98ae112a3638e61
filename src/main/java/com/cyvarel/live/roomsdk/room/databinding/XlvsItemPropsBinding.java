/*
 * Binds the xlvs_item_props layout, whose root is a FilletConstraintLayout, and holds seven typed
 * children: an ImageView, a LinearLayout, two FilletTextViews, an AutoResizeTextView, a
 * FilletLabelTextView and a WebImageView. Both inflate overloads finish in bind, which checks the
 * children in a fixed order. Bind returns a binding only when every child exists and otherwise
 * throws, naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemPropsBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final FilletTextView tvBuy;

  @NonNull
  public final AutoResizeTextView tvPrice;

  @NonNull
  public final FilletTextView tvSend;

  @NonNull
  public final FilletLabelTextView tvTime;

  @NonNull
  public final WebImageView winLiveBullet;

  private XlvsItemPropsBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull LinearLayout llPrice, @NonNull FilletTextView tvBuy,
      @NonNull AutoResizeTextView tvPrice, @NonNull FilletTextView tvSend,
      @NonNull FilletLabelTextView tvTime, @NonNull WebImageView winLiveBullet) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.llPrice = llPrice;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.winLiveBullet = winLiveBullet;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    // Returns the root typed as FilletConstraintLayout instead of the View declared by
    // ViewBinding, so its own methods need no cast.
    return rootView;
  }

  @NonNull
  public static XlvsItemPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root lacks container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only lends layout parameters. addView below
    // runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemPropsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Seven lookups run in field order. Example: with tv_price absent, iv_currency, ll_price and
    // tv_buy pass, the fourth lookup breaks, and tv_send, tv_time and win_live_bullet are never
    // checked.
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
      // A view under tv_time that is not a FilletLabelTextView throws ClassCastException at this
      // assignment instead of reaching the null check.
      FilletLabelTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.win_live_bullet;
      WebImageView winLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (winLiveBullet == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a FilletConstraintLayout.
      return new XlvsItemPropsBinding((FilletConstraintLayout) rootView, ivCurrency, llPrice,
          tvBuy, tvPrice, tvSend, tvTime, winLiveBullet);
    }
    // Only a break reaches this line. getResourceName converts the stored id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
