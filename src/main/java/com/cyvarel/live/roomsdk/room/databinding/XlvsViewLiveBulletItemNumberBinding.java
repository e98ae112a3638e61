/*
 * Binds the xlvs_view_live_bullet_item_number layout to a holder with ten required children under
 * a ConstraintLayout root: a message area, a bullet image, three ImageViews inside a
 * LinearLayout's ID group, and four corner WebImageViews. Both inflate overloads route into bind.
 * bind checks the children in a fixed order and throws at the first one that is absent, so only a
 * complete set produces an instance.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBulletMsgArea;

  @NonNull
  public final RtlImageView ivLiveBullet;

  /**
   * ivOne, ivThree and ivTwo are all plain ImageView, so the compiler cannot catch them being
   * swapped in the constructor call.
   */
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  /**
   * Image parameters come in the order ivOne, ivThree, ivTwo, not numeric order; the new call in
   * bind must keep that same order, or a view is bound under the wrong field without any error.
   */
  private XlvsViewLiveBulletItemNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBulletMsgArea, @NonNull RtlImageView ivLiveBullet,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llNumber, @NonNull WebImageView winLeftDown,
      @NonNull WebImageView winLeftUp, @NonNull WebImageView winRightDown,
      @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.clBulletMsgArea = clBulletMsgArea;
    this.ivLiveBullet = ivLiveBullet;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llNumber = llNumber;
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
  public static XlvsViewLiveBulletItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemNumberBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported. If both iv_two and ll_number are missing,
    // iv_two is checked fifth and ll_number sixth, so the break happens with id equal to
    // RoomResources.id.iv_two and only that name appears in the message.
    missingId: {
      id = RoomResources.id.cl_bullet_msg_area;
      ConstraintLayout clBulletMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (clBulletMsgArea == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = RoomResources.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = RoomResources.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = RoomResources.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // ll_number is looked up from rootView like the others, not from inside the three image
      // views, so its place in the tree does not affect the search.
      id = RoomResources.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsViewLiveBulletItemNumberBinding((ConstraintLayout) rootView, clBulletMsgArea,
          ivLiveBullet, ivOne, ivThree, ivTwo, llNumber, winLeftDown, winLeftUp, winRightDown,
          winRightUp);
    }
    // Runs only after a break and turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
