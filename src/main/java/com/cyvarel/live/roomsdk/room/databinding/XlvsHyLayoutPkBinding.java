/*
 * Binds the PK layout, whose views are inflated straight into a caller's container instead of
 * under a root of their own. inflate requires a parent, adds the layout's views to it, and then
 * binds that parent, so getRoot returns the caller's container. bind looks up twenty views: three
 * boss seat views per side and their two LinearLayout holders, red and blue progress bar frames,
 * images and texts, the mic backgrounds, the countdown view, and three web images. Each lookup
 * runs in a fixed order, and the first one that finds nothing ends bind with an exception naming
 * that view's ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.PkCountdownView;
import com.cyvarel.live.roomsdk.room.biz.mic.PkProgressBarTextView;
import com.cyvarel.live.roomsdk.room.biz.view.PkBossSeatView;

public final class XlvsHyLayoutPkBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate it is the caller's parent, which this binding does not
   * create.
   */
  @NonNull
  private final View rootView;

  /**
   * Six seat views, numbered 1 to 3 on each side, each found separately by its own ID.
   */
  @NonNull
  public final PkBossSeatView bossSeatViewLeft1;

  @NonNull
  public final PkBossSeatView bossSeatViewLeft2;

  @NonNull
  public final PkBossSeatView bossSeatViewLeft3;

  @NonNull
  public final PkBossSeatView bossSeatViewRight1;

  @NonNull
  public final PkBossSeatView bossSeatViewRight2;

  @NonNull
  public final PkBossSeatView bossSeatViewRight3;

  /**
   * Red and blue parts come in pairs: a frame, a bar image and a text view each, found under fl_,
   * iv_ and tv_progress_bar IDs.
   */
  @NonNull
  public final FrameLayout flProgressBarBlue;

  @NonNull
  public final FrameLayout flProgressBarRed;

  @NonNull
  public final RtlImageView ivPkMicBlueBg;

  @NonNull
  public final RtlImageView ivPkMicRedBg;

  @NonNull
  public final RtlImageView ivProgressBarBlue;

  @NonNull
  public final RtlImageView ivProgressBarRed;

  /**
   * Left and right LinearLayouts are found by their own IDs, separately from the seat views.
   */
  @NonNull
  public final LinearLayout llBossSeatViewLeft;

  @NonNull
  public final LinearLayout llBossSeatViewRight;

  /**
   * A PkCountdownView; the ll prefix comes from its ID ll_pk_countdown, not from its type.
   */
  @NonNull
  public final PkCountdownView llPkCountdown;

  @NonNull
  public final PkProgressBarTextView tvProgressBarBlue;

  @NonNull
  public final PkProgressBarTextView tvProgressBarRed;

  /**
   * Three WebImageView fields: one centre image on the bar and one stimulate image per side.
   */
  @NonNull
  public final WebImageView wivProgressBarCenter;

  @NonNull
  public final WebImageView wivProgressBarStimulateBlue;

  @NonNull
  public final WebImageView wivProgressBarStimulateRed;

  private XlvsHyLayoutPkBinding(@NonNull View rootView, @NonNull PkBossSeatView bossSeatViewLeft1,
      @NonNull PkBossSeatView bossSeatViewLeft2, @NonNull PkBossSeatView bossSeatViewLeft3,
      @NonNull PkBossSeatView bossSeatViewRight1, @NonNull PkBossSeatView bossSeatViewRight2,
      @NonNull PkBossSeatView bossSeatViewRight3, @NonNull FrameLayout flProgressBarBlue,
      @NonNull FrameLayout flProgressBarRed, @NonNull RtlImageView ivPkMicBlueBg,
      @NonNull RtlImageView ivPkMicRedBg, @NonNull RtlImageView ivProgressBarBlue,
      @NonNull RtlImageView ivProgressBarRed, @NonNull LinearLayout llBossSeatViewLeft,
      @NonNull LinearLayout llBossSeatViewRight, @NonNull PkCountdownView llPkCountdown,
      @NonNull PkProgressBarTextView tvProgressBarBlue,
      @NonNull PkProgressBarTextView tvProgressBarRed, @NonNull WebImageView wivProgressBarCenter,
      @NonNull WebImageView wivProgressBarStimulateBlue,
      @NonNull WebImageView wivProgressBarStimulateRed) {
    this.rootView = rootView;
    this.bossSeatViewLeft1 = bossSeatViewLeft1;
    this.bossSeatViewLeft2 = bossSeatViewLeft2;
    this.bossSeatViewLeft3 = bossSeatViewLeft3;
    this.bossSeatViewRight1 = bossSeatViewRight1;
    this.bossSeatViewRight2 = bossSeatViewRight2;
    this.bossSeatViewRight3 = bossSeatViewRight3;
    this.flProgressBarBlue = flProgressBarBlue;
    this.flProgressBarRed = flProgressBarRed;
    this.ivPkMicBlueBg = ivPkMicBlueBg;
    this.ivPkMicRedBg = ivPkMicRedBg;
    this.ivProgressBarBlue = ivProgressBarBlue;
    this.ivProgressBarRed = ivProgressBarRed;
    this.llBossSeatViewLeft = llBossSeatViewLeft;
    this.llBossSeatViewRight = llBossSeatViewRight;
    this.llPkCountdown = llPkCountdown;
    this.tvProgressBarBlue = tvProgressBarBlue;
    this.tvProgressBarRed = tvProgressBarRed;
    this.wivProgressBarCenter = wivProgressBarCenter;
    this.wivProgressBarStimulateBlue = wivProgressBarStimulateBlue;
    this.wivProgressBarStimulateRed = wivProgressBarStimulateRed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings there is no one-argument overload and no attach flag: the layout's
   * views can only go into an existing parent.
   */
  @NonNull
  public static XlvsHyLayoutPkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is not kept
    // because bind searches parent directly.
    inflater.inflate(RoomResources.layout.xlvs_hy_layout_pk, parent);
    // Binding parent means the lookups search all of its children, including views it held before;
    // parent should hold no other views with these IDs, since the first match is the one bound.
    return bind(parent);
  }

  /**
   * Takes any View and never casts it, so the root may be whatever container type the caller
   * supplies.
   */
  @NonNull
  public static XlvsHyLayoutPkBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; it is always assigned before the matching lookup, so after a
    // break it names the view that was not found.
    int id;
    missingId: {
      // The lookups run in field order, left seats first; if, for example, both bossSeatViewLeft2
      // and tv_progress_bar_red were missing, the exception would name bossSeatViewLeft2, the
      // earlier one.
      id = RoomResources.id.bossSeatViewLeft1;
      PkBossSeatView bossSeatViewLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewLeft1 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewLeft2;
      PkBossSeatView bossSeatViewLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewLeft2 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewLeft3;
      PkBossSeatView bossSeatViewLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewLeft3 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewRight1;
      PkBossSeatView bossSeatViewRight1 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewRight1 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewRight2;
      PkBossSeatView bossSeatViewRight2 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewRight2 == null) {
        break missingId;
      }

      id = RoomResources.id.bossSeatViewRight3;
      PkBossSeatView bossSeatViewRight3 = ViewBindings.findChildViewById(rootView, id);
      if (bossSeatViewRight3 == null) {
        break missingId;
      }

      id = RoomResources.id.fl_progress_bar_blue;
      FrameLayout flProgressBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBarBlue == null) {
        break missingId;
      }

      id = RoomResources.id.fl_progress_bar_red;
      FrameLayout flProgressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (flProgressBarRed == null) {
        break missingId;
      }

      id = RoomResources.id.iv_pk_mic_blue_bg;
      RtlImageView ivPkMicBlueBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMicBlueBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_pk_mic_red_bg;
      RtlImageView ivPkMicRedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPkMicRedBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_progress_bar_blue;
      RtlImageView ivProgressBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBarBlue == null) {
        break missingId;
      }

      id = RoomResources.id.iv_progress_bar_red;
      RtlImageView ivProgressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressBarRed == null) {
        break missingId;
      }

      id = RoomResources.id.ll_bossSeatViewLeft;
      LinearLayout llBossSeatViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBossSeatViewLeft == null) {
        break missingId;
      }

      id = RoomResources.id.ll_bossSeatViewRight;
      LinearLayout llBossSeatViewRight = ViewBindings.findChildViewById(rootView, id);
      if (llBossSeatViewRight == null) {
        break missingId;
      }

      id = RoomResources.id.ll_pk_countdown;
      // The declared type is enforced by an unchecked cast inside the generic lookup, so a view of
      // another class under this ID throws ClassCastException.
      PkCountdownView llPkCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llPkCountdown == null) {
        break missingId;
      }

      id = RoomResources.id.tv_progress_bar_blue;
      PkProgressBarTextView tvProgressBarBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarBlue == null) {
        break missingId;
      }

      id = RoomResources.id.tv_progress_bar_red;
      PkProgressBarTextView tvProgressBarRed = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarRed == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_progress_bar_center;
      WebImageView wivProgressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (wivProgressBarCenter == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_progress_bar_stimulate_blue;
      WebImageView wivProgressBarStimulateBlue = ViewBindings.findChildViewById(rootView, id);
      if (wivProgressBarStimulateBlue == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_progress_bar_stimulate_red;
      WebImageView wivProgressBarStimulateRed = ViewBindings.findChildViewById(rootView, id);
      if (wivProgressBarStimulateRed == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is passed through as given.
      return new XlvsHyLayoutPkBinding(rootView, bossSeatViewLeft1, bossSeatViewLeft2,
          bossSeatViewLeft3, bossSeatViewRight1, bossSeatViewRight2, bossSeatViewRight3,
          flProgressBarBlue, flProgressBarRed, ivPkMicBlueBg, ivPkMicRedBg, ivProgressBarBlue,
          ivProgressBarRed, llBossSeatViewLeft, llBossSeatViewRight, llPkCountdown,
          tvProgressBarBlue, tvProgressBarRed, wivProgressBarCenter, wivProgressBarStimulateBlue,
          wivProgressBarStimulateRed);
    }
    // getResourceName converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
