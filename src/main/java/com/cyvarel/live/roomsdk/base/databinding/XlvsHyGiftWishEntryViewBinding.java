/*
 * Binds the xlvs_hy_gift_wish_entry_view layout to final fields so callers can reach its views
 * directly: a ConstraintLayout holding a banner, a card, two images, two text views and a plain
 * view. Callers get an instance through inflate, which creates the tree and delegates to bind, or
 * they call bind on a tree they already have. bind resolves all seven children in a fixed order
 * and throws on the first gap, so a built instance never holds a null child.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.util.widget.banner.Banner;

@SuppressWarnings("all")
public final class XlvsHyGiftWishEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView tvWishGift;

  /**
   * This field is typed only as View, so callers get no widget-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View viewRedDot;

  private XlvsHyGiftWishEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull CardView cardView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivGift, @NonNull TextView tvWish, @NonNull TextView tvWishGift,
      @NonNull View viewRedDot) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.ivArrow = ivArrow;
    this.ivGift = ivGift;
    this.tvWish = tvWish;
    this.tvWishGift = tvWishGift;
    this.viewRedDot = viewRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftWishEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes yield no layout params until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftWishEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root instead of the parent, which
    // bind needs for its cast. Attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_wish_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftWishEntryViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run banner, card_view, iv_arrow, iv_gift, tv_wish, tv_wish_gift, view_red_dot. If
      // card_view and tv_wish are both absent, the message names card_view.
      id = R_2.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R_2.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R_2.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R_2.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R_2.id.tv_wish_gift;
      TextView tvWishGift = ViewBindings.findChildViewById(rootView, id);
      if (tvWishGift == null) {
        break missingId;
      }

      id = R_2.id.view_red_dot;
      View viewRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewRedDot == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new XlvsHyGiftWishEntryViewBinding((ConstraintLayout) rootView, banner, cardView,
          ivArrow, ivGift, tvWish, tvWishGift, viewRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
