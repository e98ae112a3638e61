/*
 * Gives typed access to the thirteen child views of the wf_sheet_entertainment_order_service
 * layout, whose root must be a FrameLayout. inflate builds the tree from that layout and hands it
 * to bind. bind looks up each id in turn and stops at the first one not found, throwing with its
 * name. Otherwise it passes every view to the private constructor, after which the binding only
 * exposes the stored references and, through getRoot, the root. Each field's declared class must
 * match what the layout puts under that id, or bind fails on the implied cast.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Holds references into one inflated tree; nothing is reassigned after construction, so showing a
 * second copy of the sheet needs a second inflate or bind.
 */
public final class WfSheetEntertainmentOrderServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivSheetHeader;

  @NonNull
  public final ScrollView layoutSheetDialog;

  /**
   * Declared as LinearLayout, so the layout must place a LinearLayout or a subclass under
   * service_rows; anything else makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout serviceRows;

  @NonNull
  public final LinearLayout summaryRow;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Typed as the app's WebImageView, so a plain ImageView under wiv_avatar makes bind throw
   * ClassCastException instead of returning.
   */
  @NonNull
  public final WebImageView wivAvatar;

  /**
   * Private, reached only from bind once all thirteen lookups have succeeded, so no field can hold
   * null.
   */
  private WfSheetEntertainmentOrderServiceBinding(@NonNull FrameLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivSheetHeader,
      @NonNull ScrollView layoutSheetDialog, @NonNull LinearLayout serviceRows,
      @NonNull LinearLayout summaryRow, @NonNull TextView tvChat, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvPrompt, @NonNull TextView tvRating,
      @NonNull TextView tvSummary, @NonNull View viewNavigationBarBackground,
      @NonNull WebImageView wivAvatar) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivSheetHeader = ivSheetHeader;
    this.layoutSheetDialog = layoutSheetDialog;
    this.serviceRows = serviceRows;
    this.summaryRow = summaryRow;
    this.tvChat = tvChat;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvRating = tvRating;
    this.tvSummary = tvSummary;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetEntertainmentOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetEntertainmentOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater with attach false gives the root LayoutParams that fit
    // that parent, while this method alone decides whether addView runs, so the root is added at
    // most once by this call.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_entertainment_order_service, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetEntertainmentOrderServiceBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a failure it still names the view that was missing.
    int id;
    // Leaving this block early skips the constructor and goes straight to the throw; falling
    // through to the return means every lookup below found its view.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_sheet_header;
      ImageView ivSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetHeader == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ScrollView layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.service_rows;
      LinearLayout serviceRows = ViewBindings.findChildViewById(rootView, id);
      if (serviceRows == null) {
        break missingId;
      }

      id = RoomResources.id.summary_row;
      LinearLayout summaryRow = ViewBindings.findChildViewById(rootView, id);
      if (summaryRow == null) {
        break missingId;
      }

      id = RoomResources.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = RoomResources.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = RoomResources.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar;
      // Last of the lookups; the order here only decides which id is reported when several are
      // absent.
      WebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a FrameLayout throws
      // ClassCastException here even after all ids were found.
      return new WfSheetEntertainmentOrderServiceBinding((FrameLayout) rootView, dimView,
          ivSheetHeader, layoutSheetDialog, serviceRows, summaryRow, tvChat, tvFollow, tvName,
          tvPrompt, tvRating, tvSummary, viewNavigationBarBackground, wivAvatar);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
