/*
 * Binds a dialog layout rooted at a ConstraintLayout to eight typed children: a Banner, a
 * CircleIndicator, a LinearLayout and five TextViews. Creation goes through inflate, which builds
 * the view tree and passes its root to bind, or straight through bind for an existing tree. bind
 * checks all eight children and either returns a complete instance or throws naming the first
 * absent id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;
import com.cyvarel.live.util.widget.banner.Banner;
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator;

public final class XlvsHyDialogNormalPicsAndTextsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type must match the real class of the view with that id.
   * findChildViewById casts to the type of the variable it is assigned to, so a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final Banner bannerDialog;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final LinearLayout flDialogBanner;

  @NonNull
  public final CircleIndicator indicatorDialog;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all eight views are found.
   */
  private XlvsHyDialogNormalPicsAndTextsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerDialog, @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull TextView dialogMsg, @NonNull LinearLayout flDialogBanner,
      @NonNull CircleIndicator indicatorDialog, @NonNull TextView tvBannerText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerDialog = bannerDialog;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.flDialogBanner = flDialogBanner;
    this.indicatorDialog = indicatorDialog;
    this.tvBannerText = tvBannerText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogNormalPicsAndTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogNormalPicsAndTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind needs; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_normal_pics_and_texts, parent, false);
    // attachToParent true requires parent to be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogNormalPicsAndTextsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A failed lookup breaks straight to the throw, and ids after it are never queried. So with
    // banner_dialog missing, the remaining seven are skipped and banner_dialog is the one
    // reported.
    missingId: {
      id = R_2.id.banner_dialog;
      Banner bannerDialog = ViewBindings.findChildViewById(rootView, id);
      if (bannerDialog == null) {
        break missingId;
      }

      id = R_2.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R_2.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R_2.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R_2.id.fl_dialog_banner;
      LinearLayout flDialogBanner = ViewBindings.findChildViewById(rootView, id);
      if (flDialogBanner == null) {
        break missingId;
      }

      id = R_2.id.indicator_dialog;
      CircleIndicator indicatorDialog = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDialog == null) {
        break missingId;
      }

      id = R_2.id.tvBannerText;
      TextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the ConstraintLayout cast requires that type
      // at the layout's top.
      return new XlvsHyDialogNormalPicsAndTextsBinding((ConstraintLayout) rootView, bannerDialog,
          dialogCancel, dialogConfirm, dialogMsg, flDialogBanner, indicatorDialog, tvBannerText,
          tvTitle);
    }
    // id still holds the value from the lookup that broke out, and getResourceName expands it to a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
