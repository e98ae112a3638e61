/*
 * Holds the views of the ring gift wall card: a ConstraintLayout root with four images and two
 * texts. It can be bound on its own through inflate or bind. WfItemRingGiftWallBinding also calls
 * bind on a child view of its own layout to fill its ringCardInner field. bind checks six children
 * in a fixed order and builds the holder only when all of them are present.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class WfItemRingGiftWallInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivHiddenStyle;

  @NonNull
  public final ImageView ivRingIcon;

  @NonNull
  public final ImageView ivTopLevel;

  @NonNull
  public final TextView tvRingCount;

  @NonNull
  public final TextView tvRingName;

  private WfItemRingGiftWallInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivHiddenStyle,
      @NonNull ImageView ivRingIcon, @NonNull ImageView ivTopLevel, @NonNull TextView tvRingCount,
      @NonNull TextView tvRingName) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.ivHiddenStyle = ivHiddenStyle;
    this.ivRingIcon = ivRingIcon;
    this.ivTopLevel = ivTopLevel;
    this.tvRingCount = tvRingCount;
    this.tvRingName = tvRingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRingGiftWallInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRingGiftWallInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so that the inflater returns the layout root for bind
    // rather than parent.
    View root = inflater.inflate(R_2.layout.wf_item_ring_gift_wall_inner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRingGiftWallInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.ivCardBg;
      // Like every lookup here, this search covers only the descendants of rootView.
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R_2.id.ivHiddenStyle;
      ImageView ivHiddenStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivHiddenStyle == null) {
        break missingId;
      }

      id = R_2.id.ivRingIcon;
      ImageView ivRingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRingIcon == null) {
        break missingId;
      }

      id = R_2.id.ivTopLevel;
      ImageView ivTopLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLevel == null) {
        break missingId;
      }

      id = R_2.id.tvRingCount;
      TextView tvRingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCount == null) {
        break missingId;
      }

      // This is the sixth and last lookup; the constructor is reached only when all six are
      // non-null.
      id = R_2.id.tvRingName;
      TextView tvRingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRingName == null) {
        break missingId;
      }

      // When this card is bound from the outer item, this cast requires the ringCardInner child to
      // be a ConstraintLayout.
      return new WfItemRingGiftWallInnerBinding((ConstraintLayout) rootView, ivCardBg,
          ivHiddenStyle, ivRingIcon, ivTopLevel, tvRingCount, tvRingName);
    }
    // id holds the first lookup that failed; for example, if ivRingIcon is missing, ivTopLevel and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
