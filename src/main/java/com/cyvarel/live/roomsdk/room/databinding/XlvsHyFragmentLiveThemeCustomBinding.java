/*
 * Binds layout xlvs_hy_fragment_live_theme_custom: a FrameLayout root and twelve descendant views,
 * among them fillet layouts and text views, a ConstraintLayout, a StretchedImageView, a
 * FilletWebImageView, a LinearLayout and a plain ImageView. inflate creates the tree and passes
 * its root to bind. bind resolves every child by id in a fixed order and constructs the holder
 * only when all twelve are present; otherwise it throws a NullPointerException naming the first id
 * that came back null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyFragmentLiveThemeCustomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same FrameLayout; the public fields below are
   * its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletLabelLayout clChangeImage;

  @NonNull
  public final ConstraintLayout clUploadBackgroundImage;

  @NonNull
  public final FilletLayout flConfirm;

  @NonNull
  public final FilletLayout flUploadBgRoot;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final StretchedImageView ivLiveThemeCustomCombined;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final FakeBoldTextView tvBuyDay;

  @NonNull
  public final FakeBoldTextView tvBuyPrice;

  @NonNull
  public final FilletTextView tvDay;

  @NonNull
  public final FakeBoldTextView tvSetted;

  @NonNull
  public final FilletWebImageView winThemeBg;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private XlvsHyFragmentLiveThemeCustomBinding(@NonNull FrameLayout rootView,
      @NonNull FilletLabelLayout clChangeImage,
      @NonNull ConstraintLayout clUploadBackgroundImage, @NonNull FilletLayout flConfirm,
      @NonNull FilletLayout flUploadBgRoot, @NonNull ImageView ivGold,
      @NonNull StretchedImageView ivLiveThemeCustomCombined, @NonNull LinearLayout llBuy,
      @NonNull FakeBoldTextView tvBuyDay, @NonNull FakeBoldTextView tvBuyPrice,
      @NonNull FilletTextView tvDay, @NonNull FakeBoldTextView tvSetted,
      @NonNull FilletWebImageView winThemeBg) {
    this.rootView = rootView;
    this.clChangeImage = clChangeImage;
    this.clUploadBackgroundImage = clUploadBackgroundImage;
    this.flConfirm = flConfirm;
    this.flUploadBgRoot = flUploadBgRoot;
    this.ivGold = ivGold;
    this.ivLiveThemeCustomCombined = ivLiveThemeCustomCombined;
    this.llBuy = llBuy;
    this.tvBuyDay = tvBuyDay;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDay = tvDay;
    this.tvSetted = tvSetted;
    this.winThemeBg = winThemeBg;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentLiveThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller receives a detached root that
    // is not inside any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentLiveThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root itself rather than parent; the
    // parent still supplies layout params, and addView attaches the root when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_fragment_live_theme_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentLiveThemeCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id to report it.
    int id;
    // id is declared outside the labeled block so its last value survives a break. With twelve
    // lookups in sequence, the reported id is the first missing one in this order: if both tv_day
    // and win_theme_bg were absent, the break happens at tv_day and win_theme_bg is never
    // searched.
    missingId: {
      id = R_2.id.cl_change_image;
      FilletLabelLayout clChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (clChangeImage == null) {
        break missingId;
      }

      id = R_2.id.cl_upload_background_image;
      ConstraintLayout clUploadBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (clUploadBackgroundImage == null) {
        break missingId;
      }

      id = R_2.id.fl_confirm;
      FilletLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R_2.id.fl_upload_bg_root;
      FilletLayout flUploadBgRoot = ViewBindings.findChildViewById(rootView, id);
      if (flUploadBgRoot == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must declare this camel-case id with
      // exactly the spelling ivGold for the lookup to succeed.
      id = R_2.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R_2.id.iv_live_theme_custom_combined;
      StretchedImageView ivLiveThemeCustomCombined = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveThemeCustomCombined == null) {
        break missingId;
      }

      id = R_2.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R_2.id.tv_buy_day;
      FakeBoldTextView tvBuyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDay == null) {
        break missingId;
      }

      id = R_2.id.tv_buy_price;
      FakeBoldTextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R_2.id.tv_day;
      FilletTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R_2.id.tv_setted;
      FakeBoldTextView tvSetted = ViewBindings.findChildViewById(rootView, id);
      if (tvSetted == null) {
        break missingId;
      }

      id = R_2.id.win_theme_bg;
      FilletWebImageView winThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (winThemeBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several children share a
      // type, such as the three FakeBoldTextViews, so a swap would still compile.
      return new XlvsHyFragmentLiveThemeCustomBinding((FrameLayout) rootView, clChangeImage,
          clUploadBackgroundImage, flConfirm, flUploadBgRoot, ivGold, ivLiveThemeCustomCombined,
          llBuy, tvBuyDay, tvBuyPrice, tvDay, tvSetted, winThemeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
