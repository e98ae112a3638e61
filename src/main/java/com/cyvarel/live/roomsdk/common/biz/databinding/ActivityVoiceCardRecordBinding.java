/*
 * Gives typed access to the views of the activity_voice_card_record layout. The three-argument
 * inflate creates the layout, optionally attaches it, and passes the root to bind; the
 * one-argument form calls it with no parent. bind resolves thirteen required descendants by id,
 * one after another, and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException with the first missing id's resource name. The root is cast to
 * ConstraintLayout and stored as both rootView_ and rootView.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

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

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.common.biz.R_2;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardRecordProgressView;
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder;

public final class ActivityVoiceCardRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView ivVoiceCardAction;

  @NonNull
  public final ImageView ivVoiceCardReRecord;

  @NonNull
  public final ImageView ivVoiceCardSave;

  @NonNull
  public final ImageView ivVoiceCardSwitch;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatusBarHeightPlaceholder statusBarHeightPlaceholder;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvVoiceCardContent;

  @NonNull
  public final TextView tvVoiceCardDesc;

  @NonNull
  public final TextView tvVoiceCardRecordTime;

  @NonNull
  public final TextView tvVoiceCardUpload;

  @NonNull
  public final VoiceCardRecordProgressView voiceCardRecordProgress;

  @NonNull
  public final TextView voiceCardTitle;

  /**
   * Called only from bind, with views that each passed a null check, so no public field of a built
   * binding is null.
   */
  private ActivityVoiceCardRecordBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView backgroundView, @NonNull ImageView ivVoiceCardAction,
      @NonNull ImageView ivVoiceCardReRecord, @NonNull ImageView ivVoiceCardSave,
      @NonNull ImageView ivVoiceCardSwitch, @NonNull ConstraintLayout rootView,
      @NonNull StatusBarHeightPlaceholder statusBarHeightPlaceholder,
      @NonNull CommonTitleView titleView, @NonNull TextView tvVoiceCardContent,
      @NonNull TextView tvVoiceCardDesc, @NonNull TextView tvVoiceCardRecordTime,
      @NonNull TextView tvVoiceCardUpload,
      @NonNull VoiceCardRecordProgressView voiceCardRecordProgress,
      @NonNull TextView voiceCardTitle) {
    this.rootView_ = rootView_;
    this.backgroundView = backgroundView;
    this.ivVoiceCardAction = ivVoiceCardAction;
    this.ivVoiceCardReRecord = ivVoiceCardReRecord;
    this.ivVoiceCardSave = ivVoiceCardSave;
    this.ivVoiceCardSwitch = ivVoiceCardSwitch;
    this.rootView = rootView;
    this.statusBarHeightPlaceholder = statusBarHeightPlaceholder;
    this.titleView = titleView;
    this.tvVoiceCardContent = tvVoiceCardContent;
    this.tvVoiceCardDesc = tvVoiceCardDesc;
    this.tvVoiceCardRecordTime = tvVoiceCardRecordTime;
    this.tvVoiceCardUpload = tvVoiceCardUpload;
    this.voiceCardRecordProgress = voiceCardRecordProgress;
    this.voiceCardTitle = voiceCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVoiceCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; parent, if
    // given, only shapes that root's layout params. With attachToParent true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R_2.layout.activity_voice_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so a failed bind leaves the new root already added to the parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCardRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child breaks out and is reported below.
    int id;
    missingId: {
      id = R_2.id.backgroundView;
      // Only descendants of rootView are searched, so an id placed on rootView itself is not
      // found. A rootView that is not a ViewGroup yields null here.
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R_2.id.ivVoiceCardAction;
      ImageView ivVoiceCardAction = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardAction == null) {
        break missingId;
      }

      id = R_2.id.ivVoiceCardReRecord;
      ImageView ivVoiceCardReRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardReRecord == null) {
        break missingId;
      }

      id = R_2.id.ivVoiceCardSave;
      ImageView ivVoiceCardSave = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardSave == null) {
        break missingId;
      }

      id = R_2.id.ivVoiceCardSwitch;
      ImageView ivVoiceCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardSwitch == null) {
        break missingId;
      }

      // The cast comes after the first five lookups. Once those five are found, a root that is not
      // a ConstraintLayout raises ClassCastException here rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R_2.id.status_bar_height_placeholder;
      StatusBarHeightPlaceholder statusBarHeightPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHeightPlaceholder == null) {
        break missingId;
      }

      id = R_2.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R_2.id.tvVoiceCardContent;
      TextView tvVoiceCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCardContent == null) {
        break missingId;
      }

      id = R_2.id.tvVoiceCardDesc;
      TextView tvVoiceCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCardDesc == null) {
        break missingId;
      }

      id = R_2.id.tvVoiceCardRecordTime;
      TextView tvVoiceCardRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCardRecordTime == null) {
        break missingId;
      }

      id = R_2.id.tvVoiceCardUpload;
      TextView tvVoiceCardUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCardUpload == null) {
        break missingId;
      }

      id = R_2.id.voiceCardRecordProgress;
      VoiceCardRecordProgressView voiceCardRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardRecordProgress == null) {
        break missingId;
      }

      id = R_2.id.voiceCardTitle;
      TextView voiceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardTitle == null) {
        break missingId;
      }

      // rootView and root are the same object; passing both fills rootView_ and rootView, and the
      // remaining arguments follow the constructor's parameter order.
      return new ActivityVoiceCardRecordBinding((ConstraintLayout) rootView, backgroundView,
          ivVoiceCardAction, ivVoiceCardReRecord, ivVoiceCardSave, ivVoiceCardSwitch, root,
          statusBarHeightPlaceholder, titleView, tvVoiceCardContent, tvVoiceCardDesc,
          tvVoiceCardRecordTime, tvVoiceCardUpload, voiceCardRecordProgress, voiceCardTitle);
    }
    // id holds the last id assigned before the break, which is the one not found. For example, a
    // layout without tvVoiceCardRecordTime passes the first nine lookups and stops on the tenth,
    // so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
