/*
 * Wraps a dialog description layout. Its ConstraintLayout root holds an auto-option checkbox
 * inside its own container, a close image, and title and validity texts. bind resolves cbAuto and
 * clAuto, then takes the root itself as clNobleUpgradeRootDesc1To4, then resolves the remaining
 * views; it throws on the first id not found. inflate builds the tree and delegates to bind.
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

public final class XlvsHyNobleUpgradeDialogDesc1to4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAuto;

  /**
   * A nested ConstraintLayout found by id, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout clAuto;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clNobleUpgradeRootDesc1To4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidityPeriod;

  private XlvsHyNobleUpgradeDialogDesc1to4Binding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAuto, @NonNull ConstraintLayout clAuto,
      @NonNull ConstraintLayout clNobleUpgradeRootDesc1To4, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvValidityPeriod) {
    this.rootView = rootView;
    this.cbAuto = cbAuto;
    this.clAuto = clAuto;
    this.clNobleUpgradeRootDesc1To4 = clNobleUpgradeRootDesc1To4;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogDesc1to4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogDesc1to4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while the addView below handles attachment. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_noble_upgrade_dialog_desc_1to4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyNobleUpgradeDialogDesc1to4Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id at the missing view. For example, if
    // cbAuto, clAuto and ivClose exist but tvTitle does not, the message names tvTitle and
    // tvValidityPeriod is never searched.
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

      // This cast uses no id, so running it between lookups does not change which id is reported.
      // A root that is not a ConstraintLayout throws ClassCastException here, before ivClose is
      // searched.
      ConstraintLayout clNobleUpgradeRootDesc1To4 = (ConstraintLayout) rootView;

      id = R_2.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      return new XlvsHyNobleUpgradeDialogDesc1to4Binding((ConstraintLayout) rootView, cbAuto,
          clAuto, clNobleUpgradeRootDesc1To4, ivClose, tvTitle, tvValidityPeriod);
    }
    // Converts the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
