/*
 * Gives typed access to the views of the notifications sheet, whose layout root is a FrameLayout
 * rather than a ConstraintLayout. The inflate overloads build
 * R_2.layout.xlvs_hy_sheet_notifications and pass its root to bind. bind resolves seven child
 * views by id and creates the instance with the root cast to FrameLayout. A missing child ends
 * binding with a NullPointerException that names the first absent id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetNotificationsBinding implements ViewBinding {
  /**
   * The inflated root, exposed by getRoot as a FrameLayout; the cast in bind fails with
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletTextView flNotificationsBg;

  @NonNull
  public final StretchedImageView ivNotifications;

  @NonNull
  public final ImageView ivNotificationsBottom;

  /**
   * A ConstraintLayout found as a child of the FrameLayout root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final FakeBoldTextView tvNotificationsContent;

  @NonNull
  public final FilletTextView tvNotificationsOpen;

  private XlvsHySheetNotificationsBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull FilletTextView flNotificationsBg, @NonNull StretchedImageView ivNotifications,
      @NonNull ImageView ivNotificationsBottom, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull FakeBoldTextView tvNotificationsContent, @NonNull FilletTextView tvNotificationsOpen) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.flNotificationsBg = flNotificationsBg;
    this.ivNotifications = ivNotifications;
    this.ivNotificationsBottom = ivNotificationsBottom;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvNotificationsContent = tvNotificationsContent;
    this.tvNotificationsOpen = tvNotificationsOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, which
    // bind requires; parent only provides layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_notifications, parent, false);
    // If attachToParent is true, parent must not be null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow a fixed order from dim_view to tv_notifications_open; if several views are
      // missing, only the earliest one is reported, for example iv_notifications before
      // tv_notifications_content.
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.fl_notifications_bg;
      FilletTextView flNotificationsBg = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationsBg == null) {
        break missingId;
      }

      id = R_2.id.iv_notifications;
      StretchedImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R_2.id.iv_notifications_bottom;
      ImageView ivNotificationsBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationsBottom == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.tv_notifications_content;
      FakeBoldTextView tvNotificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsContent == null) {
        break missingId;
      }

      id = R_2.id.tv_notifications_open;
      FilletTextView tvNotificationsOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsOpen == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new XlvsHySheetNotificationsBinding((FrameLayout) rootView, dimView, flNotificationsBg,
          ivNotifications, ivNotificationsBottom, layoutSheetDialog, tvNotificationsContent,
          tvNotificationsOpen);
    }
    // Only a break reaches this point, leaving id at the failed lookup; the exception message ends
    // with a resource name such as one ending in "id/tv_notifications_open".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
