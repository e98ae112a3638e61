/*
 * Ties the newbie gift pack item layout to typed, final references to its ConstraintLayout root
 * and 24 child views. Both inflate overloads create the view and pass it to bind. Bind looks up
 * every child by id in a fixed order and only then calls the private constructor, so no instance
 * is ever built with a view missing. A binding stays tied to the tree it was built from, and a new
 * tree needs a fresh bind call.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * which layout this is.
 */
public final class XlvsHyItemNewbieGiftPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout clContent;

  @NonNull
  public final FilletConstraintLayout flContent;

  @NonNull
  public final FilletConstraintLayout flDay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final WebImageView ivIcCenter;

  @NonNull
  public final WebImageView ivIcLeft;

  @NonNull
  public final WebImageView ivIcRight;

  /**
   * Named with an iv prefix but typed as a ConstraintLayout. If the layout puts a view of another
   * class under this id, the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivInternalFrame;

  @NonNull
  public final ImageView ivStep;

  /**
   * Typed as a TextView despite the iv prefix, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView ivTag;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final FilletTextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvNameCenter;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvNumCenter;

  @NonNull
  public final TextView tvNumLeft;

  @NonNull
  public final TextView tvNumRight;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor only stores references.
   */
  private XlvsHyItemNewbieGiftPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clContent, @NonNull FilletConstraintLayout flContent,
      @NonNull FilletConstraintLayout flDay, @NonNull ImageView ivBg, @NonNull ImageView ivFrame,
      @NonNull WebImageView ivIcCenter, @NonNull WebImageView ivIcLeft,
      @NonNull WebImageView ivIcRight, @NonNull ConstraintLayout ivInternalFrame,
      @NonNull ImageView ivStep, @NonNull TextView ivTag, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llItem3, @NonNull FilletTextView tvDay, @NonNull TextView tvDayUnit,
      @NonNull TextView tvNameCenter, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvNumCenter, @NonNull TextView tvNumLeft, @NonNull TextView tvNumRight) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flContent = flContent;
    this.flDay = flDay;
    this.ivBg = ivBg;
    this.ivFrame = ivFrame;
    this.ivIcCenter = ivIcCenter;
    this.ivIcLeft = ivIcLeft;
    this.ivIcRight = ivIcRight;
    this.ivInternalFrame = ivInternalFrame;
    this.ivStep = ivStep;
    this.ivTag = ivTag;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvNameCenter = tvNameCenter;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvNumCenter = tvNumCenter;
    this.tvNumLeft = tvNumLeft;
    this.tvNumRight = tvNumRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static XlvsHyItemNewbieGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false to LayoutInflater and attaches by hand below. The inflater then
   * returns the item root itself rather than the parent, while a given parent still supplies the
   * root's LayoutParams.
   */
  @NonNull
  public static XlvsHyItemNewbieGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_newbie_gift_pack, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so lookup and error reporting happen in one place.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in declaration order and throws on the first one
   * missing. rootView must be this layout's ConstraintLayout root, or the cast at the end throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static XlvsHyItemNewbieGiftPackBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message can name exactly
    // the view that was absent.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below instead of repeating the
    // error code for each view. The block's last statement returns, so control reaches the throw
    // only through a break.
    missingId: {
      id = RoomResources.id.cl_content;
      FilletConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.fl_content;
      FilletConstraintLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = RoomResources.id.fl_day;
      FilletConstraintLayout flDay = ViewBindings.findChildViewById(rootView, id);
      if (flDay == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = RoomResources.id.iv_ic_center;
      WebImageView ivIcCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivIcCenter == null) {
        break missingId;
      }

      id = RoomResources.id.iv_ic_left;
      WebImageView ivIcLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIcLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_ic_right;
      WebImageView ivIcRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIcRight == null) {
        break missingId;
      }

      id = RoomResources.id.iv_internal_frame;
      ConstraintLayout ivInternalFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalFrame == null) {
        break missingId;
      }

      id = RoomResources.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = RoomResources.id.iv_tag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = RoomResources.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = RoomResources.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = RoomResources.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = RoomResources.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = RoomResources.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_day;
      FilletTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = RoomResources.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name_center;
      TextView tvNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num_center;
      TextView tvNumCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCenter == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num_left;
      TextView tvNumLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLeft == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num_right;
      TextView tvNumRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumRight == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have returned non-null values.
      return new XlvsHyItemNewbieGiftPackBinding((ConstraintLayout) rootView, clContent, flContent,
          flDay, ivBg, ivFrame, ivIcCenter, ivIcLeft, ivIcRight, ivInternalFrame, ivStep, ivTag,
          lineBottom, lineTop, llItem1, llItem2, llItem3, tvDay, tvDayUnit, tvNameCenter, tvNameLeft,
          tvNameRight, tvNumCenter, tvNumLeft, tvNumRight);
    }
    // Example: if every view up to iv_step is found but iv_tag is absent, id still holds
    // RoomResources.id.iv_tag. The message then ends with the full resource name of iv_tag in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that resource name; bind never returns a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
