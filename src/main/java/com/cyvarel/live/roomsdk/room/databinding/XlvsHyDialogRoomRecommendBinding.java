/*
 * Binds the room recommendation dialog: a FrameLayout root with twelve children. These include a
 * WebImageView background, a ShapeableImageView card, FilletTextView yes and no buttons, a
 * LabelView and a FakeBoldTextView title. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and then call bind. bind resolves the twelve IDs in a fixed
 * order and stops at the first absent one with a NullPointerException that names it. Only when all
 * are found does it cast the root to FrameLayout and build the binding; its public final fields
 * give callers direct access to each view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogRoomRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final View dimView;

  @NonNull
  public final WebImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llFinish;

  /**
   * The view bound here is a ShapeableImageView, so code using it gets ImageView and
   * ShapeableImageView methods only.
   */
  @NonNull
  public final ShapeableImageView roomCardView;

  @NonNull
  public final TextView tvHint;

  /**
   * Both tvNo and tvYes are FilletTextView, while tvHint is a plain TextView. If the layout holds
   * another view class under one of these IDs, the assignment in bind throws ClassCastException
   * instead of breaking out.
   */
  @NonNull
  public final FilletTextView tvNo;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final FilletTextView tvYes;

  /**
   * A LabelView from the common label package, found under the ugLayout ID.
   */
  @NonNull
  public final LabelView ugLayout;

  private XlvsHyDialogRoomRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull View dimView, @NonNull WebImageView ivBg,
      @NonNull ImageView ivClose, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull LinearLayout llFinish, @NonNull ShapeableImageView roomCardView,
      @NonNull TextView tvHint, @NonNull FilletTextView tvNo, @NonNull FakeBoldTextView tvTitle,
      @NonNull FilletTextView tvYes, @NonNull LabelView ugLayout) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.dimView = dimView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llFinish = llFinish;
    this.roomCardView = roomCardView;
    this.tvHint = tvHint;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.ugLayout = ugLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog root itself; when attaching,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_room_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogRoomRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Twelve lookups run in the order the fields are declared. If only tv_yes is missing, the
    // first ten succeed, the eleventh breaks, and ugLayout is never searched.
    missingId: {
      id = RoomResources.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      // dimView is typed as plain View, so any view class under dim_view is accepted.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bg;
      // findChildViewById searches below rootView only, so an ID set on the root itself would not
      // be found here.
      WebImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = RoomResources.id.room_card_view;
      ShapeableImageView roomCardView = ViewBindings.findChildViewById(rootView, id);
      if (roomCardView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_no;
      FilletTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_yes;
      FilletTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = RoomResources.id.ugLayout;
      LabelView ugLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new XlvsHyDialogRoomRecommendBinding((FrameLayout) rootView, clTitle, dimView, ivBg,
          ivClose, layoutSheetDialog, llFinish, roomCardView, tvHint, tvNo, tvTitle, tvYes, ugLayout);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives its readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
