/*
 * Gives typed, non-null access to eleven child views of the layout
 * RoomResources.layout.wf_sheet_order_review. A caller either calls inflate, which inflates that
 * layout and passes the root to bind, or calls bind on a view it already has. bind looks up each
 * required child by id in a fixed order and throws on the first one it cannot find. So a returned
 * instance always has every view field set, and it keeps no other state.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfSheetOrderReviewBinding implements ViewBinding {
  /**
   * The view handed to bind, already cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ConstraintLayout inputPanel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView layoutSheetDialog;

  @NonNull
  public final LinearLayout ratingRow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNavigationBarBackground;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private WfSheetOrderReviewBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull EditText etContent, @NonNull ConstraintLayout inputPanel, @NonNull ImageView ivBack,
      @NonNull ScrollView layoutSheetDialog, @NonNull LinearLayout ratingRow,
      @NonNull TextView tvCount, @NonNull TextView tvSubmit, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull View viewNavigationBarBackground) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.etContent = etContent;
    this.inputPanel = inputPanel;
    this.ivBack = ivBack;
    this.layoutSheetDialog = layoutSheetDialog;
    this.ratingRow = ratingRow;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewNavigationBarBackground = viewNavigationBarBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for the root
    // from parent while still returning the root itself; attaching, if asked, happens just below.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_order_review, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetOrderReviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A null lookup breaks out of this block, so reaching the return at its end means all eleven
    // views were found. ViewBindings.findChildViewById searches below rootView, not rootView
    // itself. If several views are missing, the first in this order is the one reported, e.g. with
    // both tv_count and tv_title absent the error names tv_count.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = RoomResources.id.input_panel;
      ConstraintLayout inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = RoomResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ScrollView layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.rating_row;
      LinearLayout ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_navigation_bar_background;
      View viewNavigationBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigationBarBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WfSheetOrderReviewBinding((FrameLayout) rootView, dimView, etContent, inputPanel,
          ivBack, layoutSheetDialog, ratingRow, tvCount, tvSubmit, tvSubtitle, tvTitle,
          viewNavigationBarBackground);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // e.g. one ending in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
