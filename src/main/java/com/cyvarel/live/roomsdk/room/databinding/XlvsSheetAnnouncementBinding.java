/*
 * Inflates the xlvs_sheet_announcement layout, or binds a root already inflated, and exposes seven
 * of its views as typed non-null fields, including two RtlEditText fields and a FilletTextView.
 * inflate always finishes in bind. bind searches the root's descendants for each id in turn and
 * stops at the first miss, throwing a NullPointerException that names that id. If all are found,
 * it casts the root to FrameLayout and builds the instance.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetAnnouncementBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a FrameLayout, or the cast in bind throws a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  /**
   * Typed as RtlEditText, so the lookup for et_announcement_desc throws a ClassCastException if
   * the view under that id is a different class.
   */
  @NonNull
  public final RtlEditText etAnnouncementDesc;

  @NonNull
  public final RtlEditText etAnnouncementTitle;

  @NonNull
  public final ImageView ivAnnouncementClose;

  @NonNull
  public final ImageView ivAnnouncementEdit;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvSave;

  private XlvsSheetAnnouncementBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull RtlEditText etAnnouncementDesc, @NonNull RtlEditText etAnnouncementTitle,
      @NonNull ImageView ivAnnouncementClose, @NonNull ImageView ivAnnouncementEdit,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull FilletTextView tvSave) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.etAnnouncementDesc = etAnnouncementDesc;
    this.etAnnouncementTitle = etAnnouncementTitle;
    this.ivAnnouncementClose = ivAnnouncementClose;
    this.ivAnnouncementEdit = ivAnnouncementEdit;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only shapes the root's LayoutParams, and
    // adding happens in the branch below.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_announcement, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first missing id. For
    // example, if iv_announcement_edit is absent, dim_view, both edit texts and
    // iv_announcement_close resolve first, and the error names iv_announcement_edit.
    missingId: {
      id = RoomResources.id.dim_view;
      // findChildViewById skips rootView itself and searches only its descendants.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.et_announcement_desc;
      RtlEditText etAnnouncementDesc = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncementDesc == null) {
        break missingId;
      }

      id = RoomResources.id.et_announcement_title;
      RtlEditText etAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncementTitle == null) {
        break missingId;
      }

      id = RoomResources.id.iv_announcement_close;
      ImageView ivAnnouncementClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_announcement_edit;
      ImageView ivAnnouncementEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementEdit == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_save;
      FilletTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The FrameLayout cast is done only at
      // this point.
      return new XlvsSheetAnnouncementBinding((FrameLayout) rootView, dimView, etAnnouncementDesc,
          etAnnouncementTitle, ivAnnouncementClose, ivAnnouncementEdit, layoutSheetDialog, tvSave);
    }
    // getResourceName gives the package:type/entry form of id for the message, and throws a
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
