/*
 * Binds the xlvs_view_live_bullet_item_img layout to typed fields, so callers reach its child
 * views without looking each one up again. Both inflate overloads end in bind. bind looks up every
 * required child by ID, stops at the first one that is absent and throws; when all are present it
 * builds one holder whose fields never change. The root must be a ConstraintLayout because bind
 * casts it to that type, and the holder keeps the root for getRoot.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemImgBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBulletMsgArea;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final RtlImageView ivLiveBullet;

  /**
   * This field is typed FilletImageView even though its name and ID say webImageView; the type
   * follows the view found under that ID.
   */
  @NonNull
  public final FilletImageView webImageView;

  /**
   * All four win* corner views are WebImageView and each is required, so bind fails if any one of
   * them is absent from the layout.
   */
  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private XlvsViewLiveBulletItemImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBulletMsgArea, @NonNull FrameLayout flImage,
      @NonNull RtlImageView ivLiveBullet, @NonNull FilletImageView webImageView,
      @NonNull WebImageView winLeftDown, @NonNull WebImageView winLeftUp,
      @NonNull WebImageView winRightDown, @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.clBulletMsgArea = clBulletMsgArea;
    this.flImage = flImage;
    this.ivLiveBullet = ivLiveBullet;
    this.webImageView = webImageView;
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
  public static XlvsViewLiveBulletItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below by hand, so bind receives
    // the new root itself in both cases.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_img, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and returns only if every one is found; findChildViewById
   * searches below rootView, so a match on rootView's own ID does not count.
   */
  @NonNull
  public static XlvsViewLiveBulletItemImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing ID; if flImage
      // is absent, the first check passes and the second breaks with id equal to
      // RoomResources.id.flImage.
      id = RoomResources.id.cl_bullet_msg_area;
      ConstraintLayout clBulletMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (clBulletMsgArea == null) {
        break missingId;
      }

      id = RoomResources.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = RoomResources.id.webImageView;
      FilletImageView webImageView = ViewBindings.findChildViewById(rootView, id);
      if (webImageView == null) {
        break missingId;
      }

      id = RoomResources.id.win_left_down;
      WebImageView winLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (winLeftDown == null) {
        break missingId;
      }

      id = RoomResources.id.win_left_up;
      WebImageView winLeftUp = ViewBindings.findChildViewById(rootView, id);
      if (winLeftUp == null) {
        break missingId;
      }

      id = RoomResources.id.win_right_down;
      WebImageView winRightDown = ViewBindings.findChildViewById(rootView, id);
      if (winRightDown == null) {
        break missingId;
      }

      id = RoomResources.id.win_right_up;
      WebImageView winRightUp = ViewBindings.findChildViewById(rootView, id);
      if (winRightUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child is present.
      return new XlvsViewLiveBulletItemImgBinding((ConstraintLayout) rootView, clBulletMsgArea,
          flImage, ivLiveBullet, webImageView, winLeftDown, winLeftUp, winRightDown, winRightUp);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message, and throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
