/*
 * Binds a standalone layout whose root is a ConstraintLayout, and exposes 14 of its descendant
 * views as final, non-null fields. inflate() creates the layout, optionally adds it to a parent
 * and hands the new root to bind(). bind() looks up each view by id in a fixed order, throws at
 * the first missing one, and only then casts the root to ConstraintLayout. The root here is the
 * inflated layout itself, so getRoot() returns a view the caller can add to or remove from a
 * container.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView;
import com.cyvarel.live.roomsdk.room.biz.mic.game.BilliardsGameLayout;

public final class XlvsLayoutMicrophoneGameBilliardsBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind() casts its argument to that class; binding a root of any
   * other type fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnPrepare;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final FilletConstraintLayout contentPrepare;

  @NonNull
  public final BilliardsGameLayout contentRun;

  @NonNull
  public final FilletConstraintLayout contentRunBar;

  @NonNull
  public final ImageView ivGameOver;

  @NonNull
  public final ImageView ivGameSetting;

  @NonNull
  public final ImageView ivPrepareSetting;

  @NonNull
  public final LinearLayout layoutMicLine1;

  @NonNull
  public final LinearLayout llPrepare;

  @NonNull
  public final MicrophoneView microphoneHost;

  @NonNull
  public final TextView tvError;

  /**
   * Private so bind() is the sole caller, which guarantees every argument was found first.
   */
  private XlvsLayoutMicrophoneGameBilliardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExit, @NonNull Button btnPrepare, @NonNull Button btnRetry,
      @NonNull Button btnShare, @NonNull FilletConstraintLayout contentPrepare,
      @NonNull BilliardsGameLayout contentRun, @NonNull FilletConstraintLayout contentRunBar,
      @NonNull ImageView ivGameOver, @NonNull ImageView ivGameSetting,
      @NonNull ImageView ivPrepareSetting, @NonNull LinearLayout layoutMicLine1,
      @NonNull LinearLayout llPrepare, @NonNull MicrophoneView microphoneHost,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnPrepare = btnPrepare;
    this.btnRetry = btnRetry;
    this.btnShare = btnShare;
    this.contentPrepare = contentPrepare;
    this.contentRun = contentRun;
    this.contentRunBar = contentRunBar;
    this.ivGameOver = ivGameOver;
    this.ivGameSetting = ivGameSetting;
    this.ivPrepareSetting = ivPrepareSetting;
    this.layoutMicLine1 = layoutMicLine1;
    this.llPrepare = llPrepare;
    this.microphoneHost = microphoneHost;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneGameBilliardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the layout's root are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMicrophoneGameBilliardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type without adding it, so attachment is decided separately below.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_game_billiards, parent, false);
    // attachToParent true needs a non-null parent; with a null parent addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root whether or not it was attached, so the result is the same apart from its
    // parent.
    return bind(root);
  }

  /**
   * Only descendants of rootView are matched, never rootView itself; if rootView is not a
   * ViewGroup, every lookup returns null and bind() throws for btn_exit.
   */
  @NonNull
  public static XlvsLayoutMicrophoneGameBilliardsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view in the exception.
    int id;
    missingId: {
      id = RoomResources.id.btn_exit;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException here rather than the missing-view exception.
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = RoomResources.id.btn_prepare;
      Button btnPrepare = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepare == null) {
        break missingId;
      }

      id = RoomResources.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = RoomResources.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = RoomResources.id.content_prepare;
      FilletConstraintLayout contentPrepare = ViewBindings.findChildViewById(rootView, id);
      if (contentPrepare == null) {
        break missingId;
      }

      id = RoomResources.id.content_run;
      BilliardsGameLayout contentRun = ViewBindings.findChildViewById(rootView, id);
      if (contentRun == null) {
        break missingId;
      }

      id = RoomResources.id.content_run_bar;
      FilletConstraintLayout contentRunBar = ViewBindings.findChildViewById(rootView, id);
      if (contentRunBar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_game_over;
      ImageView ivGameOver = ViewBindings.findChildViewById(rootView, id);
      if (ivGameOver == null) {
        break missingId;
      }

      id = RoomResources.id.iv_game_setting;
      ImageView ivGameSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSetting == null) {
        break missingId;
      }

      id = RoomResources.id.iv_prepare_setting;
      ImageView ivPrepareSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepareSetting == null) {
        break missingId;
      }

      id = RoomResources.id.layout_mic_line_1;
      LinearLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.ll_prepare;
      LinearLayout llPrepare = ViewBindings.findChildViewById(rootView, id);
      if (llPrepare == null) {
        break missingId;
      }

      id = RoomResources.id.microphone_host;
      MicrophoneView microphoneHost = ViewBindings.findChildViewById(rootView, id);
      if (microphoneHost == null) {
        break missingId;
      }

      id = RoomResources.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast runs only after all 14 lookups succeed, so a root of the wrong type passes every
      // id check before it fails with ClassCastException. The arguments must follow the
      // constructor order, since the four Button parameters come first and a swap would still
      // compile.
      return new XlvsLayoutMicrophoneGameBilliardsBinding((ConstraintLayout) rootView, btnExit,
          btnPrepare, btnRetry, btnShare, contentPrepare, contentRun, contentRunBar, ivGameOver,
          ivGameSetting, ivPrepareSetting, layoutMicLine1, llPrepare, microphoneHost, tvError);
    }
    // Example: if btn_exit and btn_prepare are found but btn_retry is not, the break leaves id at
    // RoomResources.id.btn_retry and getResourceName yields its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
