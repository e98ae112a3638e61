/*
 * Binds a layout whose children are a nested ConstraintLayout area, a FrameLayout, a plain image,
 * an RtlImageView and four WebImageViews named by corner. Either inflate overload leads into bind,
 * which resolves the eight children in declaration order. It returns a holder only when all of
 * them are found, and otherwise throws with the first missing resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.R;

public final class XlvsViewLiveBulletItemEmojiBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is distinct from clBulletMsgArea, which is a descendant looked up by
   * its own id even though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBulletMsgArea;

  @NonNull
  public final FrameLayout flEmoji;

  @NonNull
  public final ImageView ivBulletEmojiView;

  @NonNull
  public final RtlImageView ivLiveBullet;

  /**
   * The four WebImageView fields are looked up in the order left-down, left-up, right-down,
   * right-up, which decides which one is named when more than one is absent.
   */
  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  private XlvsViewLiveBulletItemEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBulletMsgArea, @NonNull FrameLayout flEmoji,
      @NonNull ImageView ivBulletEmojiView, @NonNull RtlImageView ivLiveBullet,
      @NonNull WebImageView winLeftDown, @NonNull WebImageView winLeftUp,
      @NonNull WebImageView winRightDown, @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.clBulletMsgArea = clBulletMsgArea;
    this.flEmoji = flEmoji;
    this.ivBulletEmojiView = ivBulletEmojiView;
    this.ivLiveBullet = ivLiveBullet;
    this.winLeftDown = winLeftDown;
    this.winLeftUp = winLeftUp;
    this.winRightDown = winRightDown;
    this.winRightUp = winRightUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root has no parent layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because the inflater reads parent only for layout params
    // and the addView below does the attaching. parent must therefore be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xlvs_view_live_bullet_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemEmojiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches only below the root, so each of these ids must belong to a
    // descendant; a match on the root itself would count as missing.
    missingId: {
      id = R.id.cl_bullet_msg_area;
      ConstraintLayout clBulletMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (clBulletMsgArea == null) {
        break missingId;
      }

      id = R.id.flEmoji;
      FrameLayout flEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flEmoji == null) {
        break missingId;
      }

      id = R.id.iv_bullet_emoji_view;
      ImageView ivBulletEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletEmojiView == null) {
        break missingId;
      }

      id = R.id.iv_live_bullet;
      // The declared type here must match the view class in the layout. A different class surfaces
      // as a ClassCastException at this assignment rather than as the missing-view error.
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = R.id.win_left_down;
      WebImageView winLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (winLeftDown == null) {
        break missingId;
      }

      id = R.id.win_left_up;
      WebImageView winLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (winLeftUp == null) {
        break missingId;
      }

      id = R.id.win_right_down;
      WebImageView winRightDown = ViewBindings.findChildViewById(rootView, id);
      if (winRightDown == null) {
        break missingId;
      }

      id = R.id.win_right_up;
      WebImageView winRightUp = ViewBindings.findChildViewById(rootView, id);
      if (winRightUp == null) {
        break missingId;
      }

      return new XlvsViewLiveBulletItemEmojiBinding((ConstraintLayout) rootView, clBulletMsgArea,
          flEmoji, ivBulletEmojiView, ivLiveBullet, winLeftDown, winLeftUp, winRightDown,
          winRightUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
