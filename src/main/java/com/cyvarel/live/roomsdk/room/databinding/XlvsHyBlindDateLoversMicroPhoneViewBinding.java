/*
 * Binds the xlvs_hy_blind_date_lovers_micro_phone_view layout and exposes its ConstraintLayout
 * root and thirteen required children as final public fields, two DatePublishMicrophoneView
 * instances among them. Each inflate overload builds the view tree and hands it to bind. bind
 * looks up each child in declaration order and stops at the first one that is absent, so it
 * returns a complete object or none at all. The private constructor only stores the references, so
 * every instance comes from bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.NoPaddingTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.DatePublishMicrophoneView;

public final class XlvsHyBlindDateLoversMicroPhoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flIntimacyView;

  /**
   * The Guideline, and the two Space views further down, are bound like any other child, so
   * removing them from the layout makes bind throw even though they draw nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivIntimacyBg;

  @NonNull
  public final ImageView ivLoveLight;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * The left and right microphones share one view class but are found by separate ids. Swapping
   * those ids in the layout quietly swaps which field holds which view.
   */
  @NonNull
  public final DatePublishMicrophoneView microphoneLeft;

  @NonNull
  public final DatePublishMicrophoneView microphoneRight;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView tvIntimacyDes;

  @NonNull
  public final NoPaddingTextView tvIntimacyTitle;

  @NonNull
  public final NoPaddingTextView tvIntimacyValue;

  /**
   * Typed as plain View, so the layout may put any View subclass under this id without a type
   * mismatch.
   */
  @NonNull
  public final View vIntimacyLine;

  private XlvsHyBlindDateLoversMicroPhoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flIntimacyView, @NonNull Guideline guideLine,
      @NonNull ImageView ivIntimacyBg, @NonNull ImageView ivLoveLight, @NonNull ImageView ivTriangle,
      @NonNull DatePublishMicrophoneView microphoneLeft,
      @NonNull DatePublishMicrophoneView microphoneRight, @NonNull Space spaceLeft,
      @NonNull Space spaceRight, @NonNull TextView tvIntimacyDes,
      @NonNull NoPaddingTextView tvIntimacyTitle, @NonNull NoPaddingTextView tvIntimacyValue,
      @NonNull View vIntimacyLine) {
    this.rootView = rootView;
    this.flIntimacyView = flIntimacyView;
    this.guideLine = guideLine;
    this.ivIntimacyBg = ivIntimacyBg;
    this.ivLoveLight = ivLoveLight;
    this.ivTriangle = ivTriangle;
    this.microphoneLeft = microphoneLeft;
    this.microphoneRight = microphoneRight;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.tvIntimacyDes = tvIntimacyDes;
    this.tvIntimacyTitle = tvIntimacyTitle;
    this.tvIntimacyValue = tvIntimacyValue;
    this.vIntimacyLine = vIntimacyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyBlindDateLoversMicroPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied. Use the three-argument form when the final container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyBlindDateLoversMicroPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so this call returns the inflated root
    // and not the parent; addView below then attaches it when asked.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_blind_date_lovers_micro_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyBlindDateLoversMicroPhoneViewBinding bind(@NonNull View rootView) {

    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, and the error message below uses it.
    int id;
    missingId: {
      // Each step sets id before it searches under rootView. Because findChildViewById is generic,
      // a child of a different class than the declared type fails with ClassCastException at the
      // assignment, not with the missing-view error.
      id = RoomResources.id.flIntimacyView;
      FrameLayout flIntimacyView = ViewBindings.findChildViewById(rootView, id);
      if (flIntimacyView == null) {
        break missingId;
      }

      id = RoomResources.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = RoomResources.id.ivIntimacyBg;
      ImageView ivIntimacyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyBg == null) {
        break missingId;
      }

      // Example: if the layout lacks ivLoveLight, the three lookups before it succeed, id now
      // holds ivLoveLight's id, the break skips every later lookup, and the exception names that
      // resource.
      id = RoomResources.id.ivLoveLight;
      ImageView ivLoveLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveLight == null) {
        break missingId;
      }

      id = RoomResources.id.ivTriangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = RoomResources.id.microphoneLeft;
      DatePublishMicrophoneView microphoneLeft = ViewBindings.findChildViewById(rootView, id);
      if (microphoneLeft == null) {
        break missingId;
      }

      id = RoomResources.id.microphoneRight;
      DatePublishMicrophoneView microphoneRight = ViewBindings.findChildViewById(rootView, id);
      if (microphoneRight == null) {
        break missingId;
      }

      id = RoomResources.id.spaceLeft;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = RoomResources.id.spaceRight;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = RoomResources.id.tvIntimacyDes;
      TextView tvIntimacyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyDes == null) {
        break missingId;
      }

      id = RoomResources.id.tvIntimacyTitle;
      NoPaddingTextView tvIntimacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvIntimacyValue;
      NoPaddingTextView tvIntimacyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyValue == null) {
        break missingId;
      }

      id = RoomResources.id.vIntimacyLine;
      View vIntimacyLine = ViewBindings.findChildViewById(rootView, id);
      if (vIntimacyLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new XlvsHyBlindDateLoversMicroPhoneViewBinding((ConstraintLayout) rootView,
          flIntimacyView, guideLine, ivIntimacyBg, ivLoveLight, ivTriangle, microphoneLeft,
          microphoneRight, spaceLeft, spaceRight, tvIntimacyDes, tvIntimacyTitle, tvIntimacyValue,
          vIntimacyLine);
    }
    // getResourceName gives a package:type/entry string that identifies the absent view. Throwing
    // here means no caller ever receives an object that is only partly bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
