/*
 * Binds the xlvs_sheet_vip_intgral_distribute layout to typed fields. Inflate builds the view
 * tree, bind looks up each required id below the root in turn, and the private constructor stores
 * the results once every lookup has succeeded. The first absent id ends the lookups and is named
 * in a NullPointerException. Compared with the distribute binding above, it has no card or item
 * views, and its llProject is a LinearLayout, not a ConstraintLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetVipIntgralDistributeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Typed as LinearLayout, so the ll_project view in this layout has to be a LinearLayout.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llProject;

  /**
   * Holds the root itself, cast in bind, so it is identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null views.
   */
  private XlvsSheetVipIntgralDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivClose, @NonNull WebImageView ivIcon,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llProject,
      @NonNull ConstraintLayout rtContent, @NonNull TextView tvDes, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llProject = llProject;
    this.rtContent = rtContent;
    this.tvDes = tvDes;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetVipIntgralDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetVipIntgralDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, supplies layout params only. Passing false keeps the returned
    // view as the layout root, so bind receives that root; when attachToParent is true, the parent
    // must not be null.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_vip_intgral_distribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetVipIntgralDistributeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // Nine ids are checked in a fixed order: dim_view, iv_close, iv_icon, layout_sheet_dialog,
    // ll_project, tv_des, tv_go, tv_name, tv_title. A break leaves id set to the first one
    // missing, and that is the only one reported.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_project;
      LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      // A cast, not a lookup. A root of another class throws a ClassCastException here.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = RoomResources.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsSheetVipIntgralDistributeBinding((ConstraintLayout) rootView, dimView, ivClose,
          ivIcon, layoutSheetDialog, llProject, rtContent, tvDes, tvGo, tvName, tvTitle);
    }
    // Converts the numeric id into its package:id/entry name for the message. For example, a
    // missing tv_go yields a message ending in ":id/tv_go".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
