/*
 * Holds typed references to the product icon, description and name views of a ConstraintLayout row
 * built from xlvs_hy_item_dialog_first_recharge. Both inflate overloads build the view tree and
 * pass it to bind. bind is the only caller of the private constructor, and it either fills every
 * field or throws a NullPointerException that names the first absent view.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyItemDialogFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView ivProductIcon;

  @NonNull
  public final FilletTextView tvProductDes;

  @NonNull
  public final FakeBoldTextView tvProductName;

  /**
   * Private, so every instance comes from bind with all three child views already found.
   */
  private XlvsHyItemDialogFirstRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView ivProductIcon, @NonNull FilletTextView tvProductDes,
      @NonNull FakeBoldTextView tvProductName) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.tvProductDes = tvProductDes;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemDialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemDialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while attaching depends only on
    // attachToParent; if attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_dialog_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemDialogFirstRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run icon, description, name, so when several are absent the earliest is reported;
      // a layout lacking both tvProductDes and tvProductName names tvProductDes.
      id = R_2.id.ivProductIcon;
      WebImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R_2.id.tvProductDes;
      FilletTextView tvProductDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDes == null) {
        break missingId;
      }

      id = R_2.id.tvProductName;
      FakeBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException even after all children were found.
      return new XlvsHyItemDialogFirstRechargeBinding((ConstraintLayout) rootView, ivProductIcon,
          tvProductDes, tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
