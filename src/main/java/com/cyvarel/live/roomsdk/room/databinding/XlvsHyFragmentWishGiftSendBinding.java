/*
 * Gives typed access to the xlvs_hy_fragment_wish_gift_send layout: a ConstraintLayout root with a
 * CardView, three ImageViews and four TextViews beneath it. inflate creates the tree and passes
 * its root to bind. bind looks up all eight children by id in a fixed order and constructs the
 * binding only when each one exists. Since the constructor is private and the fields final, every
 * public field of an instance points at a non-null view for as long as the instance lives.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyFragmentWishGiftSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGiftNameAndCount;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyFragmentWishGiftSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivClose, @NonNull ImageView ivGift,
      @NonNull ImageView ivGold, @NonNull TextView tvConfirm,
      @NonNull TextView tvGiftNameAndCount, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivGold = ivGold;
    this.tvConfirm = tvConfirm;
    this.tvGiftNameAndCount = tvGiftNameAndCount;
    this.tvGiftPrice = tvGiftPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentWishGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentWishGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // container, while the decision to attach is left to the flag below.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_wish_gift_send, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentWishGiftSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on failure, id holds the one that was missing.
    int id;
    // Lookup order decides what gets reported: if iv_gift and tv_title are both absent, the block
    // exits at iv_gift, the third check, and tv_title is never searched for.
    missingId: {
      id = R_2.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R_2.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R_2.id.tv_confirm;
      // findChildViewById returns its result under the declared type, so a view with this id that
      // is not a TextView throws ClassCastException at this assignment rather than yielding null.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R_2.id.tv_gift_name_and_count;
      TextView tvGiftNameAndCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNameAndCount == null) {
        break missingId;
      }

      id = R_2.id.tv_gift_price;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is reached only after all eight lookups have
      // passed.
      return new XlvsHyFragmentWishGiftSendBinding((ConstraintLayout) rootView, cardView, ivClose,
          ivGift, ivGold, tvConfirm, tvGiftNameAndCount, tvGiftPrice, tvTitle);
    }
    // getResourceName returns the package-qualified name, and throws Resources.NotFoundException
    // instead if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
