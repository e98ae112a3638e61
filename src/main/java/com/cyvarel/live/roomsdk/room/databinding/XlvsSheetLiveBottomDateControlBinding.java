/*
 * Binds the inflated xlvs_sheet_live_bottom_date_control layout to typed references for thirteen
 * of its child views: three ImageViews, seven TextViews, a ConstraintLayout and two plain Views.
 * inflate creates the view tree and hands its root to bind. bind resolves each child by id in a
 * fixed order and calls the private constructor only when every one is found. Otherwise it throws
 * a NullPointerException that names the first missing id. All fields are final, so a binding
 * always reflects the single tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetLiveBottomDateControlBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view passed to bind, cast to FrameLayout, so the layout's
   * root element must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrowAnnounce;

  @NonNull
  public final ImageView ivArrowDateSuccess;

  @NonNull
  public final ImageView ivArrowSelect;

  /**
   * The same layout_sheet_dialog id is typed as a FilletLinearLayout or FilletConstraintLayout in
   * the sibling bindings, but as a ConstraintLayout here. What counts is the class declared in
   * this layout's XML, not the id name.
   */
  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDateSuccess;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind, once every lookup has succeeded, so each argument is a view already
   * found inside rootView.
   */
  private XlvsSheetLiveBottomDateControlBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivArrowAnnounce, @NonNull ImageView ivArrowDateSuccess,
      @NonNull ImageView ivArrowSelect, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull TextView tvAnnounce, @NonNull TextView tvControl, @NonNull TextView tvDateSuccess,
      @NonNull TextView tvEndDate, @NonNull TextView tvIntroduce, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivArrowAnnounce = ivArrowAnnounce;
    this.ivArrowDateSuccess = ivArrowDateSuccess;
    this.ivArrowSelect = ivArrowSelect;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvAnnounce = tvAnnounce;
    this.tvControl = tvControl;
    this.tvDateSuccess = tvDateSuccess;
    this.tvEndDate = tvEndDate;
    this.tvIntroduce = tvIntroduce;
    this.tvSelect = tvSelect;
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
   * Delegates with a null parent and no attachment. The root's layout_ attributes therefore have
   * no container to be applied against, and the returned root is left detached.
   */
  @NonNull
  public static XlvsSheetLiveBottomDateControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that layout params are generated for it.
   * Attachment always happens through addView, so attachToParent true with a null parent throws a
   * NullPointerException.
   */
  @NonNull
  public static XlvsSheetLiveBottomDateControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_date_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate, so a tree inflated elsewhere from this layout
   * can be bound too. A view of the wrong class under an expected id raises ClassCastException at
   * its typed assignment instead of counting as missing.
   */
  @NonNull
  public static XlvsSheetLiveBottomDateControlBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = RoomResources.id.iv_arrow_announce;
      ImageView ivArrowAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAnnounce == null) {
        break missingId;
      }

      id = RoomResources.id.iv_arrow_date_success;
      ImageView ivArrowDateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDateSuccess == null) {
        break missingId;
      }

      id = RoomResources.id.iv_arrow_select;
      ImageView ivArrowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSelect == null) {
        break missingId;
      }

      // The order of these blocks decides which id is reported. For example, if both tv_control
      // and view_bg are absent, only tv_control is named.
      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tv_announce;
      TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = RoomResources.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = RoomResources.id.tv_date_success;
      TextView tvDateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSuccess == null) {
        break missingId;
      }

      id = RoomResources.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = RoomResources.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = RoomResources.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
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

      // Reached only after all thirteen lookups return a view. The FrameLayout cast is the last
      // point at which bind can fail.
      return new XlvsSheetLiveBottomDateControlBinding((FrameLayout) rootView, ivArrowAnnounce,
          ivArrowDateSuccess, ivArrowSelect, layoutSheetDialog, tvAnnounce, tvControl,
          tvDateSuccess, tvEndDate, tvIntroduce, tvSelect, tvTitle, viewBg, viewDivider);
    }
    // id holds the value set just before the break, so this resolves the first id whose lookup
    // returned null into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
