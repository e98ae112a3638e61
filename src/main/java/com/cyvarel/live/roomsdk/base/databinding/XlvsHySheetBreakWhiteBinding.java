/*
 * Wraps one layout's view tree and keeps a final, typed reference to each of its twelve required
 * views. Either inflate overload builds the tree and passes its root to bind, which resolves the
 * children by id one by one. The binding is constructed only after every lookup succeeds; the
 * first failure ends the search and throws NullPointerException naming that id. The root doubles
 * as rtContent, while layoutSheetDialog, although a container, is a child found by lookup like the
 * rest.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetBreakWhiteBinding implements ViewBinding {
  /**
   * Same object as rtContent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying dim_view satisfies the lookup.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletImageView ivEnterRoomAnim;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final FilletImageView ivLikabilityBorder;

  /**
   * Found below the root by id, unlike rtContent, so the layout must nest it inside the root.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvEnterRoomAnimTips;

  @NonNull
  public final TextView tvLikabilityBorderTips;

  @NonNull
  public final TextView tvLookOutTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private XlvsHySheetBreakWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull FilletImageView ivEnterRoomAnim,
      @NonNull ImageView ivHeader, @NonNull FilletImageView ivLikabilityBorder,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvEnterRoomAnimTips, @NonNull TextView tvLikabilityBorderTips,
      @NonNull TextView tvLookOutTips, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivEnterRoomAnim = ivEnterRoomAnim;
    this.ivHeader = ivHeader;
    this.ivLikabilityBorder = ivLikabilityBorder;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvEnterRoomAnimTips = tvEnterRoomAnimTips;
    this.tvLikabilityBorderTips = tvLikabilityBorderTips;
    this.tvLookOutTips = tvLookOutTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent-built layout
   * params.
   */
  @NonNull
  public static XlvsHySheetBreakWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach; attachment happens through addView afterwards so bind receives
   * the layout root. That step requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static XlvsHySheetBreakWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_break_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetBreakWhiteBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the first missing id. For example, if ivHeader and
    // tvTitle are both absent, only ivHeader is reported, since lookups run in field order.
    int id;
    missingId: {
      // Resource ids here mix snake_case ones such as dim_view and iv_header with camelCase ones,
      // while the fields are all camelCase.
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.ivEnterRoomAnim;
      FilletImageView ivEnterRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterRoomAnim == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R_2.id.ivLikabilityBorder;
      FilletImageView ivLikabilityBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivLikabilityBorder == null) {
        break missingId;
      }

      id = R_2.id.layoutSheetDialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast rather than searched for, as findChildViewById looks only at descendants;
      // a root of another class throws ClassCastException.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tvEnterRoomAnimTips;
      TextView tvEnterRoomAnimTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoomAnimTips == null) {
        break missingId;
      }

      id = R_2.id.tvLikabilityBorderTips;
      TextView tvLikabilityBorderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLikabilityBorderTips == null) {
        break missingId;
      }

      id = R_2.id.tvLookOutTips;
      TextView tvLookOutTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOutTips == null) {
        break missingId;
      }

      id = R_2.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHySheetBreakWhiteBinding((ConstraintLayout) rootView, dimView, ivClose,
          ivEnterRoomAnim, ivHeader, ivLikabilityBorder, layoutSheetDialog, rtContent,
          tvEnterRoomAnimTips, tvLikabilityBorderTips, tvLookOutTips, tvTips, tvTitle);
    }
    // Reached only by break; getResourceName renders the id as package:type/entry, ending in
    // id/dim_view when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
