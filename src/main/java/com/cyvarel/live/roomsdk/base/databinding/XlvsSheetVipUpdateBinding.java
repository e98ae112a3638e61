/*
 * Wraps the xlvs_sheet_vip_update layout, rooted in a ConstraintLayout, and exposes ten of its
 * views as final fields. inflate builds the tree, optionally attaches it, then calls bind. bind
 * looks each child up in a fixed order and either constructs the wrapper or throws, naming the
 * first view it could not find. Callers read the fields after inflate or bind returns; nothing
 * here changes after construction.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsSheetVipUpdateBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContent2;

  /**
   * Same object as getRoot(), not a separate child: bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, after every argument has been checked for null or taken from
   * the root.
   */
  private XlvsSheetVipUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull WebImageView ivIcon,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContent2, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvGo, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llContent = llContent;
    this.llContent2 = llContent2;
    this.rtContent = rtContent;
    this.tvGo = tvGo;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetVipUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetVipUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the flag, not the inflater, decides it; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_vip_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetVipUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned right before every break, so it is definitely set when read after the block;
    // the success path returns from inside and never reaches that code.
    missingId: {
      // Checks run in this order, and only the first missing ID is reported: with dim_view present
      // but iv_close absent, the method throws for iv_close and never checks iv_icon or later
      // views.
      View dimView = ViewBindings.findChildViewById(rootView, R_2.id.dim_view);
      if (dimView == null) {
        id = R_2.id.dim_view;
        break missingId;
      }
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R_2.id.iv_close);
      if (ivClose == null) {
        id = R_2.id.iv_close;
        break missingId;
      }
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, R_2.id.iv_icon);
      if (ivIcon == null) {
        id = R_2.id.iv_icon;
        break missingId;
      }
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, R_2.id.layout_sheet_dialog);
      if (layoutSheetDialog == null) {
        id = R_2.id.layout_sheet_dialog;
        break missingId;
      }
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R_2.id.ll_content);
      if (llContent == null) {
        id = R_2.id.ll_content;
        break missingId;
      }
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, R_2.id.ll_content2);
      if (llContent2 == null) {
        id = R_2.id.ll_content2;
        break missingId;
      }
      // No lookup or null check for rtContent: it is the root itself, and this cast throws
      // ClassCastException before tv_go is checked if the root is not a ConstraintLayout.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      TextView tvGo = ViewBindings.findChildViewById(rootView, R_2.id.tv_go);
      if (tvGo == null) {
        id = R_2.id.tv_go;
        break missingId;
      }
      TextView tvHint = ViewBindings.findChildViewById(rootView, R_2.id.tv_hint);
      if (tvHint == null) {
        id = R_2.id.tv_hint;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R_2.id.tv_title);
      if (tvTitle == null) {
        id = R_2.id.tv_title;
        break missingId;
      }
      return new XlvsSheetVipUpdateBinding((ConstraintLayout) rootView, dimView, ivClose, ivIcon,
          layoutSheetDialog, llContent, llContent2, rtContent, tvGo, tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/entry name from getResourceName rather than the
    // bare int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
