/*
 * Gives typed access to two required child views of one inflated layout, and keeps the root
 * ConstraintLayout in a private field that getRoot returns. Both inflate overloads create the view
 * tree and then call bind, which looks up the children by id and throws, naming the first missing
 * id, if either child is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetSpecialPackSwitchGuideTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHySheetSpecialPackSwitchGuideTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FakeBoldTextView tvTitle) {
    // The root that bind casts from the view it was given; getRoot returns this same object.
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetSpecialPackSwitchGuideTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetSpecialPackSwitchGuideTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching inside inflate would make it return parent
    // instead of the new root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_special_pack_switch_guide_tips, parent,
        false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetSpecialPackSwitchGuideTipsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names whichever of the two ids was not found.
    int id;
    missingId: {
      id = RoomResources.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException here.
      return new XlvsHySheetSpecialPackSwitchGuideTipsBinding((ConstraintLayout) rootView,
          clContent, tvTitle);
    }
    // If cl_content is missing, the lookups stop there and tv_title is never checked, so the
    // message names only cl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
