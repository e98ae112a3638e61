/*
 * Binds the views of one room-list row layout to typed fields, so callers can reach each child
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or calls bind directly on a view it already has.
 * bind looks up every child by ID in a fixed order and builds the binding only when all of them
 * are found. The first absent child stops the lookup and raises an exception naming that ID.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.infra.widget.LevelTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is set once and
 * points into the same view tree that getRoot returns.
 */
public final class ItemRoomsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so it always holds the view that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flRegion;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final FilletImageView ivLock;

  @NonNull
  public final WebImageView ivRightTag;

  @NonNull
  public final ImageView ivRocketStatus;

  @NonNull
  public final ImageView ivTurntable;

  @NonNull
  public final SafeLottieAnimationView ivVoice;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRoomStatus;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final CardView tagCardView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final LevelTextView tvLevel;

  @NonNull
  public final FilletTextView tvMarkInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final TextView tvUserTheme;

  @NonNull
  public final WebImageView wivCover;

  @NonNull
  public final ImageView wivCoverExt;

  @NonNull
  public final WebImageView wivRegion;

  /**
   * Only stores references and does no checks of its own; it relies on bind having found every
   * view non-null before calling it.
   */
  private ItemRoomsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopView, @NonNull FrameLayout flCover,
      @NonNull FrameLayout flRegion, @NonNull ImageView ivGender,
      @NonNull FilletImageView ivLock, @NonNull WebImageView ivRightTag,
      @NonNull ImageView ivRocketStatus, @NonNull ImageView ivTurntable,
      @NonNull SafeLottieAnimationView ivVoice, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRoomStatus, @NonNull LinearLayout llTag,
      @NonNull CardView tagCardView, @NonNull TextView tvCount, @NonNull LevelTextView tvLevel,
      @NonNull FilletTextView tvMarkInfo, @NonNull TextView tvName,
      @NonNull FakeBoldTextView tvTitle, @NonNull TextView tvUserTheme,
      @NonNull WebImageView wivCover, @NonNull ImageView wivCoverExt,
      @NonNull WebImageView wivRegion) {
    this.rootView = rootView;
    this.clTopView = clTopView;
    this.flCover = flCover;
    this.flRegion = flRegion;
    this.ivGender = ivGender;
    this.ivLock = ivLock;
    this.ivRightTag = ivRightTag;
    this.ivRocketStatus = ivRocketStatus;
    this.ivTurntable = ivTurntable;
    this.ivVoice = ivVoice;
    this.llName = llName;
    this.llRoomStatus = llRoomStatus;
    this.llTag = llTag;
    this.tagCardView = tagCardView;
    this.tvCount = tvCount;
    this.tvLevel = tvLevel;
    this.tvMarkInfo = tvMarkInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUserTheme = tvUserTheme;
    this.wivCover = wivCover;
    this.wivCoverExt = wivCoverExt;
    this.wivRegion = wivRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted, so the call returns the
    // layout's own root instead of the parent. The parent is still used to build layout params for
    // that root.
    View root = inflater.inflate(R.layout.item_rooms_list, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any inflated root goes through the same checks as a view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ItemRoomsListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing, for the error message.
    int id;
    // Labeled block: a failed lookup breaks out of it, which skips the return and falls through to
    // the exception below. Only a full pass through all lookups reaches the return.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.cl_topView;
      // A null result means no child view with this ID exists under rootView. A view that has the
      // ID but another class raises ClassCastException at this assignment instead.
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_region;
      FrameLayout flRegion = ViewBindings.findChildViewById(rootView, id);
      if (flRegion == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      FilletImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_right_tag;
      WebImageView ivRightTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTag == null) {
        break missingId;
      }

      id = R.id.iv_rocket_status;
      ImageView ivRocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketStatus == null) {
        break missingId;
      }

      id = R.id.iv_turntable;
      ImageView ivTurntable = ViewBindings.findChildViewById(rootView, id);
      if (ivTurntable == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      SafeLottieAnimationView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_roomStatus;
      LinearLayout llRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRoomStatus == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // Same check-and-break pattern as the lookups above, one step per required child view.
      id = R.id.tagCardView;
      CardView tagCardView = ViewBindings.findChildViewById(rootView, id);
      if (tagCardView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_level;
      LevelTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_MarkInfo;
      FilletTextView tvMarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_theme;
      TextView tvUserTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTheme == null) {
        break missingId;
      }

      id = R.id.wiv_cover;
      WebImageView wivCover = ViewBindings.findChildViewById(rootView, id);
      if (wivCover == null) {
        break missingId;
      }

      id = R.id.wiv_cover_ext;
      ImageView wivCoverExt = ViewBindings.findChildViewById(rootView, id);
      if (wivCoverExt == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-two child views were found.
      id = R.id.wiv_region;
      WebImageView wivRegion = ViewBindings.findChildViewById(rootView, id);
      if (wivRegion == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ItemRoomsListBinding((ConstraintLayout) rootView, clTopView, flCover, flRegion,
          ivGender, ivLock, ivRightTag, ivRocketStatus, ivTurntable, ivVoice, llName, llRoomStatus,
          llTag, tagCardView, tvCount, tvLevel, tvMarkInfo, tvName, tvTitle, tvUserTheme, wivCover,
          wivCoverExt, wivRegion);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if tv_count
    // was absent, id still holds R.id.tv_count and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no binding with a null field is ever built, which
    // is what the NonNull marks on the fields rest on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
