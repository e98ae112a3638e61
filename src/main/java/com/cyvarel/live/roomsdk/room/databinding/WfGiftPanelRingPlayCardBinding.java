/*
 * Holds typed references to the wf_gift_panel_ring_play_card layout: a ConstraintLayout root with
 * a level image, a ShapeableImageView background, an icon image and three text views for
 * description, detail and title. The inflate overloads create the view tree and pass the root to
 * bind. bind checks the six ids in a fixed order and returns a fully populated holder only if all
 * are present. Otherwise it throws a NullPointerException naming the first absent id. Unlike the
 * other layouts, these ids use camelCase names.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGiftPanelRingPlayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRingLevel;

  @NonNull
  public final ShapeableImageView ivRingPlayCardBg;

  @NonNull
  public final ImageView ivRingPlayIcon;

  @NonNull
  public final TextView tvRingPlayDesc;

  @NonNull
  public final TextView tvRingPlayDetail;

  @NonNull
  public final TextView tvRingPlayTitle;

  /**
   * Private, so only bind constructs the holder, after each of the six views has been found.
   */
  private WfGiftPanelRingPlayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRingLevel, @NonNull ShapeableImageView ivRingPlayCardBg,
      @NonNull ImageView ivRingPlayIcon, @NonNull TextView tvRingPlayDesc,
      @NonNull TextView tvRingPlayDetail, @NonNull TextView tvRingPlayTitle) {
    this.rootView = rootView;
    this.ivRingLevel = ivRingLevel;
    this.ivRingPlayCardBg = ivRingPlayCardBg;
    this.ivRingPlayIcon = ivRingPlayIcon;
    this.tvRingPlayDesc = tvRingPlayDesc;
    this.tvRingPlayDetail = tvRingPlayDetail;
    this.tvRingPlayTitle = tvRingPlayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftPanelRingPlayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; getRoot() must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftPanelRingPlayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the card root for bind instead of the parent.
    // Attaching happens only through the addView below and needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_gift_panel_ring_play_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftPanelRingPlayCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // id changes before every lookup, and a null result breaks out with id still pointing at that
    // view. For example, if only tvRingPlayDetail is missing, the first four lookups pass, the
    // title lookup is skipped, and the message names tvRingPlayDetail.
    missingId: {
      id = RoomResources.id.ivRingLevel;
      ImageView ivRingLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRingLevel == null) {
        break missingId;
      }

      id = RoomResources.id.ivRingPlayCardBg;
      // The declared type makes this lookup expect a ShapeableImageView; a plain ImageView with
      // this id would fail with ClassCastException rather than the missing-view path.
      ShapeableImageView ivRingPlayCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRingPlayCardBg == null) {
        break missingId;
      }

      id = RoomResources.id.ivRingPlayIcon;
      ImageView ivRingPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRingPlayIcon == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingPlayDesc;
      TextView tvRingPlayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRingPlayDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingPlayDetail;
      TextView tvRingPlayDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRingPlayDetail == null) {
        break missingId;
      }

      id = RoomResources.id.tvRingPlayTitle;
      TextView tvRingPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingPlayTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new WfGiftPanelRingPlayCardBinding((ConstraintLayout) rootView, ivRingLevel,
          ivRingPlayCardBg, ivRingPlayIcon, tvRingPlayDesc, tvRingPlayDetail, tvRingPlayTitle);
    }
    // getResourceName resolves the failing numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
