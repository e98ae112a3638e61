/*
 * Inflates a layout resource and binds its ConstraintLayout root plus seven children into public
 * final fields, including a NestedScrollView and two FakeBoldTextView views. inflate returns the
 * detached root unless told to attach it, and in either case hands it to bind. bind looks the
 * children up one by one and builds the instance only when all seven exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID. Nothing changes after
 * construction.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetMusicAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final FilletTextView tvAgree;

  @NonNull
  public final FakeBoldTextView tvDesc;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, with every argument already
   * checked against null.
   */
  private XlvsHySheetMusicAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivSheetClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull NestedScrollView svContent,
      @NonNull FilletTextView tvAgree, @NonNull FakeBoldTextView tvDesc,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.svContent = svContent;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetMusicAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form passes no parent, so layout attributes on the root tag are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetMusicAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for binding.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_music_agreement, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    // The add precedes bind, so a failed bind leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetMusicAgreementBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in `id` for the error message.
    int id;
    // tv_desc and tv_title share the FakeBoldTextView type but are separate lookups; if both are
    // missing, tv_desc is named because it comes first.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_agree;
      // Casts at assignment enforce FilletTextView here and FakeBoldTextView below, so a
      // mismatched class under these IDs throws ClassCastException.
      FilletTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = RoomResources.id.tv_desc;
      FakeBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so missing children are reported before a
      // wrong root type.
      return new XlvsHySheetMusicAgreementBinding((ConstraintLayout) rootView, dimView,
          ivSheetClose, layoutSheetDialog, svContent, tvAgree, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
