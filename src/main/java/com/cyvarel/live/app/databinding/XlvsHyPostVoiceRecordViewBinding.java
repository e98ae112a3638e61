/*
 * Binds the voice record view layout to typed fields. These are a CircleProgress and three
 * FilletConstraintLayout containers for re-record, record done and record status, each with a
 * matching ImageView and TextView id. There are also a SafeLottieAnimationView and a time
 * TextView. Callers go through inflate, which hands the tree to bind. bind checks the twelve
 * children one by one in field order and builds the binding only after every check passes. The
 * ConstraintLayout root is held privately and returned by getRoot.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress;

public final class XlvsHyPostVoiceRecordViewBinding implements ViewBinding {
  /**
   * Not looked up by id; bind casts the root view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final CircleProgress circleProgressView;

  @NonNull
  public final FilletConstraintLayout fclReRecord;

  @NonNull
  public final FilletConstraintLayout fclRecordDone;

  @NonNull
  public final FilletConstraintLayout fclRecordStatus;

  @NonNull
  public final ImageView ivReRecord;

  @NonNull
  public final ImageView ivRecordDone;

  @NonNull
  public final ImageView ivRecordStatus;

  @NonNull
  public final SafeLottieAnimationView lottiePlaying;

  @NonNull
  public final TextView tvReRecord;

  @NonNull
  public final TextView tvRecordDone;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. bind is the only caller, passing the cast root and the twelve children in field
   * order.
   */
  private XlvsHyPostVoiceRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress circleProgressView,
      @NonNull FilletConstraintLayout fclReRecord,
      @NonNull FilletConstraintLayout fclRecordDone,
      @NonNull FilletConstraintLayout fclRecordStatus, @NonNull ImageView ivReRecord,
      @NonNull ImageView ivRecordDone, @NonNull ImageView ivRecordStatus,
      @NonNull SafeLottieAnimationView lottiePlaying, @NonNull TextView tvReRecord,
      @NonNull TextView tvRecordDone, @NonNull TextView tvRecordStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.fclReRecord = fclReRecord;
    this.fclRecordDone = fclRecordDone;
    this.fclRecordStatus = fclRecordStatus;
    this.ivReRecord = ivReRecord;
    this.ivRecordDone = ivRecordDone;
    this.ivRecordStatus = ivRecordStatus;
    this.lottiePlaying = lottiePlaying;
    this.tvReRecord = tvReRecord;
    this.tvRecordDone = tvRecordDone;
    this.tvRecordStatus = tvRecordStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPostVoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyPostVoiceRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than through inflate, so bind always receives
    // the inflated root itself. Had inflate attached the view, it would have returned the parent
    // instead.
    View root = inflater.inflate(R.layout.xlvs_hy_post_voice_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyPostVoiceRecordViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before searching, so at any break id names the view just found missing.
    missingId: {
      id = R.id.circle_progress_view;
      CircleProgress circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = R.id.fcl_re_record;
      FilletConstraintLayout fclReRecord = ViewBindings.findChildViewById(rootView, id);
      if (fclReRecord == null) {
        break missingId;
      }

      id = R.id.fcl_record_done;
      FilletConstraintLayout fclRecordDone = ViewBindings.findChildViewById(rootView, id);
      if (fclRecordDone == null) {
        break missingId;
      }

      id = R.id.fcl_record_status;
      FilletConstraintLayout fclRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (fclRecordStatus == null) {
        break missingId;
      }

      id = R.id.iv_re_record;
      ImageView ivReRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivReRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_done;
      ImageView ivRecordDone = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordDone == null) {
        break missingId;
      }

      id = R.id.iv_record_status;
      ImageView ivRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStatus == null) {
        break missingId;
      }

      // Searched only within rootView's tree, so views with the same id in other layouts are not
      // matched.
      id = R.id.lottie_playing;
      SafeLottieAnimationView lottiePlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlaying == null) {
        break missingId;
      }

      id = R.id.tv_re_record;
      TextView tvReRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvReRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_done;
      TextView tvRecordDone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDone == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      TextView tvRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new XlvsHyPostVoiceRecordViewBinding((ConstraintLayout) rootView, circleProgressView,
          fclReRecord, fclRecordDone, fclRecordStatus, ivReRecord, ivRecordDone, ivRecordStatus,
          lottiePlaying, tvReRecord, tvRecordDone, tvRecordStatus, tvTime);
    }
    // For example, with iv_record_done absent, id is iv_record_done when the break fires. The five
    // later lookups are skipped, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
