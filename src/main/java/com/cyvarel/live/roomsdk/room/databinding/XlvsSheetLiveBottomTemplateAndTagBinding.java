/*
 * Binds the inflated xlvs_sheet_live_bottom_template_and_tag layout to ten child views: an
 * ImageView, two list views, four TextViews, a ConstraintLayout and two plain Views. Both inflate
 * overloads end in bind. bind looks up each child by id, returns a binding whose final fields hold
 * the found views, and throws with the resource name of the first absent child. Callers must
 * obtain instances through these factories because the constructor is private.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class XlvsSheetLiveBottomTemplateAndTagBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot. Because bind casts it to FrameLayout, the
   * layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * The two lists are typed differently. rvTagList is a RecyclerView, while rvTemplateList is a
   * SafeRecyclerView, and bind casts each lookup to its declared type.
   */
  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final SafeRecyclerView rvTemplateList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvSelectRoomTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind invokes this, and only after all ten lookups have returned views found under
   * rootView.
   */
  private XlvsSheetLiveBottomTemplateAndTagBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuideArrow, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull RecyclerView rvTagList, @NonNull SafeRecyclerView rvTemplateList,
      @NonNull TextView tvConfirm, @NonNull TextView tvGuide, @NonNull TextView tvSelectRoomTag,
      @NonNull TextView tvTitle, @NonNull View viewBg, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivGuideArrow = ivGuideArrow;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvTagList = rvTagList;
    this.rvTemplateList = rvTemplateList;
    this.tvConfirm = tvConfirm;
    this.tvGuide = tvGuide;
    this.tvSelectRoomTag = tvSelectRoomTag;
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
   * Inflates without a parent or attachment. The caller gets a detached root and must add it to a
   * container itself.
   */
  @NonNull
  public static XlvsSheetLiveBottomTemplateAndTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static XlvsSheetLiveBottomTemplateAndTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, which bind
    // requires. Attachment, if asked for, happens separately with addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_live_bottom_template_and_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups fixes which id is reported. For example, with rv_tag_list and
   * tv_guide both absent, the exception names rv_tag_list and the later lookups never run.
   */
  @NonNull
  public static XlvsSheetLiveBottomTemplateAndTagBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = RoomResources.id.iv_guide_arrow;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.rv_tag_list;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      // The result is cast to SafeRecyclerView on assignment. If the layout declares a plain
      // RecyclerView under this id, bind throws ClassCastException rather than reporting the id as
      // missing.
      id = RoomResources.id.rv_template_list;
      SafeRecyclerView rvTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateList == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = RoomResources.id.tv_select_room_tag;
      TextView tvSelectRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRoomTag == null) {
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

      // Runs only when every lookup returned a view. The FrameLayout cast on the root can still
      // throw.
      return new XlvsSheetLiveBottomTemplateAndTagBinding((FrameLayout) rootView, ivGuideArrow,
          layoutSheetDialog, rvTagList, rvTemplateList, tvConfirm, tvGuide, tvSelectRoomTag,
          tvTitle, viewBg, viewDivider);
    }
    // Converts the id left by the failed lookup into its full resource name, so the message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
