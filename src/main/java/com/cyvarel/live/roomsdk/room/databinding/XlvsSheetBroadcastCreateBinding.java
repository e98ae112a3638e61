/*
 * Inflates the xlvs_sheet_broadcast_create layout, or binds a root already inflated, and keeps
 * typed references to its seven named views. These include an EditText, two TextView fields, a
 * FilletTextView and a FilletLayout. Each inflate call ends in bind, which searches the root's
 * descendants for each id in a fixed order. bind throws a NullPointerException with the resource
 * name of the first id it cannot find. Once all are present, it casts the root to FrameLayout and
 * hands everything to the private constructor, so no field of an instance is null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetBroadcastCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletLayout layoutSheetDialog;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLimitTime;

  /**
   * Bound from the id tv_OK.
   */
  @NonNull
  public final FilletTextView tvOK;

  private XlvsSheetBroadcastCreateBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull EditText etContent, @NonNull ImageView ivClose,
      @NonNull FilletLayout layoutSheetDialog, @NonNull TextView tvCount,
      @NonNull TextView tvLimitTime, @NonNull FilletTextView tvOK) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvCount = tvCount;
    this.tvLimitTime = tvLimitTime;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetBroadcastCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetBroadcastCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only determines the root's LayoutParams. Adding it
    // is handled below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_broadcast_create, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetBroadcastCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view. For example, if
    // tv_count is absent, dim_view, et_content, iv_close and layout_sheet_dialog resolve, and the
    // message names tv_count.
    missingId: {
      id = RoomResources.id.dim_view;
      // findChildViewById never matches rootView itself, only its descendants. The found view is
      // cast to the declared type, so a type mismatch throws a ClassCastException.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = RoomResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_OK;
      FilletTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      // All seven views were found. The FrameLayout cast of the root happens only here.
      return new XlvsSheetBroadcastCreateBinding((FrameLayout) rootView, dimView, etContent,
          ivClose, layoutSheetDialog, tvCount, tvLimitTime, tvOK);
    }
    // getResourceName maps id to its package:type/entry name for the message, and throws a
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
