/*
 * Binds the blind-dating microphone layout to typed view references. inflate builds the tree from
 * the layout resource, attaches it to a parent if asked, and calls bind. bind looks up eleven
 * required children by resource id, one after another, and throws a NullPointerException naming
 * the first absent one. When all are found, the binding stores the root and every child in final
 * fields.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.DateHostMicrophoneView;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneCombContainer;
import com.cyvarel.live.roomsdk.room.biz.view.LiveDateTitleStatusView;

/**
 * Built only through bind, because the constructor is private, so every field is set to a view
 * that was found.
 */
public final class XlvsHyViewBlindDatingMicParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateHostMicrophoneView bindDateHost;

  @NonNull
  public final ConstraintLayout clBlindDateCombArea;

  @NonNull
  public final TextView conciergeAreaTitle;

  @NonNull
  public final FilletConstraintLayout flConciergeArea;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LiveDateTitleStatusView liveDateTitleStatusView;

  @NonNull
  public final LinearLayout llSingleDogArea;

  @NonNull
  public final MicrophoneCombContainer loverContainer1;

  @NonNull
  public final MicrophoneCombContainer loverContainer2;

  @NonNull
  public final MicrophoneCombContainer loverContainer3;

  @NonNull
  public final MicrophoneCombContainer loverContainer4;

  /**
   * Called only once all eleven lookups in bind have succeeded.
   */
  private XlvsHyViewBlindDatingMicParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateHostMicrophoneView bindDateHost,
      @NonNull ConstraintLayout clBlindDateCombArea, @NonNull TextView conciergeAreaTitle,
      @NonNull FilletConstraintLayout flConciergeArea, @NonNull Guideline guideLine,
      @NonNull LiveDateTitleStatusView liveDateTitleStatusView,
      @NonNull LinearLayout llSingleDogArea,
      @NonNull MicrophoneCombContainer loverContainer1,
      @NonNull MicrophoneCombContainer loverContainer2,
      @NonNull MicrophoneCombContainer loverContainer3,
      @NonNull MicrophoneCombContainer loverContainer4) {
    this.rootView = rootView;
    this.bindDateHost = bindDateHost;
    this.clBlindDateCombArea = clBlindDateCombArea;
    this.conciergeAreaTitle = conciergeAreaTitle;
    this.flConciergeArea = flConciergeArea;
    this.guideLine = guideLine;
    this.liveDateTitleStatusView = liveDateTitleStatusView;
    this.llSingleDogArea = llSingleDogArea;
    this.loverContainer1 = loverContainer1;
    this.loverContainer2 = loverContainer2;
    this.loverContainer3 = loverContainer3;
    this.loverContainer4 = loverContainer4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewBlindDatingMicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewBlindDatingMicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the root while a non-null parent still provides
    // the layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_blind_dating_mic_parent, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewBlindDatingMicParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break jumps past the return with id holding the id that was not found, which the code
    // after the block turns into the exception message.
    missingId: {
      // Lookups stop at the first miss: if loverContainer2 and loverContainer4 were both absent,
      // only loverContainer2 would be named.
      id = RoomResources.id.bindDateHost;
      DateHostMicrophoneView bindDateHost = ViewBindings.findChildViewById(rootView, id);
      if (bindDateHost == null) {
        break missingId;
      }

      id = RoomResources.id.clBlindDateCombArea;
      ConstraintLayout clBlindDateCombArea = ViewBindings.findChildViewById(rootView, id);
      if (clBlindDateCombArea == null) {
        break missingId;
      }

      id = RoomResources.id.conciergeAreaTitle;
      TextView conciergeAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (conciergeAreaTitle == null) {
        break missingId;
      }

      id = RoomResources.id.flConciergeArea;
      FilletConstraintLayout flConciergeArea = ViewBindings.findChildViewById(rootView, id);
      if (flConciergeArea == null) {
        break missingId;
      }

      id = RoomResources.id.guideLine;
      // A Guideline is a view in the tree too, so it must carry this id and be present, just like
      // the visible children.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // This resource id is live_date_title_status_view, which differs from the field name, so a
      // renamed layout id has to be updated here.
      id = RoomResources.id.live_date_title_status_view;
      LiveDateTitleStatusView liveDateTitleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (liveDateTitleStatusView == null) {
        break missingId;
      }

      id = RoomResources.id.llSingleDogArea;
      LinearLayout llSingleDogArea = ViewBindings.findChildViewById(rootView, id);
      if (llSingleDogArea == null) {
        break missingId;
      }

      // Each of the four containers is looked up on its own, and the absence of any one fails the
      // whole bind.
      id = RoomResources.id.loverContainer1;
      MicrophoneCombContainer loverContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (loverContainer1 == null) {
        break missingId;
      }

      id = RoomResources.id.loverContainer2;
      MicrophoneCombContainer loverContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (loverContainer2 == null) {
        break missingId;
      }

      id = RoomResources.id.loverContainer3;
      MicrophoneCombContainer loverContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (loverContainer3 == null) {
        break missingId;
      }

      id = RoomResources.id.loverContainer4;
      MicrophoneCombContainer loverContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (loverContainer4 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new XlvsHyViewBlindDatingMicParentBinding((ConstraintLayout) rootView, bindDateHost,
          clBlindDateCombArea, conciergeAreaTitle, flConciergeArea, guideLine,
          liveDateTitleStatusView, llSingleDogArea, loverContainer1, loverContainer2, loverContainer3,
          loverContainer4);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
