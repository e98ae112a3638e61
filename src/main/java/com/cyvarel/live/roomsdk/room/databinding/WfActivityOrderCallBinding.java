/*
 * Binds the order-call layout: a ConstraintLayout root with 23 required descendants, among them
 * image buttons, text views, nested ConstraintLayouts, a ScrollView, a Barrier and two
 * OrderCallMicrophoneView instances. Both inflate methods inflate the layout detached and pass its
 * root to bind. bind checks the descendants in alphabetical id order, casts the root as callRoot,
 * and builds the binding only when every lookup succeeded. The root is stored twice, in the
 * private rootView and the public callRoot, so getRoot and callRoot return the same view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call.OrderCallMicrophoneView;

public final class WfActivityOrderCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callBackground;

  @NonNull
  public final ConstraintLayout callContent;

  @NonNull
  public final LinearLayout callControls;

  @NonNull
  public final TextView callElapsed;

  @NonNull
  public final ImageButton callExit;

  @NonNull
  public final TextView callFollow;

  @NonNull
  public final ConstraintLayout callHeader;

  @NonNull
  public final ImageButton callMic;

  @NonNull
  public final ImageButton callMinimize;

  /**
   * Helper views are part of the hierarchy too, so this Barrier is found by id and is as required
   * as any visible child.
   */
  @NonNull
  public final Barrier callNamesBottom;

  /**
   * Peer and self avatars share the OrderCallMicrophoneView type and are told apart only by their
   * ids.
   */
  @NonNull
  public final OrderCallMicrophoneView callPeerAvatar;

  @NonNull
  public final TextView callPeerName;

  @NonNull
  public final ImageButton callReport;

  /**
   * Not a child lookup: bind fills this from the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout callRoot;

  @NonNull
  public final TextView callSafety;

  @NonNull
  public final ScrollView callScroll;

  @NonNull
  public final ConstraintLayout callSeats;

  @NonNull
  public final OrderCallMicrophoneView callSelfAvatar;

  @NonNull
  public final TextView callSelfName;

  @NonNull
  public final ConstraintLayout callService;

  @NonNull
  public final TextView callServiceTitle;

  @NonNull
  public final ImageButton callSound;

  @NonNull
  public final ImageView callTitleIcon;

  @NonNull
  public final TextView callWarning;

  /**
   * The 25 parameters follow the field order. In the one call from bind, the first and the
   * fifteenth arguments are the same cast root.
   */
  private WfActivityOrderCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callBackground, @NonNull ConstraintLayout callContent,
      @NonNull LinearLayout callControls, @NonNull TextView callElapsed,
      @NonNull ImageButton callExit, @NonNull TextView callFollow,
      @NonNull ConstraintLayout callHeader, @NonNull ImageButton callMic,
      @NonNull ImageButton callMinimize, @NonNull Barrier callNamesBottom,
      @NonNull OrderCallMicrophoneView callPeerAvatar, @NonNull TextView callPeerName,
      @NonNull ImageButton callReport, @NonNull ConstraintLayout callRoot,
      @NonNull TextView callSafety, @NonNull ScrollView callScroll, @NonNull ConstraintLayout callSeats,
      @NonNull OrderCallMicrophoneView callSelfAvatar, @NonNull TextView callSelfName,
      @NonNull ConstraintLayout callService, @NonNull TextView callServiceTitle,
      @NonNull ImageButton callSound, @NonNull ImageView callTitleIcon,
      @NonNull TextView callWarning) {
    this.rootView = rootView;
    this.callBackground = callBackground;
    this.callContent = callContent;
    this.callControls = callControls;
    this.callElapsed = callElapsed;
    this.callExit = callExit;
    this.callFollow = callFollow;
    this.callHeader = callHeader;
    this.callMic = callMic;
    this.callMinimize = callMinimize;
    this.callNamesBottom = callNamesBottom;
    this.callPeerAvatar = callPeerAvatar;
    this.callPeerName = callPeerName;
    this.callReport = callReport;
    this.callRoot = callRoot;
    this.callSafety = callSafety;
    this.callScroll = callScroll;
    this.callSeats = callSeats;
    this.callSelfAvatar = callSelfAvatar;
    this.callSelfName = callSelfName;
    this.callService = callService;
    this.callServiceTitle = callServiceTitle;
    this.callSound = callSound;
    this.callTitleIcon = callTitleIcon;
    this.callWarning = callWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfActivityOrderCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from its layout_ attributes, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityOrderCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root that bind needs to cast,
    // rather than the parent.
    View root = inflater.inflate(R_2.layout.wf_activity_order_call, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityOrderCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the last id tried names the missing view.
    int id;
    missingId: {
      id = R_2.id.call_background;
      // The generic result is cast to the variable's type, so a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      ImageView callBackground = ViewBindings.findChildViewById(rootView, id);
      if (callBackground == null) {
        break missingId;
      }

      id = R_2.id.call_content;
      ConstraintLayout callContent = ViewBindings.findChildViewById(rootView, id);
      if (callContent == null) {
        break missingId;
      }

      id = R_2.id.call_controls;
      LinearLayout callControls = ViewBindings.findChildViewById(rootView, id);
      if (callControls == null) {
        break missingId;
      }

      id = R_2.id.call_elapsed;
      TextView callElapsed = ViewBindings.findChildViewById(rootView, id);
      if (callElapsed == null) {
        break missingId;
      }

      id = R_2.id.call_exit;
      ImageButton callExit = ViewBindings.findChildViewById(rootView, id);
      if (callExit == null) {
        break missingId;
      }

      id = R_2.id.call_follow;
      TextView callFollow = ViewBindings.findChildViewById(rootView, id);
      if (callFollow == null) {
        break missingId;
      }

      id = R_2.id.call_header;
      ConstraintLayout callHeader = ViewBindings.findChildViewById(rootView, id);
      if (callHeader == null) {
        break missingId;
      }

      id = R_2.id.call_mic;
      ImageButton callMic = ViewBindings.findChildViewById(rootView, id);
      if (callMic == null) {
        break missingId;
      }

      id = R_2.id.call_minimize;
      ImageButton callMinimize = ViewBindings.findChildViewById(rootView, id);
      if (callMinimize == null) {
        break missingId;
      }

      id = R_2.id.call_names_bottom;
      // Barrier is a ConstraintLayout class, so the layout must declare this id on a Barrier for
      // the assignment to succeed.
      Barrier callNamesBottom = ViewBindings.findChildViewById(rootView, id);
      if (callNamesBottom == null) {
        break missingId;
      }

      id = R_2.id.call_peer_avatar;
      // First of the two OrderCallMicrophoneView lookups; the second is call_self_avatar further
      // down.
      OrderCallMicrophoneView callPeerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callPeerAvatar == null) {
        break missingId;
      }

      id = R_2.id.call_peer_name;
      TextView callPeerName = ViewBindings.findChildViewById(rootView, id);
      if (callPeerName == null) {
        break missingId;
      }

      id = R_2.id.call_report;
      ImageButton callReport = ViewBindings.findChildViewById(rootView, id);
      if (callReport == null) {
        break missingId;
      }

      // The cast sits where call_root falls in the alphabetical order. Any missing child checked
      // before it is reported by name before a wrong root type can fail here with
      // ClassCastException.
      ConstraintLayout callRoot = (ConstraintLayout) rootView;

      id = R_2.id.call_safety;
      TextView callSafety = ViewBindings.findChildViewById(rootView, id);
      if (callSafety == null) {
        break missingId;
      }

      id = R_2.id.call_scroll;
      ScrollView callScroll = ViewBindings.findChildViewById(rootView, id);
      if (callScroll == null) {
        break missingId;
      }

      id = R_2.id.call_seats;
      ConstraintLayout callSeats = ViewBindings.findChildViewById(rootView, id);
      if (callSeats == null) {
        break missingId;
      }

      id = R_2.id.call_self_avatar;
      // A layout that reuses one id for both avatars would make this return the same kind of match
      // as the peer lookup, so the two ids must stay distinct.
      OrderCallMicrophoneView callSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callSelfAvatar == null) {
        break missingId;
      }

      id = R_2.id.call_self_name;
      TextView callSelfName = ViewBindings.findChildViewById(rootView, id);
      if (callSelfName == null) {
        break missingId;
      }

      id = R_2.id.call_service;
      ConstraintLayout callService = ViewBindings.findChildViewById(rootView, id);
      if (callService == null) {
        break missingId;
      }

      id = R_2.id.call_service_title;
      TextView callServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (callServiceTitle == null) {
        break missingId;
      }

      id = R_2.id.call_sound;
      ImageButton callSound = ViewBindings.findChildViewById(rootView, id);
      if (callSound == null) {
        break missingId;
      }

      id = R_2.id.call_title_icon;
      ImageView callTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (callTitleIcon == null) {
        break missingId;
      }

      id = R_2.id.call_warning;
      // Last check. Reaching the return means all 23 descendants were found.
      TextView callWarning = ViewBindings.findChildViewById(rootView, id);
      if (callWarning == null) {
        break missingId;
      }

      // callRoot is passed twice, filling both the private rootView and the public callRoot field.
      return new WfActivityOrderCallBinding(callRoot, callBackground, callContent, callControls, callElapsed, callExit, callFollow, callHeader, callMic, callMinimize, callNamesBottom, callPeerAvatar, callPeerName, callReport, callRoot, callSafety,
          callScroll, callSeats, callSelfAvatar, callSelfName, callService, callServiceTitle,
          callSound, callTitleIcon, callWarning);
    }
    // The message names the first missing id in the sequence. For example, if call_report and
    // call_warning are both absent, it names call_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
