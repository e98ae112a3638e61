/*
 * Binds the task done sheet layout to typed fields for its dim view, sheet container, three text
 * views, an auto-resizing title and a cover image. inflate loads the layout and hands the root to
 * bind, which checks the seven children in order and throws at the first absent one, naming its
 * id. Unlike the FrameLayout sheets in this package, the root here must be a ConstraintLayout, and
 * the sheet container is a plain LinearLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetTaskDoneBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final LinearLayout layoutSheetDialog;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final AutoResizeTextView tvTitle;

  @NonNull
  public final WebImageView wivCover;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private XlvsSheetTaskDoneBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull LinearLayout layoutSheetDialog, @NonNull TextView tvBottomText,
      @NonNull TextView tvBtn, @NonNull TextView tvText, @NonNull AutoResizeTextView tvTitle,
      @NonNull WebImageView wivCover) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvBottomText = tvBottomText;
    this.tvBtn = tvBtn;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetTaskDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetTaskDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; bind always receives the root itself, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_task_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetTaskDoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      // A view under layout_sheet_dialog that is not a LinearLayout or subclass throws
      // ClassCastException at this assignment instead of the missing-view exception.
      LinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = RoomResources.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      // The title must be an AutoResizeTextView; a plain TextView under tv_title fails the cast
      // here even though the id resolves.
      AutoResizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // Cast after all seven lookups succeed, so a root of another class throws ClassCastException
      // only once every child has been found.
      return new XlvsSheetTaskDoneBinding((ConstraintLayout) rootView, dimView, layoutSheetDialog,
          tvBottomText, tvBtn, tvText, tvTitle, wivCover);
    }
    // id holds the failing lookup, e.g. if the first four children resolve but tv_text does not,
    // the message names tv_text and tv_title and wiv_cover are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
