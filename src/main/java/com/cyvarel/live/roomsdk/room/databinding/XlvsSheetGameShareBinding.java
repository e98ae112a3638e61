/*
 * Binds the views of RoomResources.layout.xlvs_sheet_game_share, three WfImageView children among
 * them, to typed final fields. Callers go through an inflate overload or call bind with a view
 * they already hold. Either way, bind finds six required children by ID, stopping at the first one
 * absent, and wraps the FrameLayout root together with them. A missing child raises a
 * NullPointerException carrying the ID's resource name rather than leaving a field null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.imageview.WfImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetGameShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final WfImageView ivInvite;

  @NonNull
  public final WfImageView ivMatch;

  @NonNull
  public final WfImageView ivStandalone;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven references non-null.
   */
  private XlvsSheetGameShareBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull WfImageView ivInvite, @NonNull WfImageView ivMatch,
      @NonNull WfImageView ivStandalone, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivInvite = ivInvite;
    this.ivMatch = ivMatch;
    this.ivStandalone = ivStandalone;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetGameShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-specific layout params and stays unattached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetGameShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent; attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_game_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetGameShareBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the first view not found.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_invite;
      // The order of these lookups decides which ID is reported when several are missing: the
      // earliest in this sequence wins.
      WfImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = RoomResources.id.iv_match;
      WfImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = RoomResources.id.iv_standalone;
      WfImageView ivStandalone = ViewBindings.findChildViewById(rootView, id);
      if (ivStandalone == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not searched for by ID but cast directly, which throws ClassCastException if
      // the layout's top view is not a FrameLayout.
      return new XlvsSheetGameShareBinding((FrameLayout) rootView, dimView, ivInvite, ivMatch,
          ivStandalone, layoutSheetDialog, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
