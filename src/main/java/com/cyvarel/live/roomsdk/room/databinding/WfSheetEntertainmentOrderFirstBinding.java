/*
 * Binds the views of the wf_sheet_entertainment_order_first layout to typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each of the
 * twelve child views by resource id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. After that the object only holds final references,
 * and getRoot returns the top of the tree. If the layout lacks any listed id, bind throws instead
 * of returning a partly filled binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Every public field is final and set once by the constructor, so one binding always describes a
 * single inflated tree; a fresh tree needs another inflate or bind call.
 */
public final class WfSheetEntertainmentOrderFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final View dimView;

  @NonNull
  public final ScrollView layoutSheetDialog;

  @NonNull
  public final ViewPager processPager;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelRule;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefundRule;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already confirmed that none of these views
   * is null.
   */
  private WfSheetEntertainmentOrderFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull View dimView, @NonNull ScrollView layoutSheetDialog,
      @NonNull ViewPager processPager, @NonNull TextView tvAgreement, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelRule, @NonNull TextView tvCancelTitle, @NonNull TextView tvConfirm,
      @NonNull TextView tvRefundRule, @NonNull TextView tvRefundTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.processPager = processPager;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvCancelRule = tvCancelRule;
    this.tvCancelTitle = tvCancelTitle;
    this.tvConfirm = tvConfirm;
    this.tvRefundRule = tvRefundRule;
    this.tvRefundTitle = tvRefundTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetEntertainmentOrderFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams; whoever adds getRoot()
    // later supplies its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetEntertainmentOrderFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it; attach is
    // fixed to false so the inflater never adds the root itself, leaving that to the explicit
    // addView below.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_entertainment_order_first, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetEntertainmentOrderFirstBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails it holds the id of exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all twelve views exist. Checks run in field order, so if cb_agreement and tv_title
    // were both absent, only cb_agreement would be reported.
    missingId: {
      id = RoomResources.id.cb_agreement;
      // The result type comes from the assignment, so a view of another class under this id fails
      // with ClassCastException rather than being caught by the null check.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ScrollView layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.process_pager;
      ViewPager processPager = ViewBindings.findChildViewById(rootView, id);
      if (processPager == null) {
        break missingId;
      }

      id = RoomResources.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cancel_rule;
      TextView tvCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRule == null) {
        break missingId;
      }

      id = RoomResources.id.tv_cancel_title;
      TextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_refund_rule;
      TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundRule == null) {
        break missingId;
      }

      id = RoomResources.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException even after every id was found.
      return new WfSheetEntertainmentOrderFirstBinding((ConstraintLayout) rootView, cbAgreement,
          dimView, layoutSheetDialog, processPager, tvAgreement, tvCancel, tvCancelRule,
          tvCancelTitle, tvConfirm, tvRefundRule, tvRefundTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
