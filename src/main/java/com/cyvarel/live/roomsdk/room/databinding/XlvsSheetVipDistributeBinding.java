/*
 * Wraps one inflated copy of the xlvs_sheet_vip_distribute layout and exposes its views as typed
 * final fields. Both inflate overloads end in bind. Bind looks up every required id below the root
 * in a fixed order and calls the private constructor only after all lookups succeed. If a view is
 * absent, bind stops and throws a NullPointerException that names the id. Each binding belongs to
 * the one view tree it was built from, so inflating again gives a separate tree and a separate
 * binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.vip.VipDistributeItemView;

public final class XlvsSheetVipDistributeBinding implements ViewBinding {
  /**
   * Holds the same object as rtContent, because bind passes the root in twice: once uncast for
   * this field and once as the rtContent argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final View dimView;

  /**
   * item1 to item4 are four separate VipDistributeItemView children, each found by its own id.
   * They are not held in an array, so code that treats them alike has to name all four.
   */
  @NonNull
  public final VipDistributeItemView item1;

  @NonNull
  public final VipDistributeItemView item2;

  @NonNull
  public final VipDistributeItemView item3;

  @NonNull
  public final VipDistributeItemView item4;

  @NonNull
  public final ImageView ivCardGo;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout llProject;

  /**
   * This view is not found by id: bind casts the root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final WfTextView tvCardTitle;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDirections;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private XlvsSheetVipDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull View dimView, @NonNull VipDistributeItemView item1,
      @NonNull VipDistributeItemView item2, @NonNull VipDistributeItemView item3,
      @NonNull VipDistributeItemView item4, @NonNull ImageView ivCardGo,
      @NonNull ImageView ivCardIcon, @NonNull ImageView ivClose, @NonNull WebImageView ivIcon,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout llProject, @NonNull ConstraintLayout rtContent,
      @NonNull WfTextView tvCardTitle, @NonNull TextView tvDes, @NonNull TextView tvDirections,
      @NonNull TextView tvGo, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.dimView = dimView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.ivCardGo = ivCardGo;
    this.ivCardIcon = ivCardIcon;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llContent = llContent;
    this.llProject = llProject;
    this.rtContent = rtContent;
    this.tvCardTitle = tvCardTitle;
    this.tvDes = tvDes;
    this.tvDirections = tvDirections;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetVipDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied. Use the three-argument form when the view will go into
    // a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetVipDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the right type.
    // Attaching is done in the next step, which means inflate returns the layout root itself
    // rather than the parent, and bind needs that root.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_vip_distribute, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so a parent
    // is needed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetVipDistributeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource id of the missing view.
    int id;
    // A labelled block gives one exit for every failure. Each lookup stores its id first, so a
    // break leaves id naming the view that failed. Because ids are checked in this order, the
    // message names the earliest missing one: if both cl_card and dim_view are absent, it reports
    // cl_card.
    missingId: {
      id = RoomResources.id.cl_card;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. It returns the generic type, so a view of another class fails the cast at this
      // assignment with a ClassCastException.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.item1;
      VipDistributeItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = RoomResources.id.item2;
      VipDistributeItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = RoomResources.id.item3;
      VipDistributeItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = RoomResources.id.item4;
      VipDistributeItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_card_go;
      ImageView ivCardGo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardGo == null) {
        break missingId;
      }

      id = RoomResources.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = RoomResources.id.ll_project;
      ConstraintLayout llProject = ViewBindings.findChildViewById(rootView, id);
      if (llProject == null) {
        break missingId;
      }

      // The root is bound by a cast instead of a lookup. If the root is not a ConstraintLayout,
      // this line throws a ClassCastException, not the NullPointerException below.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_card_title;
      WfTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = RoomResources.id.tv_directions;
      TextView tvDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvDirections == null) {
        break missingId;
      }

      id = RoomResources.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found their views. The root is passed twice, as
      // rootView and as rtContent, which gives the constructor twenty-two arguments.
      return new XlvsSheetVipDistributeBinding((ConstraintLayout) rootView, clCard, dimView, item1,
          item2, item3, item4, ivCardGo, ivCardIcon, ivClose, ivIcon, layoutSheetDialog, llContent,
          llProject, rtContent, tvCardTitle, tvDes, tvDirections, tvGo, tvName, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If tv_time
    // was the first view missing, the message ends in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
