/*
 * Binds the gift pack details sheet layout to typed fields. The inflate overloads build the tree
 * and pass it to bind, which looks up nineteen children by id and stores the root itself as
 * rtContent. The children include three container and image pairs, marked left, center and right.
 * bind checks the children in a fixed order and throws on the first id it cannot find, so a
 * returned object never holds a null field. getRoot and rtContent return the same root view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetGiftPackDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind also stores it as rtContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clThingCenter;

  @NonNull
  public final ConstraintLayout clThingLeft;

  @NonNull
  public final ConstraintLayout clThingRight;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView ivContent;

  @NonNull
  public final WebImageView ivThingCenter;

  @NonNull
  public final WebImageView ivThingLeft;

  @NonNull
  public final WebImageView ivThingRight;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final FilletTextView tvAction;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Private, so only bind creates instances, after every argument has been found and checked
   * against null.
   */
  private XlvsSheetGiftPackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAction, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clThingCenter, @NonNull ConstraintLayout clThingLeft,
      @NonNull ConstraintLayout clThingRight, @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull WebImageView ivContent, @NonNull WebImageView ivThingCenter,
      @NonNull WebImageView ivThingLeft, @NonNull WebImageView ivThingRight,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull FilletTextView tvAction, @NonNull TextView tvExplanation, @NonNull TextView tvHint,
      @NonNull FilletTextView tvName, @NonNull TextView tvTime, @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.clAction = clAction;
    this.clContent = clContent;
    this.clThingCenter = clThingCenter;
    this.clThingLeft = clThingLeft;
    this.clThingRight = clThingRight;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.ivThingCenter = ivThingCenter;
    this.ivThingLeft = ivThingLeft;
    this.ivThingRight = ivThingRight;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvAction = tvAction;
    this.tvExplanation = tvExplanation;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetGiftPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetGiftPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the call returns the inflated root
    // rather than the parent. The parent only supplies layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_gift_pack_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetGiftPackDetailsBinding bind(@NonNull View rootView) {
    // Updated before every search, so when a break leaves the labeled block, it holds the id of
    // the first missing view.
    int id;
    // The lookups run in this order. If several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = RoomResources.id.cl_action;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. That null triggers the break.
      ConstraintLayout clAction = ViewBindings.findChildViewById(rootView, id);
      if (clAction == null) {
        break missingId;
      }

      id = RoomResources.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.cl_thing_center;
      ConstraintLayout clThingCenter = ViewBindings.findChildViewById(rootView, id);
      if (clThingCenter == null) {
        break missingId;
      }

      id = RoomResources.id.cl_thing_left;
      ConstraintLayout clThingLeft = ViewBindings.findChildViewById(rootView, id);
      if (clThingLeft == null) {
        break missingId;
      }

      id = RoomResources.id.cl_thing_right;
      ConstraintLayout clThingRight = ViewBindings.findChildViewById(rootView, id);
      if (clThingRight == null) {
        break missingId;
      }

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

      id = RoomResources.id.iv_content;
      WebImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = RoomResources.id.iv_thing_center;
      // WebImageView and FilletTextView lookups are cast on assignment. A view with the right id
      // but the wrong type throws ClassCastException rather than taking the missing-view path.
      WebImageView ivThingCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivThingCenter == null) {
        break missingId;
      }

      id = RoomResources.id.iv_thing_left;
      WebImageView ivThingLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivThingLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_thing_right;
      WebImageView ivThingRight = ViewBindings.findChildViewById(rootView, id);
      if (ivThingRight == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Uses the root without a lookup and leaves id unchanged. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_action;
      FilletTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = RoomResources.id.tv_explanation;
      TextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      FilletTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the private rootView and as rtContent, so both fields hold
      // one object.
      return new XlvsSheetGiftPackDetailsBinding((ConstraintLayout) rootView, clAction, clContent,
          clThingCenter, clThingLeft, clThingRight, dimView, ivClose, ivContent, ivThingCenter,
          ivThingLeft, ivThingRight, layoutSheetDialog, rtContent, tvAction, tvExplanation, tvHint,
          tvName, tvTime, tvTitle);
    }
    // Example: if tv_time is absent, id still holds RoomResources.id.tv_time, and getResourceName
    // turns it into the package:type/entry name shown in the exception. The views found earlier
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
