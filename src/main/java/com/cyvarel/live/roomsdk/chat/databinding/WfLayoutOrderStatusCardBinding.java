/*
 * Holds direct references to every named child of the order status card so callers can read and
 * update them without repeated lookups. A caller either inflates the card through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree to bind directly.
 * bind resolves twenty-three child views by id in a fixed order. Only once all of them are found
 * does it build the instance through the private constructor. The first missing id aborts the bind
 * with a NullPointerException naming that id, and each field is assigned once and never changes
 * afterwards.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Order status card.
 */
public final class WfLayoutOrderStatusCardBinding implements ViewBinding {
  /**
   * Top of the inflated card. It is private and reached through getRoot, while each child below is
   * a public final field set once by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderClose;

  @NonNull
  public final ImageView ivOrderReport;

  @NonNull
  public final ImageView ivOrderService;

  @NonNull
  public final LinearLayout llOrderActions;

  @NonNull
  public final LinearLayout llOrderIncome;

  @NonNull
  public final LinearLayout llOrderMetric;

  @NonNull
  public final LinearLayout llOrderService;

  /**
   * The three Barrier fields are ConstraintLayout helpers that place other views by the edges of
   * the views they reference. They draw nothing, yet bind still requires each one to be present.
   */
  @NonNull
  public final Barrier orderBodyBottom;

  @NonNull
  public final Barrier orderHeaderBottom;

  @NonNull
  public final Barrier orderInfoStart;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final TextView tvOrderCountdown;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderIncomeAmount;

  @NonNull
  public final TextView tvOrderIncomeLabel;

  @NonNull
  public final TextView tvOrderMetric;

  @NonNull
  public final TextView tvOrderMetricPrefix;

  @NonNull
  public final TextView tvOrderMetricSuffix;

  @NonNull
  public final TextView tvOrderPrimary;

  @NonNull
  public final TextView tvOrderSecondary;

  @NonNull
  public final TextView tvOrderService;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderWaiting;

