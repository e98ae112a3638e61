/*
 * Binds the inflated xlvs_sheet_live_bottom_radio_settings layout to seven child views, including
 * an AppSwitch and three TextViews. inflate hands the new root to bind. bind fetches each child by
 * id in declaration order, builds the binding through the private constructor when all are
 * present, and otherwise throws a NullPointerException with the first missing resource name. The
 * public fields are final and set once, so they stay tied to the tree bind was given.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class XlvsSheetLiveBottomRadioSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final AppSwitch switchViewAllowMicUp;

  @NonNull
  public final TextView tvAllowMicUp;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivider;

  /**
   * Reached only through bind after every lookup succeeded, which is why every parameter can be
   * declared non-null.
   */
  private XlvsSheetLiveBottomRadioSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull AppSwitch switchViewAllowMicUp,
      @NonNull TextView tvAllowMicUp, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.switchViewAllowMicUp = switchViewAllowMicUp;
    this.tvAllowMicUp = tvAllowMicUp;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. The inflated root is returned detached, and its layout_
   * attributes are not turned into layout params.
   */
  @NonNull
  public static XlvsSheetLiveBottomRadioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides layout-param generation during inflation; it is attached afterwards with
   * addView. A true attachToParent therefore needs a non-null parent, or the call throws a
   * NullPointerException.
   */
  @NonNull
  public static XlvsSheetLiveBottomRadioSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_radio_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a tree lacking tv_confirm passes the first three lookups and stops at tv_confirm,
   * whose name then appears in the message. tv_title, view_bg and view_divider are not checked.
   */
  @NonNull
  public static XlvsSheetLiveBottomRadioSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The lookup result is cast to AppSwitch on assignment. A view of another class under this
      // id throws ClassCastException here rather than being reported as missing.
      id = RoomResources.id.switch_view_allow_mic_up;
      AppSwitch switchViewAllowMicUp = ViewBindings.findChildViewById(rootView, id);
      if (switchViewAllowMicUp == null) {
        break missingId;
      }

      id = RoomResources.id.tv_allow_mic_up;
      TextView tvAllowMicUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowMicUp == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = RoomResources.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven children are found. The root itself must be a FrameLayout for
      // this cast.
      return new XlvsSheetLiveBottomRadioSettingsBinding((FrameLayout) rootView, layoutSheetDialog,
          switchViewAllowMicUp, tvAllowMicUp, tvConfirm, tvTitle, viewBg, viewDivider);
    }
    // id still carries the value of the lookup that failed. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
