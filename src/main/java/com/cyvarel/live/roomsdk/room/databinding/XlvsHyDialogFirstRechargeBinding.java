/*
 * Wraps the xlvs_hy_dialog_first_recharge layout and exposes its root ConstraintLayout and seven
 * required children, among them a RecyclerView and three FakeBoldTextViews. Both inflate overloads
 * pass the new root to bind. bind resolves each child by id in order and builds the binding only
 * when all are present. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FakeBoldTextView tvMsg;

  @NonNull
  public final FakeBoldTextView tvRechargeBtn;

  @NonNull
  public final FakeBoldTextView tvRemainTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so the seven public fields are
   * never null.
   */
  private XlvsHyDialogFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull FakeBoldTextView tvMsg,
      @NonNull FakeBoldTextView tvRechargeBtn, @NonNull FakeBoldTextView tvRemainTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvMsg = tvMsg;
    this.tvRechargeBtn = tvRechargeBtn;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes the layout params. Attaching is the separate
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogFirstRechargeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The id constants used in this binding are camelCase and spelled the same as the fields
      // they fill.
      id = RoomResources.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = RoomResources.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = RoomResources.id.recyclerView;
      // The generic lookup's result is cast on assignment, so a view of a class other than
      // RecyclerView carrying this id throws ClassCastException rather than the missing-view
      // error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = RoomResources.id.tvMsg;
      FakeBoldTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tvRechargeBtn;
      FakeBoldTextView tvRechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeBtn == null) {
        break missingId;
      }

      id = RoomResources.id.tvRemainTime;
      FakeBoldTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new XlvsHyDialogFirstRechargeBinding((ConstraintLayout) rootView, ivClose, ivTop,
          llTitle, recyclerView, tvMsg, tvRechargeBtn, tvRemainTime);
    }
    // Example: if ivClose through recyclerView are found but tvMsg is absent, id holds tvMsg and
    // the message ends with the package name and :id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
