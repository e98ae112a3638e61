/*
 * Inflates the xlvs_sheet_broadcast layout, or wraps an already inflated root, and exposes five of
 * its views, among them two TextView fields and a FilletLayout sheet container. Both inflate
 * overloads pass the new root to bind. bind resolves the ids one by one and throws a
 * NullPointerException naming the first missing one. Only a complete set reaches the private
 * constructor, with the root cast to FrameLayout.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetBroadcastBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout, so any other root type throws a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletLayout layoutSheetDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private XlvsSheetBroadcastBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull FilletLayout layoutSheetDialog,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here, because attachToRoot is false. Attaching
    // is done by the check below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_broadcast, parent, false);
    // parent must be non-null in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetBroadcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so after a break it names the first view that was not
    // found.
    missingId: {
      id = RoomResources.id.dim_view;
      // Only descendants of rootView are searched, and the result is cast to the variable's
      // declared type.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new XlvsSheetBroadcastBinding((FrameLayout) rootView, dimView, ivClose,
          layoutSheetDialog, tvContent, tvTime);
    }
    // The numeric id is turned into its package:type/entry resource name. An unknown id makes
    // getResourceName throw a Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
