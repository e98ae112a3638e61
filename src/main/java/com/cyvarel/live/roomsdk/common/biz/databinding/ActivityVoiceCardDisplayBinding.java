/*
 * Gives typed access to the views of the activity_voice_card_display layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds ten required descendants by id in a fixed order and hands them to the private constructor.
 * If a child cannot be found, bind throws a NullPointerException naming that id's resource, so any
 * binding it returns holds only non-null views. The root must be a ConstraintLayout, because bind
 * casts it and stores it in two fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.R_2;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayView;
import com.cyvarel.live.util.statusbar.StatusBarHeightPlaceholder;

public final class ActivityVoiceCardDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FilletLabelTextView ActionBackgroundView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView ivActionDelete;

  @NonNull
  public final ImageView ivActionReRecord;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivAvatarView;

  @NonNull
  public final StatusBarHeightPlaceholder statusBarHeightPlaceholder;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final FilletTextView tvVoiceCardStatus;

  @NonNull
  public final VoiceCardPlayView voiceCardPlayView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field is set
   * once to a non-null view.
   */
  private ActivityVoiceCardDisplayBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FilletLabelTextView ActionBackgroundView, @NonNull ImageView backgroundView,
      @NonNull ImageView ivActionDelete, @NonNull ImageView ivActionReRecord,
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView sivAvatarView,
      @NonNull StatusBarHeightPlaceholder statusBarHeightPlaceholder,
      @NonNull CommonTitleView titleView, @NonNull TextView tvAccountName,
      @NonNull FilletTextView tvVoiceCardStatus, @NonNull VoiceCardPlayView voiceCardPlayView) {
    this.rootView_ = rootView_;
    this.ActionBackgroundView = ActionBackgroundView;
    this.backgroundView = backgroundView;
    this.ivActionDelete = ivActionDelete;
    this.ivActionReRecord = ivActionReRecord;
    this.rootView = rootView;
    this.sivAvatarView = sivAvatarView;
    this.statusBarHeightPlaceholder = statusBarHeightPlaceholder;
    this.titleView = titleView;
    this.tvAccountName = tvAccountName;
    this.tvVoiceCardStatus = tvVoiceCardStatus;
    this.voiceCardPlayView = voiceCardPlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityVoiceCardDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceCardDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root rather than the
    // parent; a non-null parent still supplies layout params for that root. Attaching is done by
    // hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R_2.layout.activity_voice_card_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceCardDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child breaks out and is reported below.
    int id;
    missingId: {
      id = R_2.id.ActionBackgroundView;
      // findChildViewById searches only the descendants of rootView, not rootView itself. It
      // returns null when rootView is not a ViewGroup, which makes this first check fail.
      FilletLabelTextView ActionBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (ActionBackgroundView == null) {
        break missingId;
      }

      id = R_2.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R_2.id.ivActionDelete;
      ImageView ivActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivActionDelete == null) {
        break missingId;
      }

      id = R_2.id.ivActionReRecord;
      ImageView ivActionReRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivActionReRecord == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once those four children have been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R_2.id.sivAvatarView;
      ShapeableImageView sivAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatarView == null) {
        break missingId;
      }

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

      id = R_2.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R_2.id.tvVoiceCardStatus;
      FilletTextView tvVoiceCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceCardStatus == null) {
        break missingId;
      }

      id = R_2.id.voiceCardPlayView;
      VoiceCardPlayView voiceCardPlayView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCardPlayView == null) {
        break missingId;
      }

      return new ActivityVoiceCardDisplayBinding((ConstraintLayout) rootView, ActionBackgroundView,
          backgroundView, ivActionDelete, ivActionReRecord, root, sivAvatarView,
          statusBarHeightPlaceholder, titleView, tvAccountName, tvVoiceCardStatus,
          voiceCardPlayView);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout lacking
    // voiceCardPlayView passes the nine earlier lookups and leaves id at R_2.id.voiceCardPlayView,
    // so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