  /**
   * Private, so bind is the only way to obtain an instance, which guarantees every argument was
   * found non-null before it is assigned.
   */
  private WfLayoutOrderStatusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderClose, @NonNull ImageView ivOrderReport,
      @NonNull ImageView ivOrderService, @NonNull LinearLayout llOrderActions,
      @NonNull LinearLayout llOrderIncome, @NonNull LinearLayout llOrderMetric,
      @NonNull LinearLayout llOrderService, @NonNull Barrier orderBodyBottom,
      @NonNull Barrier orderHeaderBottom, @NonNull Barrier orderInfoStart,
      @NonNull ProgressBar orderProgress, @NonNull TextView tvOrderCountdown,
      @NonNull TextView tvOrderHint, @NonNull TextView tvOrderIncomeAmount,
      @NonNull TextView tvOrderIncomeLabel, @NonNull TextView tvOrderMetric,
      @NonNull TextView tvOrderMetricPrefix, @NonNull TextView tvOrderMetricSuffix,
      @NonNull TextView tvOrderPrimary, @NonNull TextView tvOrderSecondary,
      @NonNull TextView tvOrderService, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderWaiting) {
    this.rootView = rootView;
    this.ivOrderClose = ivOrderClose;
    this.ivOrderReport = ivOrderReport;
    this.ivOrderService = ivOrderService;
    this.llOrderActions = llOrderActions;
    this.llOrderIncome = llOrderIncome;
    this.llOrderMetric = llOrderMetric;
    this.llOrderService = llOrderService;
    this.orderBodyBottom = orderBodyBottom;
    this.orderHeaderBottom = orderHeaderBottom;
    this.orderInfoStart = orderInfoStart;
    this.orderProgress = orderProgress;
    this.tvOrderCountdown = tvOrderCountdown;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderIncomeAmount = tvOrderIncomeAmount;
    this.tvOrderIncomeLabel = tvOrderIncomeLabel;
    this.tvOrderMetric = tvOrderMetric;
    this.tvOrderMetricPrefix = tvOrderMetricPrefix;
    this.tvOrderMetricSuffix = tvOrderMetricSuffix;
    this.tvOrderPrimary = tvOrderPrimary;
    this.tvOrderSecondary = tvOrderSecondary;
    this.tvOrderService = tvOrderService;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderWaiting = tvOrderWaiting;
  }

  /**
   * Returns the card's root for adding to a parent or setting as content; the same object is
   * returned on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ width and height attributes are not
   * turned into layout parameters and the caller must supply them when adding the card to a
   * container.
   */
  @NonNull
  public static WfLayoutOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is then
   * called on it; with false, parent may be null.
   */
  @NonNull
  public static WfLayoutOrderStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent build the root's layout
    // parameters while deferring the attach, so the root, not the parent, is what comes back and
    // goes to bind.
    View root = inflater.inflate(R_2.layout.wf_layout_order_status_card, parent, false);
    if (attachToParent) {
      // Attaching here keeps root as the returned view; the attach happens before binding, so a
      // bind that throws still leaves the card inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in declaration order from ivOrderClose to tvOrderWaiting. For example, if
   * the tree has every view except tvOrderHint, the lookups stop there, id equals the tvOrderHint
   * id, and the message names that resource. Nothing is cached, so calling bind twice on one tree
   * yields two separate bindings over the same views.
   */
  @NonNull
  public static WfLayoutOrderStatusCardBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, skipping construction and landing on the
    // error path below; reaching the return means all twenty-three views were found.
    missingId: {
      id = R_2.id.ivOrderClose;
      ImageView ivOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderClose == null) {
        break missingId;
      }

      id = R_2.id.ivOrderReport;
      ImageView ivOrderReport = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderReport == null) {
        break missingId;
      }

      id = R_2.id.ivOrderService;
      ImageView ivOrderService = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderService == null) {
        break missingId;
      }

      id = R_2.id.llOrderActions;
      LinearLayout llOrderActions = ViewBindings.findChildViewById(rootView, id);
      if (llOrderActions == null) {
        break missingId;
      }

      id = R_2.id.llOrderIncome;
      LinearLayout llOrderIncome = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIncome == null) {
        break missingId;
      }

      id = R_2.id.llOrderMetric;
      LinearLayout llOrderMetric = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMetric == null) {
        break missingId;
      }

      id = R_2.id.llOrderService;
      LinearLayout llOrderService = ViewBindings.findChildViewById(rootView, id);
      if (llOrderService == null) {
        break missingId;
      }

      id = R_2.id.orderBodyBottom;
      Barrier orderBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderBodyBottom == null) {
        break missingId;
      }

      id = R_2.id.orderHeaderBottom;
      Barrier orderHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderBottom == null) {
        break missingId;
      }

      id = R_2.id.orderInfoStart;
      Barrier orderInfoStart = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoStart == null) {
        break missingId;
      }

      id = R_2.id.orderProgress;
      ProgressBar orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R_2.id.tvOrderCountdown;
      TextView tvOrderCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCountdown == null) {
        break missingId;
      }

      id = R_2.id.tvOrderHint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R_2.id.tvOrderIncomeAmount;
      TextView tvOrderIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIncomeAmount == null) {
        break missingId;
      }

      id = R_2.id.tvOrderIncomeLabel;
      TextView tvOrderIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIncomeLabel == null) {
        break missingId;
      }

      id = R_2.id.tvOrderMetric;
      TextView tvOrderMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMetric == null) {
        break missingId;
      }

      id = R_2.id.tvOrderMetricPrefix;
      TextView tvOrderMetricPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMetricPrefix == null) {
        break missingId;
      }

      id = R_2.id.tvOrderMetricSuffix;
      TextView tvOrderMetricSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMetricSuffix == null) {
        break missingId;
      }

      id = R_2.id.tvOrderPrimary;
      TextView tvOrderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrimary == null) {
        break missingId;
      }

      id = R_2.id.tvOrderSecondary;
      TextView tvOrderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSecondary == null) {
        break missingId;
      }

      id = R_2.id.tvOrderService;
      TextView tvOrderService = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderService == null) {
        break missingId;
      }

      id = R_2.id.tvOrderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R_2.id.tvOrderWaiting;
      TextView tvOrderWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWaiting == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // raises ClassCastException here rather than an error about ids.
      return new WfLayoutOrderStatusCardBinding((ConstraintLayout) rootView, ivOrderClose,
          ivOrderReport, ivOrderService, llOrderActions, llOrderIncome, llOrderMetric,
          llOrderService, orderBodyBottom, orderHeaderBottom, orderInfoStart, orderProgress,
          tvOrderCountdown, tvOrderHint, tvOrderIncomeAmount, tvOrderIncomeLabel, tvOrderMetric,
          tvOrderMetricPrefix, tvOrderMetricSuffix, tvOrderPrimary, tvOrderSecondary, tvOrderService,
          tvOrderTitle, tvOrderWaiting);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so every returned binding has
    // all fields non-null as the annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
