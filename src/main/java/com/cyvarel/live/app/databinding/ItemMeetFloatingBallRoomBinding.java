/*
 * Binds the floating-ball room card layout: a ConstraintLayout root with sixteen required child
 * views covering status, action, heat, tag, title, time, badge and cover. inflate creates the view
 * tree from the layout and passes it to bind. bind looks up every child by id in a fixed order and
 * stops at the first absent one, throwing NullPointerException with its resource name. A returned
 * binding therefore never holds a null field, and each field keeps the same view for the binding's
 * life.
 */
package com.cyvarel.live.app.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.app.R;

public final class ItemMeetFloatingBallRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout flStatus;

  public final ImageView ivActionIcon;

  public final ImageView ivHeatIcon;

  public final ImageView ivTagIcon;

  public final LinearLayout llAction;

  public final LinearLayout llContent;

  public final LinearLayout llHeat;

  public final LinearLayout llTagContainer;

  public final TextView tvAction;

  public final TextView tvHeat;

  public final TextView tvRecentTime;

  public final TextView tvTagText;

  public final TextView tvTitle;

  public final TextView tvUnlive;

  /**
   * Typed as the Material ShapeableImageView rather than ImageView, so shape calls such as
   * setShapeAppearanceModel work on it without a cast; the same holds for wivCover.
   */
  public final ShapeableImageView wivBadge;

  public final ShapeableImageView wivCover;

  /**
   * Private, so an instance can only come from bind, which has already checked that all sixteen
   * arguments are non-null.
   */
  private ItemMeetFloatingBallRoomBinding(ConstraintLayout rootView, FrameLayout flStatus,
      ImageView ivActionIcon, ImageView ivHeatIcon, ImageView ivTagIcon, LinearLayout llAction,
      LinearLayout llContent, LinearLayout llHeat, LinearLayout llTagContainer, TextView tvAction,
      TextView tvHeat, TextView tvRecentTime, TextView tvTagText, TextView tvTitle,
      TextView tvUnlive, ShapeableImageView wivBadge, ShapeableImageView wivCover) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.ivActionIcon = ivActionIcon;
    this.ivHeatIcon = ivHeatIcon;
    this.ivTagIcon = ivTagIcon;
    this.llAction = llAction;
    this.llContent = llContent;
    this.llHeat = llHeat;
    this.llTagContainer = llTagContainer;
    this.tvAction = tvAction;
    this.tvHeat = tvHeat;
    this.tvRecentTime = tvRecentTime;
    this.tvTagText = tvTagText;
    this.tvTitle = tvTitle;
    this.tvUnlive = tvUnlive;
    this.wivBadge = wivBadge;
    this.wivCover = wivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast, typed as ConstraintLayout so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static ItemMeetFloatingBallRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetFloatingBallRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params, and the view is
    // attached below only on request. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.item_meet_floating_ball_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetFloatingBallRoomBinding bind(@NonNull View rootView) {
    // id always holds the id under lookup, so after a break it identifies the missing view. If
    // flStatus and wivCover are both absent, the message names flStatus because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.flStatus;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.ivActionIcon;
      ImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionIcon == null) {
        break missingId;
      }

      id = R.id.ivHeatIcon;
      ImageView ivHeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeatIcon == null) {
        break missingId;
      }

      id = R.id.ivTagIcon;
      ImageView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagIcon == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHeat;
      LinearLayout llHeat = ViewBindings.findChildViewById(rootView, id);
      if (llHeat == null) {
        break missingId;
      }

      id = R.id.llTagContainer;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvHeat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tvRecentTime;
      TextView tvRecentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTime == null) {
        break missingId;
      }

      id = R.id.tvTagText;
      TextView tvTagText = ViewBindings.findChildViewById(rootView, id);
      if (tvTagText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlive;
      TextView tvUnlive = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlive == null) {
        break missingId;
      }

      id = R.id.wivBadge;
      ShapeableImageView wivBadge = ViewBindings.findChildViewById(rootView, id);
      if (wivBadge == null) {
        break missingId;
      }

      id = R.id.wivCover;
      ShapeableImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, with four
      // LinearLayouts and six TextViews, so a swap would still compile but bind the wrong views.
      return new ItemMeetFloatingBallRoomBinding((ConstraintLayout) rootView, flStatus, ivActionIcon,
          ivHeatIcon, ivTagIcon, llAction, llContent, llHeat, llTagContainer, tvAction, tvHeat,
          tvRecentTime, tvTagText, tvTitle, tvUnlive, wivBadge, wivCover);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // code is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
