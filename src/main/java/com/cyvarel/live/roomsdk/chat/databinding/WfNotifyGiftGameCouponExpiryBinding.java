/*
 * Holds typed references to the views of the gift-game coupon expiry notice, whose root is a
 * CardView. The inflate overloads load the layout and pass the tree to bind. Bind looks up eleven
 * child views by id in a fixed order, takes the card itself as cardRoot, and builds the binding
 * through the private constructor. Every field is final and set once, and a missing view ends
 * binding with a NullPointerException naming it.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNotifyGiftGameCouponExpiryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout btnArrow;

  /**
   * Not a child view: bind fills it with the root itself, so it and getRoot() always refer to one
   * CardView.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Bind assigns the found view to this type, so a view of another class under this id throws
   * ClassCastException there.
   */
  @NonNull
  public final ShapeableImageView ivCoupon;

  @NonNull
  public final LinearLayoutCompat llTag;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private WfNotifyGiftGameCouponExpiryBinding(@NonNull CardView rootView,
      @NonNull FrameLayout btnArrow, @NonNull CardView cardRoot,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivArrow, @NonNull ImageView ivCoin,
      @NonNull ShapeableImageView ivCoupon, @NonNull LinearLayoutCompat llTag,
      @NonNull TextView tvAmount, @NonNull TextView tvCountdown, @NonNull TextView tvDesc,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.cardRoot = cardRoot;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivCoin = ivCoin;
    this.ivCoupon = ivCoupon;
    this.llTag = llTag;
    this.tvAmount = tvAmount;
    this.tvCountdown = tvCountdown;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNotifyGiftGameCouponExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNotifyGiftGameCouponExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the card without adding
    // it. The addView below then attaches when asked, and in that case parent must not be null.
    View root = inflater.inflate(R_2.layout.wf_notify_gift_game_coupon_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNotifyGiftGameCouponExpiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step sets id before searching, so a break leaves the failing id behind. With btnArrow
    // and clContent present but ivArrow absent, the message names ivArrow.
    missingId: {
      id = R_2.id.btnArrow;
      FrameLayout btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      // The root is taken as cardRoot directly because findChildViewById searches the root's
      // children, not the root. This cast runs only after btnArrow is found, so a missing btnArrow
      // is reported before a wrong root type.
      CardView cardRoot = (CardView) rootView;

      id = R_2.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R_2.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R_2.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R_2.id.ivCoupon;
      ShapeableImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R_2.id.llTag;
      LinearLayoutCompat llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R_2.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R_2.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R_2.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R_2.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded; the root cast is repeated for the private rootView
      // field.
      return new WfNotifyGiftGameCouponExpiryBinding((CardView) rootView, btnArrow, cardRoot,
          clContent, ivArrow, ivCoin, ivCoupon, llTag, tvAmount, tvCountdown, tvDesc, tvTag,
          tvTitle);
    }
    // Only reached by a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
