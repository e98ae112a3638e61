/*
 * Inflates or wraps the treasure box layout and holds its ConstraintLayout root with six child
 * views: a CircleProgress, a rounded background, two SafeLottieAnimationViews, an image and a text
 * label. bind resolves the children by id in declaration order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The root is stored twice, privately for
 * getRoot and publicly as rootView, and bind passes the same object to both.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress;

public final class XlvsHyLayoutRoomTreasureBoxBinding implements ViewBinding {
  /**
   * This private field backs getRoot. Its underscore only separates it from the public rootView
   * field, which holds the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CircleProgress circleProgressView;

  @NonNull
  public final FilletConstraintLayout clBgBox;

  @NonNull
  public final SafeLottieAnimationView ivLottieReceiveEnable;

  @NonNull
  public final SafeLottieAnimationView ivLottieTaskFinish;

  @NonNull
  public final ImageView ivTreasureBox;

  /**
   * Filled from the root view passed to bind, not from a child lookup, so this field can never be
   * the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReceiveEnable;

  /**
   * The first parameter feeds getRoot and rootView2 feeds the public rootView field. bind passes
   * the same view in both positions, so their order only matters when this constructor is called
   * directly.
   */
  private XlvsHyLayoutRoomTreasureBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress circleProgressView, @NonNull FilletConstraintLayout clBgBox,
      @NonNull SafeLottieAnimationView ivLottieReceiveEnable,
      @NonNull SafeLottieAnimationView ivLottieTaskFinish, @NonNull ImageView ivTreasureBox,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvReceiveEnable) {
    this.rootView_ = rootView;
    this.circleProgressView = circleProgressView;
    this.clBgBox = clBgBox;
    this.ivLottieReceiveEnable = ivLottieReceiveEnable;
    this.ivLottieTaskFinish = ivLottieTaskFinish;
    this.ivTreasureBox = ivTreasureBox;
    this.rootView = rootView2;
    this.tvReceiveEnable = tvReceiveEnable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyLayoutRoomTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutRoomTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the layout's own root is returned for binding.
    // Attaching happens afterwards only if requested.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_room_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutRoomTreasureBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks run in the order circleProgressView, clBgBox, ivLottieReceiveEnable,
    // ivLottieTaskFinish, ivTreasureBox, then tvReceiveEnable. If, say, only ivLottieTaskFinish is
    // absent, the first three succeed, the fourth breaks, and the error names ivLottieTaskFinish.
    missingId: {
      id = RoomResources.id.circleProgressView;
      CircleProgress circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      id = RoomResources.id.clBgBox;
      FilletConstraintLayout clBgBox = ViewBindings.findChildViewById(rootView, id);
      if (clBgBox == null) {
        break missingId;
      }

      id = RoomResources.id.ivLottieReceiveEnable;
      SafeLottieAnimationView ivLottieReceiveEnable = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieReceiveEnable == null) {
        break missingId;
      }

      id = RoomResources.id.ivLottieTaskFinish;
      SafeLottieAnimationView ivLottieTaskFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieTaskFinish == null) {
        break missingId;
      }

      id = RoomResources.id.ivTreasureBox;
      ImageView ivTreasureBox = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureBox == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check here. A root that is not
      // a ConstraintLayout throws ClassCastException before tvReceiveEnable is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = RoomResources.id.tvReceiveEnable;
      TextView tvReceiveEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEnable == null) {
        break missingId;
      }

      return new XlvsHyLayoutRoomTreasureBoxBinding((ConstraintLayout) rootView,
          circleProgressView, clBgBox, ivLottieReceiveEnable, ivLottieTaskFinish, ivTreasureBox,
          rootView2, tvReceiveEnable);
    }
    // id still holds the value from the failed lookup, so the resource name reported is that of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
