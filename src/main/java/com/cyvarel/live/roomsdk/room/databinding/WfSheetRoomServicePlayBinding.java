/*
 * Gives typed access to the views of the room service play sheet layout, where a dim view, a sheet
 * container, a title, an edit label, a close icon, a scrollable service order list, a description
 * area with top and bottom fade views, and an empty state are all kept. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each required view by ID in a fixed
 * order and builds the binding only when every view is present. On the first absent view, it
 * throws an exception that names the view's resource.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Each public field is final and non-null for the life of the instance; the root is reached only
 * through getRoot.
 */
public final class WfSheetRoomServicePlayBinding implements ViewBinding {
  /**
   * The FrameLayout root that bind receives, which covers both the dim view and the sheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivServicePlayClose;

  @NonNull
  public final ImageView ivServicePlayEmpty;

  @NonNull
  public final LinearLayout layoutServiceOrderCard;

  @NonNull
  public final LinearLayout layoutServicePlayBody;

  @NonNull
  public final FrameLayout layoutServicePlayDescContainer;

  @NonNull
  public final LinearLayout layoutServicePlayEmpty;

  /**
   * Unlike the background preview binding, this sheet container is a descendant found by ID, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llServiceOrderList;

  @NonNull
  public final MaxHeightScrollView svServiceOrderList;

  @NonNull
  public final TextView tvServicePlayDesc;

  @NonNull
  public final TextView tvServicePlayEdit;

  @NonNull
  public final TextView tvServicePlayEmpty;

  @NonNull
  public final TextView tvServicePlayTitle;

  @NonNull
  public final View viewServicePlayDescBottomFade;

  @NonNull
  public final View viewServicePlayDescTopFade;

  /**
   * Private, so instances come only from bind after all sixteen child lookups succeed.
   */
  private WfSheetRoomServicePlayBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivServicePlayClose, @NonNull ImageView ivServicePlayEmpty,
      @NonNull LinearLayout layoutServiceOrderCard, @NonNull LinearLayout layoutServicePlayBody,
      @NonNull FrameLayout layoutServicePlayDescContainer,
      @NonNull LinearLayout layoutServicePlayEmpty, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull LinearLayout llServiceOrderList, @NonNull MaxHeightScrollView svServiceOrderList,
      @NonNull TextView tvServicePlayDesc, @NonNull TextView tvServicePlayEdit,
      @NonNull TextView tvServicePlayEmpty, @NonNull TextView tvServicePlayTitle,
      @NonNull View viewServicePlayDescBottomFade, @NonNull View viewServicePlayDescTopFade) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivServicePlayClose = ivServicePlayClose;
    this.ivServicePlayEmpty = ivServicePlayEmpty;
    this.layoutServiceOrderCard = layoutServiceOrderCard;
    this.layoutServicePlayBody = layoutServicePlayBody;
    this.layoutServicePlayDescContainer = layoutServicePlayDescContainer;
    this.layoutServicePlayEmpty = layoutServicePlayEmpty;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llServiceOrderList = llServiceOrderList;
    this.svServiceOrderList = svServiceOrderList;
    this.tvServicePlayDesc = tvServicePlayDesc;
    this.tvServicePlayEdit = tvServicePlayEdit;
    this.tvServicePlayEmpty = tvServicePlayEmpty;
    this.tvServicePlayTitle = tvServicePlayTitle;
    this.viewServicePlayDescBottomFade = viewServicePlayDescBottomFade;
    this.viewServicePlayDescTopFade = viewServicePlayDescTopFade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent with attachToParent false, so the caller must add the
   * returned root to a hierarchy itself.
   */
  @NonNull
  public static WfSheetRoomServicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static WfSheetRoomServicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind, while parent
    // still supplies its layout params.
    View root = inflater.inflate(RoomResources.layout.wf_sheet_room_service_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a FrameLayout, because of the cast in the final constructor call.
   * The lookup order decides which ID is reported when several views are missing: only the first
   * missing one is named.
   */
  @NonNull
  public static WfSheetRoomServicePlayBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break occurs it still holds the ID that failed to
    // resolve.
    int id;
    // A break anywhere in this block skips the return and leads straight to the exception.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_play_close;
      ImageView ivServicePlayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivServicePlayClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_service_play_empty;
      ImageView ivServicePlayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivServicePlayEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.layout_service_order_card;
      LinearLayout layoutServiceOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceOrderCard == null) {
        break missingId;
      }

      id = RoomResources.id.layout_service_play_body;
      LinearLayout layoutServicePlayBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicePlayBody == null) {
        break missingId;
      }

      id = RoomResources.id.layout_service_play_desc_container;
      FrameLayout layoutServicePlayDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicePlayDescContainer == null) {
        break missingId;
      }

      id = RoomResources.id.layout_service_play_empty;
      LinearLayout layoutServicePlayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutServicePlayEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_service_order_list;
      LinearLayout llServiceOrderList = ViewBindings.findChildViewById(rootView, id);
      if (llServiceOrderList == null) {
        break missingId;
      }

      id = RoomResources.id.sv_service_order_list;
      // The declared type here must match the view in the layout, or the assignment fails with a
      // ClassCastException instead of the missing-view error.
      MaxHeightScrollView svServiceOrderList = ViewBindings.findChildViewById(rootView, id);
      if (svServiceOrderList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_desc;
      TextView tvServicePlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_edit;
      TextView tvServicePlayEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayEdit == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_empty;
      TextView tvServicePlayEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.tv_service_play_title;
      TextView tvServicePlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePlayTitle == null) {
        break missingId;
      }

      id = RoomResources.id.view_service_play_desc_bottom_fade;
      View viewServicePlayDescBottomFade = ViewBindings.findChildViewById(rootView, id);
      if (viewServicePlayDescBottomFade == null) {
        break missingId;
      }

      id = RoomResources.id.view_service_play_desc_top_fade;
      View viewServicePlayDescTopFade = ViewBindings.findChildViewById(rootView, id);
      if (viewServicePlayDescTopFade == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what keeps all of the
      // @NonNull fields valid.
      return new WfSheetRoomServicePlayBinding((FrameLayout) rootView, dimView, ivServicePlayClose,
          ivServicePlayEmpty, layoutServiceOrderCard, layoutServicePlayBody,
          layoutServicePlayDescContainer, layoutServicePlayEmpty, layoutSheetDialog,
          llServiceOrderList, svServiceOrderList, tvServicePlayDesc, tvServicePlayEdit,
          tvServicePlayEmpty, tvServicePlayTitle, viewServicePlayDescBottomFade,
          viewServicePlayDescTopFade);
    }
    // Converts the numeric ID left from the failed lookup into its resource name for the message.
    // For example, a missing dim_view gives a message that ends in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
