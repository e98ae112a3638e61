/*
 * Binds a layout with a ConstraintLayout root to thirteen child views, including a RecyclerView, a
 * NestedScrollView, a ViewStub and two custom widget types. The inflate overloads build the tree
 * and call bind. bind finds each of the thirteen children in a fixed order and constructs the
 * binding only when every one is present; otherwise it throws naming the first absent id. Callers
 * reach each child through a final public field. The ViewStub field refers to the stub itself, so
 * anything it later inflates has to be reached through the stub or its inflate result.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;

public final class LayoutHalfRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final TextView exchangeCoins;

  @NonNull
  public final FrameLayout firstRechargeRewardRechargePanelContainer;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout rechargeContentContainer;

  @NonNull
  public final NestedScrollView rechargeContentScroll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ViewStub removes itself from its parent when inflated. This field keeps pointing at the
   * stub, not at the view that replaces it.
   */
  @NonNull
  public final ViewStub stubRechargeBanner;

  @NonNull
  public final TextView tvBalance;

  /**
   * Typed as WfTextView, so the view under tv_balance_value must be that widget or a subclass.
   */
  @NonNull
  public final WfTextView tvBalanceValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so every instance comes from bind after all thirteen lookups have succeeded.
   */
  private LayoutHalfRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull TextView exchangeCoins,
      @NonNull FrameLayout firstRechargeRewardRechargePanelContainer, @NonNull ImageView ivBalance,
      @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull LinearLayout rechargeContentContainer, @NonNull NestedScrollView rechargeContentScroll,
      @NonNull RecyclerView recyclerView, @NonNull ViewStub stubRechargeBanner,
      @NonNull TextView tvBalance, @NonNull WfTextView tvBalanceValue, @NonNull TextView tvTitle,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.exchangeCoins = exchangeCoins;
    this.firstRechargeRewardRechargePanelContainer = firstRechargeRewardRechargePanelContainer;
    this.ivBalance = ivBalance;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rechargeContentContainer = rechargeContentContainer;
    this.rechargeContentScroll = rechargeContentScroll;
    this.recyclerView = recyclerView;
    this.stubRechargeBanner = stubRechargeBanner;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHalfRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHalfRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params, and addView
    // below performs the attach only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_half_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHalfRechargeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, so at any break id names exactly the view that
      // was not found.
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.exchange_coins;
      TextView exchangeCoins = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCoins == null) {
        break missingId;
      }

      id = R.id.first_recharge_reward_recharge_panel_container;
      // If this container is missing, dim_view and exchange_coins have already been found, and the
      // ten remaining lookups are skipped.
      FrameLayout firstRechargeRewardRechargePanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelContainer == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.recharge_content_container;
      LinearLayout rechargeContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargeContentContainer == null) {
        break missingId;
      }

      id = R.id.recharge_content_scroll;
      NestedScrollView rechargeContentScroll = ViewBindings.findChildViewById(rootView, id);
      if (rechargeContentScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stub_recharge_banner;
      // The stub is looked up like any child, so bind expects a tree whose stub has not yet been
      // inflated and removed.
      ViewStub stubRechargeBanner = ViewBindings.findChildViewById(rootView, id);
      if (stubRechargeBanner == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      WfTextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups. The root must be a ConstraintLayout or
      // the cast throws.
      return new LayoutHalfRechargeBinding((ConstraintLayout) rootView, dimView, exchangeCoins,
          firstRechargeRewardRechargePanelContainer, ivBalance, layoutSheetDialog,
          rechargeContentContainer, rechargeContentScroll, recyclerView, stubRechargeBanner,
          tvBalance, tvBalanceValue, tvTitle, vTopLine);
    }
    // For example, if only v_top_line, the last lookup, is missing, twelve views are found first
    // and the message names v_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
