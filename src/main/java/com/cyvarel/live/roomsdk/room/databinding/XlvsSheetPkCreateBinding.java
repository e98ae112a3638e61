/*
 * Binds the inflated xlvs_sheet_pk_create layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which looks up eight required child views in alphabetical order
 * of field name and stops at the first one that is absent. A missing view produces a
 * NullPointerException naming that resource, so a returned binding always has every field set. The
 * root must be a FrameLayout, because bind casts it only after all lookups succeed.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetPkCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same reference that was passed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor with a value that bind
   * has already checked, so none is null on a returned binding.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RatioLayout layoutSheetDialog;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final FakeBoldTextView tvPkTime;

  @NonNull
  public final FilletLabelTextView tvStart;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  private XlvsSheetPkCreateBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivBg, @NonNull RatioLayout layoutSheetDialog, @NonNull TextView tvOne,
      @NonNull FakeBoldTextView tvPkTime, @NonNull FilletLabelTextView tvStart,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivBg = ivBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvOne = tvOne;
    this.tvPkTime = tvPkTime;
    this.tvStart = tvStart;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. It also makes inflate return the layout's own root rather than parent, and
    // attachment is left to the next step.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_pk_create, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetPkCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when no descendant has the id.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      RatioLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = RoomResources.id.tv_pk_time;
      FakeBoldTextView tvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_start;
      FilletLabelTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = RoomResources.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = RoomResources.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded. A root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      return new XlvsSheetPkCreateBinding((FrameLayout) rootView, dimView, ivBg, layoutSheetDialog,
          tvOne, tvPkTime, tvStart, tvThree, tvTwo);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if tv_start is missing, the five lookups before it succeed and the message names
    // tv_start in the package:id/tv_start form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
