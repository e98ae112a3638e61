/*
 * Binds the thirteen child views of the xlvs_hy_view_live_spy_mic_vote_result_popup layout, whose
 * root is a ConstraintLayout. They are five arrow and finger views, a LinearLayout, and seven
 * TextViews numbered tvMic0 to tvMic6. Each inflate overload creates a new root and routes it to
 * bind, which is also the entry point for a root inflated elsewhere. bind looks the ids up in
 * field order and either builds the binding with all thirteen views or throws, naming the first id
 * not found.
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

import com.cyvarel.live.base.biz.widget.imageview.WfImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewLiveSpyMicVoteResultPopupBinding implements ViewBinding {
  /**
   * Private, and exposed only as the ConstraintLayout returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivArrowLeft, ivArrowRight, ivFingerLeft and ivFingerRight share the type WfImageView.
   * ivArrowUp below is a plain ImageView, so the up arrow offers only ImageView methods.
   */
  @NonNull
  public final WfImageView ivArrowLeft;

  @NonNull
  public final WfImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final WfImageView ivFingerLeft;

  @NonNull
  public final WfImageView ivFingerRight;

  @NonNull
  public final LinearLayout layoutPopUp;

  /**
   * tvMic0 through tvMic6 are separate fields rather than an array, so code that picks one by
   * number must map that number to its field itself.
   */
  @NonNull
  public final TextView tvMic0;

  @NonNull
  public final TextView tvMic1;

  @NonNull
  public final TextView tvMic2;

  @NonNull
  public final TextView tvMic3;

  @NonNull
  public final TextView tvMic4;

  @NonNull
  public final TextView tvMic5;

  @NonNull
  public final TextView tvMic6;

  /**
   * Receives the views in the same order bind finds them; an instance exists only when every one
   * was found.
   */
  private XlvsHyViewLiveSpyMicVoteResultPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfImageView ivArrowLeft, @NonNull WfImageView ivArrowRight,
      @NonNull ImageView ivArrowUp, @NonNull WfImageView ivFingerLeft,
      @NonNull WfImageView ivFingerRight, @NonNull LinearLayout layoutPopUp,
      @NonNull TextView tvMic0, @NonNull TextView tvMic1, @NonNull TextView tvMic2,
      @NonNull TextView tvMic3, @NonNull TextView tvMic4, @NonNull TextView tvMic5,
      @NonNull TextView tvMic6) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowUp = ivArrowUp;
    this.ivFingerLeft = ivFingerLeft;
    this.ivFingerRight = ivFingerRight;
    this.layoutPopUp = layoutPopUp;
    this.tvMic0 = tvMic0;
    this.tvMic1 = tvMic1;
    this.tvMic2 = tvMic2;
    this.tvMic3 = tvMic3;
    this.tvMic4 = tvMic4;
    this.tvMic5 = tvMic5;
    this.tvMic6 = tvMic6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
   */
  @NonNull
  public static XlvsHyViewLiveSpyMicVoteResultPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent adds the root to parent after inflation, so a true flag needs a
   * non-null parent for addView.
   */
  @NonNull
  public static XlvsHyViewLiveSpyMicVoteResultPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the ConstraintLayout root,
    // which is what bind must receive.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_mic_vote_result_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewLiveSpyMicVoteResultPopupBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the failure path knows which view was missing.
    int id;
    missingId: {
      id = RoomResources.id.iv_arrow_left;
      WfImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_arrow_right;
      WfImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = RoomResources.id.iv_arrow_up;
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = RoomResources.id.iv_finger_left;
      WfImageView ivFingerLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerLeft == null) {
        break missingId;
      }

      id = RoomResources.id.iv_finger_right;
      WfImageView ivFingerRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerRight == null) {
        break missingId;
      }

      id = RoomResources.id.layout_pop_up;
      LinearLayout layoutPopUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopUp == null) {
        break missingId;
      }

      // The seven mic TextViews are checked in ascending order. For example, with tv_mic_3 absent,
      // tv_mic_0 to tv_mic_2 resolve, id stays on tv_mic_3, and the exception message ends with
      // its resource name.
      id = RoomResources.id.tv_mic_0;
      TextView tvMic0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic0 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_1;
      TextView tvMic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_2;
      TextView tvMic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic2 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_3;
      TextView tvMic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic3 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_4;
      TextView tvMic4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic4 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_5;
      TextView tvMic5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic5 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_6;
      TextView tvMic6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMic6 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. A root of another type throws
      // ClassCastException, but only after every lookup has already succeeded.
      return new XlvsHyViewLiveSpyMicVoteResultPopupBinding((ConstraintLayout) rootView,
          ivArrowLeft, ivArrowRight, ivArrowUp, ivFingerLeft, ivFingerRight, layoutPopUp, tvMic0,
          tvMic1, tvMic2, tvMic3, tvMic4, tvMic5, tvMic6);
    }
    // The message is "Missing required view with ID: " followed by the name from getResourceName,
    // in the form package:id/entry, for example ending in id/layout_pop_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
