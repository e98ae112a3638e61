/*
 * Holds typed, final references to the views of the xlvs_sheet_money_flow_statistics layout, so
 * callers avoid repeated id lookups. Either inflate overload inflates that layout and passes the
 * root to bind. bind resolves each required child by id and only then calls the private
 * constructor. bind can also wrap a root that was inflated elsewhere. Each field is set once, so
 * an instance always points at one fixed view tree whose top is the FrameLayout returned by
 * getRoot.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class XlvsSheetMoneyFlowStatisticsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final AppSwitch switchOnline;

  @NonNull
  public final TextView tvCurrencyRatioDescription;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHintSwitch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private XlvsSheetMoneyFlowStatisticsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSwitch, @NonNull View dimView,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull LinearLayout llMoney,
      @NonNull AppSwitch switchOnline, @NonNull TextView tvCurrencyRatioDescription,
      @NonNull TextView tvFlow, @NonNull TextView tvHintSwitch, @NonNull TextView tvStartTime,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clSwitch = clSwitch;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llMoney = llMoney;
    this.switchOnline = switchOnline;
    this.tvCurrencyRatioDescription = tvCurrencyRatioDescription;
    this.tvFlow = tvFlow;
    this.tvHintSwitch = tvHintSwitch;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetMoneyFlowStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetMoneyFlowStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. parent is still passed so the root gets layout
    // params generated from it, and the add, if asked for, is done by hand below before binding.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_money_flow_statistics, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetMoneyFlowStatisticsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, and success
    // returns from inside it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id that failed. Lookups
      // run in this fixed order: if both ll_money and tv_title are absent, only ll_money is
      // reported.
      id = RoomResources.id.cl_switch;
      ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = RoomResources.id.switch_online;
      AppSwitch switchOnline = ViewBindings.findChildViewById(rootView, id);
      if (switchOnline == null) {
        break missingId;
      }

      id = RoomResources.id.tvCurrencyRatioDescription;
      TextView tvCurrencyRatioDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyRatioDescription == null) {
        break missingId;
      }

      id = RoomResources.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint_switch;
      TextView tvHintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvHintSwitch == null) {
        break missingId;
      }

      id = RoomResources.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a FrameLayout fails
      // here with a ClassCastException rather than the missing-view message.
      return new XlvsSheetMoneyFlowStatisticsBinding((FrameLayout) rootView, clSwitch, dimView,
          layoutSheetDialog, llMoney, switchOnline, tvCurrencyRatioDescription, tvFlow,
          tvHintSwitch, tvStartTime, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_flow gives a message
    // ending in id/tv_flow.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; no binding object is created when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
