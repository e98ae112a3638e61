/*
 * Binds the sound quality manager sheet layout to thirteen typed child views under a FrameLayout
 * root. inflate loads the layout and passes the root to bind, which resolves the children one id
 * at a time in field order, from clSoundCard through tvTitle. The first id that resolves to
 * nothing ends the search and becomes a NullPointerException naming that id; otherwise all
 * thirteen views and the root go to the private constructor. The sheet container here is a
 * FilletConstraintLayout and the title a FakeBoldTextView, so the views under those ids must be of
 * those classes.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Holds views and nothing else; every field is final and set once in the constructor.
 */
public final class XlvsSheetSoundQualityManagerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clSoundCard;

  @NonNull
  public final ConstraintLayout clSoundQualityHigh;

  @NonNull
  public final View dimView;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView switchClose3A;

  @NonNull
  public final ImageView switchIvSoundQuality;

  @NonNull
  public final TextView tvSoundCardDesc;

  @NonNull
  public final TextView tvSoundCardTitle;

  @NonNull
  public final TextView tvSoundQualityHighDesc;

  @NonNull
  public final TextView tvSoundQualityHighTitle;

  @NonNull
  public final TextView tvSoundQualityStyle;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * bind passes fourteen values by position, so the parameter order must match the lookup results;
   * swapping two arguments of the same type, such as two of the TextViews, would still compile but
   * bind the wrong views.
   */
  private XlvsSheetSoundQualityManagerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clSoundCard, @NonNull ConstraintLayout clSoundQualityHigh,
      @NonNull View dimView, @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull View line1,
      @NonNull ImageView switchClose3A, @NonNull ImageView switchIvSoundQuality,
      @NonNull TextView tvSoundCardDesc, @NonNull TextView tvSoundCardTitle,
      @NonNull TextView tvSoundQualityHighDesc, @NonNull TextView tvSoundQualityHighTitle,
      @NonNull TextView tvSoundQualityStyle, @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clSoundCard = clSoundCard;
    this.clSoundQualityHigh = clSoundQualityHigh;
    this.dimView = dimView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.line1 = line1;
    this.switchClose3A = switchClose3A;
    this.switchIvSoundQuality = switchIvSoundQuality;
    this.tvSoundCardDesc = tvSoundCardDesc;
    this.tvSoundCardTitle = tvSoundCardTitle;
    this.tvSoundQualityHighDesc = tvSoundQualityHighDesc;
    this.tvSoundQualityHighTitle = tvSoundQualityHighTitle;
    this.tvSoundQualityStyle = tvSoundQualityStyle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetSoundQualityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetSoundQualityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_sound_quality_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetSoundQualityManagerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // All lookups share the one id variable and run in this order, so a layout lacking both
      // clSoundCard and tv_title reports only clSoundCard.
      id = RoomResources.id.clSoundCard;
      ConstraintLayout clSoundCard = ViewBindings.findChildViewById(rootView, id);
      if (clSoundCard == null) {
        break missingId;
      }

      id = RoomResources.id.clSoundQualityHigh;
      ConstraintLayout clSoundQualityHigh = ViewBindings.findChildViewById(rootView, id);
      if (clSoundQualityHigh == null) {
        break missingId;
      }

      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      // The assignment casts the result, so a plain ConstraintLayout under layout_sheet_dialog
      // throws ClassCastException rather than the missing-view exception.
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = RoomResources.id.switchClose3A;
      // Both switch views are typed as ImageView; any ImageView subclass under these ids is
      // accepted.
      ImageView switchClose3A = ViewBindings.findChildViewById(rootView, id);
      if (switchClose3A == null) {
        break missingId;
      }

      id = RoomResources.id.switchIvSoundQuality;
      ImageView switchIvSoundQuality = ViewBindings.findChildViewById(rootView, id);
      if (switchIvSoundQuality == null) {
        break missingId;
      }

      id = RoomResources.id.tvSoundCardDesc;
      TextView tvSoundCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundCardDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvSoundCardTitle;
      TextView tvSoundCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundCardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvSoundQualityHighDesc;
      TextView tvSoundQualityHighDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundQualityHighDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvSoundQualityHighTitle;
      TextView tvSoundQualityHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundQualityHighTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvSoundQualityStyle;
      TextView tvSoundQualityStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundQualityStyle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      // tv_title is also used by the other sheets in this package, but each lookup searches only
      // under this root, so it finds this layout's view; it must be a FakeBoldTextView.
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children are found; a non-FrameLayout root
      // then throws ClassCastException.
      return new XlvsSheetSoundQualityManagerBinding((FrameLayout) rootView, clSoundCard,
          clSoundQualityHigh, dimView, layoutSheetDialog, line1, switchClose3A, switchIvSoundQuality,
          tvSoundCardDesc, tvSoundCardTitle, tvSoundQualityHighDesc, tvSoundQualityHighTitle,
          tvSoundQualityStyle, tvTitle);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
