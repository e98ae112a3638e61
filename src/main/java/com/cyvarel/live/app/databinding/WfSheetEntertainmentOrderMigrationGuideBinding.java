/*
 * Holds typed references to the views of the entertainment order migration guide sheet, so callers
 * look each view up only once. Callers get an instance from either inflate overload, which loads
 * the layout and hands its root to bind, or they call bind directly on a view that is already
 * inflated. bind checks the six required child views in a fixed order and throws on the first one
 * it cannot find, so any instance it returns has every field set. The root must be a FrameLayout,
 * and that root is held both as rootView and as entertainmentOrderMigrationGuideRoot.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.main.guide.EntertainmentOrderMigrationGuideMaskView;

public final class WfSheetEntertainmentOrderMigrationGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EntertainmentOrderMigrationGuideMaskView dimView;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by looking up a child.
   */
  @NonNull
  public final FrameLayout entertainmentOrderMigrationGuideRoot;

  @NonNull
  public final ImageView ivEntertainmentOrderGuideArrow;

  @NonNull
  public final ImageView ivEntertainmentOrderGuideCard;

  @NonNull
  public final FrameLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llEntertainmentOrderGuideContent;

  @NonNull
  public final TextView tvEntertainmentOrderGuideConfirm;

  private WfSheetEntertainmentOrderMigrationGuideBinding(@NonNull FrameLayout rootView,
      @NonNull EntertainmentOrderMigrationGuideMaskView dimView,
      @NonNull FrameLayout entertainmentOrderMigrationGuideRoot,
      @NonNull ImageView ivEntertainmentOrderGuideArrow,
      @NonNull ImageView ivEntertainmentOrderGuideCard, @NonNull FrameLayout layoutSheetDialog,
      @NonNull LinearLayout llEntertainmentOrderGuideContent,
      @NonNull TextView tvEntertainmentOrderGuideConfirm) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.entertainmentOrderMigrationGuideRoot = entertainmentOrderMigrationGuideRoot;
    this.ivEntertainmentOrderGuideArrow = ivEntertainmentOrderGuideArrow;
    this.ivEntertainmentOrderGuideCard = ivEntertainmentOrderGuideCard;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llEntertainmentOrderGuideContent = llEntertainmentOrderGuideContent;
    this.tvEntertainmentOrderGuideConfirm = tvEntertainmentOrderGuideConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetEntertainmentOrderMigrationGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but is never allowed to attach, so the root takes its layout params
   * from parent while attaching, when requested, happens afterwards through addView.
   */
  @NonNull
  public static WfSheetEntertainmentOrderMigrationGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wf_sheet_entertainment_order_migration_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids one at a time inside the labelled block. Each successful lookup falls
   * through to the next one, and the first null breaks out to the error path while id still names
   * the view that was not found.
   */
  @NonNull
  public static WfSheetEntertainmentOrderMigrationGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dim_view;
      EntertainmentOrderMigrationGuideMaskView dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of any other type throws
      // ClassCastException here, after dim_view has already been found.
      FrameLayout entertainmentOrderMigrationGuideRoot = (FrameLayout) rootView;

      id = R.id.iv_entertainment_order_guide_arrow;
      ImageView ivEntertainmentOrderGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainmentOrderGuideArrow == null) {
        break missingId;
      }

      id = R.id.iv_entertainment_order_guide_card;
      ImageView ivEntertainmentOrderGuideCard = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainmentOrderGuideCard == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FrameLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.ll_entertainment_order_guide_content;
      LinearLayout llEntertainmentOrderGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (llEntertainmentOrderGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_entertainment_order_guide_confirm;
      TextView tvEntertainmentOrderGuideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertainmentOrderGuideConfirm == null) {
        break missingId;
      }

      return new WfSheetEntertainmentOrderMigrationGuideBinding((FrameLayout) rootView, dimView,
          entertainmentOrderMigrationGuideRoot, ivEntertainmentOrderGuideArrow,
          ivEntertainmentOrderGuideCard, layoutSheetDialog, llEntertainmentOrderGuideContent,
          tvEntertainmentOrderGuideConfirm);
    }
    // Example: if dim_view and the arrow exist but the card does not, id holds
    // R.id.iv_entertainment_order_guide_card at the break, and the message carries that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
