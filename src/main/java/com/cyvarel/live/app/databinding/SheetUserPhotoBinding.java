/*
 * Binds layout sheet_user_photo to ten public final fields. The layout is a FrameLayout-rooted
 * tree with a WebImageView, three StretchedImageViews and six other views. inflate builds the tree
 * and hands it to bind, and bind is the only path to the private constructor. bind resolves the
 * ten ids in declaration order. It either returns a complete binding or throws a
 * NullPointerException naming the first id it failed to find, so no instance ever holds a null
 * view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class SheetUserPhotoBinding implements ViewBinding {
  /**
   * Holds the root after bind's FrameLayout cast; a root of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * The three StretchedImageView fields map one-to-one, by their digit, to ids iv_add_more_photo_1
   * through iv_add_more_photo_3.
   */
  @NonNull
  public final StretchedImageView ivAddMorePhoto1;

  @NonNull
  public final StretchedImageView ivAddMorePhoto2;

  @NonNull
  public final StretchedImageView ivAddMorePhoto3;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llPrivilegeTitle;

  @NonNull
  public final FilletTextView tvSheetConfirm;

  @NonNull
  public final FakeBoldTextView tvSheetTitle;

  @NonNull
  public final WebImageView wivCover;

  /**
   * The three StretchedImageView parameters share a type, so swapping them at the call in bind
   * would compile and silently assign the wrong views.
   */
  private SheetUserPhotoBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull StretchedImageView ivAddMorePhoto1, @NonNull StretchedImageView ivAddMorePhoto2,
      @NonNull StretchedImageView ivAddMorePhoto3, @NonNull ImageView ivSheetClose,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull LinearLayout llPrivilegeTitle,
      @NonNull FilletTextView tvSheetConfirm, @NonNull FakeBoldTextView tvSheetTitle,
      @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivAddMorePhoto1 = ivAddMorePhoto1;
    this.ivAddMorePhoto2 = ivAddMorePhoto2;
    this.ivAddMorePhoto3 = ivAddMorePhoto3;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llPrivilegeTitle = llPrivilegeTitle;
    this.tvSheetConfirm = tvSheetConfirm;
    this.tvSheetTitle = tvSheetTitle;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout params. Attaching happens in addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetUserPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ten lookups share this block and one throw, and id holds the id of the lookup in progress.
    // For example, if photos 1 and 2 are found and iv_add_more_photo_3 is not, the message names
    // iv_add_more_photo_3.
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.iv_add_more_photo_1;
      StretchedImageView ivAddMorePhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMorePhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_add_more_photo_2;
      StretchedImageView ivAddMorePhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMorePhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_add_more_photo_3;
      StretchedImageView ivAddMorePhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMorePhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.ll_privilege_title;
      LinearLayout llPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sheet_confirm;
      FilletTextView tvSheetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      FakeBoldTextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      id = R.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the arguments follow the constructor's parameter
      // order.
      return new SheetUserPhotoBinding((FrameLayout) rootView, dimView, ivAddMorePhoto1,
          ivAddMorePhoto2, ivAddMorePhoto3, ivSheetClose, layoutSheetDialog, llPrivilegeTitle,
          tvSheetConfirm, tvSheetTitle, wivCover);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
