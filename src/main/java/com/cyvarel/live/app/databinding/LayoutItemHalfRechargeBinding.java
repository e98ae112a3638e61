/*
 * Binds a layout with a ConstraintLayout root to an ImageView and four TextViews. Calling inflate
 * builds a fresh view tree and a fresh binding each time, while bind wraps a tree that already
 * exists. bind looks up the five children in a fixed order and throws on the first one it cannot
 * find. The binding holds only final references, so one instance stays tied to one tree.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;

public final class LayoutItemHalfRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPackCoinHint;

  @NonNull
  public final TextView tvRightTopSubscript;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every field is
   * non-null.
   */
  private LayoutItemHalfRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull TextView tvCoinCount, @NonNull TextView tvMoney,
      @NonNull TextView tvPackCoinHint, @NonNull TextView tvRightTopSubscript) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvMoney = tvMoney;
    this.tvPackCoinHint = tvPackCoinHint;
    this.tvRightTopSubscript = tvRightTopSubscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHalfRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller must place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHalfRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attach set to false. When attachToParent
    // is true, the view is added by the next step and parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_half_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHalfRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Order of checks: iv_coin, tv_coin_count, tv_money, tv_pack_coin_hint,
      // tv_right_top_subscript. If tv_money and tv_right_top_subscript are both missing, the
      // exception names tv_money.
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pack_coin_hint;
      TextView tvPackCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPackCoinHint == null) {
        break missingId;
      }

      id = R.id.tv_right_top_subscript;
      TextView tvRightTopSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopSubscript == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast requires a ConstraintLayout.
      return new LayoutItemHalfRechargeBinding((ConstraintLayout) rootView, ivCoin, tvCoinCount,
          tvMoney, tvPackCoinHint, tvRightTopSubscript);
    }
    // getResourceName converts the id kept from the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
