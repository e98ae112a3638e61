/*
 * Binds the tree from R.layout.layout_payment_list, a ConstraintLayout root with eleven required
 * descendants. These are text views, two nested ConstraintLayouts, a RelativeLayout, a
 * RecyclerView, an ImageView and an untyped View. The inflate overloads create the tree and hand
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the eleven ids in
 * field order, constructs the object only when all of them resolve, and otherwise throws naming
 * the first missing id. Every field is final, so a binding stays tied to the one tree it was built
 * from.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class LayoutPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clPaymentContainer;

  /**
   * Declared as a plain View, so any view kind carrying dim_view satisfies bind.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutSheetDialog;

  /**
   * Only the RecyclerView reference is held here; this class gives it no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvPaymentType;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMorePaymentType;

  @NonNull
  public final TextView tvRmb;

  /**
   * Private, so instances come only from bind with all eleven references already checked.
   */
  private LayoutPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btConfirm, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clPaymentContainer, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutSheetDialog,
      @NonNull RecyclerView rvPaymentType, @NonNull TextView tvCoins,
      @NonNull TextView tvLocationName, @NonNull TextView tvMorePaymentType,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.clLocation = clLocation;
    this.clPaymentContainer = clPaymentContainer;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvPaymentType = rvPaymentType;
    this.tvCoins = tvCoins;
    this.tvLocationName = tvLocationName;
    this.tvMorePaymentType = tvMorePaymentType;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, not the parent. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_payment_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the view that returned null.
    // Suppose cl_location is missing: bt_confirm passes, the second step breaks, and cl_location
    // is reported while the later nine are never looked up.
    missingId: {
      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_payment_container;
      ConstraintLayout clPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentContainer == null) {
        break missingId;
      }

      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      RelativeLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.rv_payment_type;
      RecyclerView rvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_more_payment_type;
      TextView tvMorePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePaymentType == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPaymentListBinding((ConstraintLayout) rootView, btConfirm, clLocation,
          clPaymentContainer, dimView, ivClose, layoutSheetDialog, rvPaymentType, tvCoins,
          tvLocationName, tvMorePaymentType, tvRmb);
    }
    // Converts the numeric id to its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
