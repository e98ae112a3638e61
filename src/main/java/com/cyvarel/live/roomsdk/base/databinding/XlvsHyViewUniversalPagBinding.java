/*
 * Binds a layout with a ConstraintLayout root and six required descendants: two ConstraintLayouts,
 * a RelativeLayout container, two ImageViews and a TextView. inflate creates the tree and passes
 * it to bind. bind looks up the six ids one after another and stops at the first one that is
 * missing. Only when all six are found does it cast the root and build the binding. Otherwise it
 * throws a NullPointerException whose message names the id that failed.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewUniversalPagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeddingExtend;

  @NonNull
  public final ConstraintLayout clWeddingScreenshot;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScreenshotBg;

  @NonNull
  public final TextView tvScreenshotDesc;

  /**
   * All six children are checked non-null in bind before this runs, so each public field is
   * non-null for the life of the binding.
   */
  private XlvsHyViewUniversalPagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeddingExtend,
      @NonNull ConstraintLayout clWeddingScreenshot,
      @NonNull RelativeLayout containerView,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivScreenshotBg,
      @NonNull TextView tvScreenshotDesc) {
    this.rootView = rootView;
    this.clWeddingExtend = clWeddingExtend;
    this.clWeddingScreenshot = clWeddingScreenshot;
    this.containerView = containerView;
    this.ivClose = ivClose;
    this.ivScreenshotBg = ivScreenshotBg;
    this.tvScreenshotDesc = tvScreenshotDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewUniversalPagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewUniversalPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params. Attaching is manual below, so
    // attachToParent true with a null parent would fail on addView.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_universal_pag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewUniversalPagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the lookup that
    // failed. For example, if cl_wedding_extend is found but cl_wedding_screenshot is not, the
    // message names cl_wedding_screenshot, and later ids are never tried.
    missingId: {
      id = R_2.id.cl_wedding_extend;
      // Each assignment casts to the declared type, so a view of the wrong type under one of these
      // ids throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout clWeddingExtend = ViewBindings.findChildViewById(rootView, id);
      if (clWeddingExtend == null) {
        break missingId;
      }

      id = R_2.id.cl_wedding_screenshot;
      ConstraintLayout clWeddingScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (clWeddingScreenshot == null) {
        break missingId;
      }

      id = R_2.id.container_view;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.iv_screenshot_bg;
      ImageView ivScreenshotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotBg == null) {
        break missingId;
      }

      id = R_2.id.tv_screenshot_desc;
      TextView tvScreenshotDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenshotDesc == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XlvsHyViewUniversalPagBinding((ConstraintLayout) rootView, clWeddingExtend,
          clWeddingScreenshot, containerView, ivClose, ivScreenshotBg, tvScreenshotDesc);
    }
    // Produces the full resource name of the failed id, in the "package:id/entry" form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
