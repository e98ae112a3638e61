/*
 * Wraps one dialog layout's view tree and keeps a final, typed reference to each required view.
 * Either inflate overload builds the tree and passes its root to bind. bind finds every child by
 * id and calls the private constructor only once all lookups succeed. The root is stored twice, as
 * rootView for getRoot and as clNobleUpgradeRootDesc7, since that id belongs to the root itself.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyNobleUpgradeDialogDesc7Binding implements ViewBinding {
  /**
   * Same object as clNobleUpgradeRootDesc7, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clNobleUpgradeRootDesc7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidityPeriod;

  private XlvsHyNobleUpgradeDialogDesc7Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAuto, @NonNull ConstraintLayout clAuto,
      @NonNull ConstraintLayout clNobleUpgradeRootDesc7, @NonNull ImageView ivClose,
      @NonNull TextView tvMoreDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.cbAuto = cbAuto;
    this.clAuto = clAuto;
    this.clNobleUpgradeRootDesc7 = clNobleUpgradeRootDesc7;
    this.ivClose = ivClose;
    this.tvMoreDesc = tvMoreDesc;
    this.tvTitle = tvTitle;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogDesc7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. When attachToParent is true the root is added
   * afterwards, so bind still gets the layout root, and a null parent then fails at addView.
   */
  @NonNull
  public static XlvsHyNobleUpgradeDialogDesc7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_noble_upgrade_dialog_desc_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogDesc7Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the first view not found.
    // With several views missing, only the earliest in this order is reported.
    int id;
    missingId: {
      id = R_2.id.cbAuto;
      CheckBox cbAuto = ViewBindings.findChildViewById(rootView, id);
      if (cbAuto == null) {
        break missingId;
      }

      id = R_2.id.clAuto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
        break missingId;
      }

      // Cast instead of looked up because findChildViewById searches only the root's descendants;
      // a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clNobleUpgradeRootDesc7 = (ConstraintLayout) rootView;

      id = R_2.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.tvMoreDesc;
      TextView tvMoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDesc == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.tvValidityPeriod;
      TextView tvValidityPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityPeriod == null) {
        break missingId;
      }

      return new XlvsHyNobleUpgradeDialogDesc7Binding((ConstraintLayout) rootView, cbAuto, clAuto,
          clNobleUpgradeRootDesc7, ivClose, tvMoreDesc, tvTitle, tvValidityPeriod);
    }
    // Reached only by break; getResourceName gives the id's package:type/entry form, so a missing
    // ivClose yields a message ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
