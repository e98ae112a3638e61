/*
 * Binds the live bullet item layout, rooted at a ConstraintLayout, to sixteen typed child
 * references, among them a LiveMsgView, an RtlImageView, five WebImageViews and plain image and
 * text views. Callers get a binding from either inflate overload or from bind on an existing view.
 * The inflate paths inflate without attaching, optionally add the root to the parent, and always
 * end in bind. bind looks up all sixteen ids in a fixed order inside a labeled block and
 * constructs the binding only when every lookup succeeds. If one fails, id still holds that view's
 * id and bind throws with its resource name, so a partially filled binding is never returned.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView;

public final class XlvsViewLiveBulletItemBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBulletMsgArea;

  @NonNull
  public final FrameLayout flText;

  /**
   * Declared as RtlImageView, so the view under iv_live_bullet must be that class or a subclass;
   * findChildViewById returns an unchecked generic type, so any other class surfaces as
   * ClassCastException inside bind.
   */
  @NonNull
  public final RtlImageView ivLiveBullet;

  @NonNull
  public final ImageView ivLiveBulletTranslationStatus;

  @NonNull
  public final WebImageView ivPlusOne;

  @NonNull
  public final ImageView ivTaillight1;

  @NonNull
  public final ImageView ivTaillight2;

  @NonNull
  public final LiveMsgView liveMsgView;

  @NonNull
  public final LinearLayout llBulletMsg;

  @NonNull
  public final FilletLinearLayout llLiveBulletTranslation;

  @NonNull
  public final TextView tvLiveBulletTranslation;

  @NonNull
  public final TextView tvLiveBulletTranslationLabel;

  @NonNull
  public final WebImageView winLeftDown;

  @NonNull
  public final WebImageView winLeftUp;

  @NonNull
  public final WebImageView winRightDown;

  @NonNull
  public final WebImageView winRightUp;

  /**
   * Takes the root plus sixteen children in the same order bind finds them; code outside this
   * class cannot call it, so every field is guaranteed non-null.
   */
  private XlvsViewLiveBulletItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBulletMsgArea, @NonNull FrameLayout flText,
      @NonNull RtlImageView ivLiveBullet, @NonNull ImageView ivLiveBulletTranslationStatus,
      @NonNull WebImageView ivPlusOne, @NonNull ImageView ivTaillight1,
      @NonNull ImageView ivTaillight2, @NonNull LiveMsgView liveMsgView,
      @NonNull LinearLayout llBulletMsg,
      @NonNull FilletLinearLayout llLiveBulletTranslation,
      @NonNull TextView tvLiveBulletTranslation,
      @NonNull TextView tvLiveBulletTranslationLabel,
      @NonNull WebImageView winLeftDown, @NonNull WebImageView winLeftUp,
      @NonNull WebImageView winRightDown, @NonNull WebImageView winRightUp) {
    this.rootView = rootView;
    this.clBulletMsgArea = clBulletMsgArea;
    this.flText = flText;
    this.ivLiveBullet = ivLiveBullet;
    this.ivLiveBulletTranslationStatus = ivLiveBulletTranslationStatus;
    this.ivPlusOne = ivPlusOne;
    this.ivTaillight1 = ivTaillight1;
    this.ivTaillight2 = ivTaillight2;
    this.liveMsgView = liveMsgView;
    this.llBulletMsg = llBulletMsg;
    this.llLiveBulletTranslation = llLiveBulletTranslation;
    this.tvLiveBulletTranslation = tvLiveBulletTranslation;
    this.tvLiveBulletTranslationLabel = tvLiveBulletTranslationLabel;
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

  /**
   * Creates a detached item root with no parent layout params; the caller adds it to a container
   * itself.
   */
  @NonNull
  public static XlvsViewLiveBulletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is invoked on it
   * directly; passing parent to inflate still lets it provide layout params for the root.
   */
  @NonNull
  public static XlvsViewLiveBulletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout with all sixteen ids below it. Worked case: if the
   * first seven lookups succeed and live_msg_view is missing, the block exits with id equal to
   * live_msg_view's id. The remaining eight lookups are skipped, and the thrown message ends with
   * that id's resource name.
   */
  @NonNull
  public static XlvsViewLiveBulletItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = RoomResources.id.cl_bullet_msg_area;
      ConstraintLayout clBulletMsgArea = ViewBindings.findChildViewById(rootView, id);
      if (clBulletMsgArea == null) {
        break missingId;
      }

      id = RoomResources.id.flText;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_bullet;
      RtlImageView ivLiveBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBullet == null) {
        break missingId;
      }

      id = RoomResources.id.iv_live_bullet_translation_status;
      ImageView ivLiveBulletTranslationStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBulletTranslationStatus == null) {
        break missingId;
      }

      id = RoomResources.id.iv_plus_one;
      WebImageView ivPlusOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusOne == null) {
        break missingId;
      }

      // ivTaillight1 and ivTaillight2 are looked up under separate ids, so each must be present on
      // its own; finding one does not satisfy the other.
      id = RoomResources.id.ivTaillight1;
      ImageView ivTaillight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTaillight1 == null) {
        break missingId;
      }

      id = RoomResources.id.ivTaillight2;
      ImageView ivTaillight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTaillight2 == null) {
        break missingId;
      }

      id = RoomResources.id.live_msg_view;
      LiveMsgView liveMsgView = ViewBindings.findChildViewById(rootView, id);
      if (liveMsgView == null) {
        break missingId;
      }

      id = RoomResources.id.llBulletMsg;
      LinearLayout llBulletMsg = ViewBindings.findChildViewById(rootView, id);
      if (llBulletMsg == null) {
        break missingId;
      }

      id = RoomResources.id.ll_live_bullet_translation;
      FilletLinearLayout llLiveBulletTranslation = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBulletTranslation == null) {
        break missingId;
      }

      id = RoomResources.id.tv_live_bullet_translation;
      TextView tvLiveBulletTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBulletTranslation == null) {
        break missingId;
      }

      id = RoomResources.id.tv_live_bullet_translation_label;
      TextView tvLiveBulletTranslationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBulletTranslationLabel == null) {
        break missingId;
      }

      // All four win_ lookups are required; removing any one of them from the layout makes every
      // bind of this item throw.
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

      // Runs only after all sixteen lookups returned non-null; the root cast happens here, after
      // the child checks, so a root of the wrong type yields ClassCastException rather than the
      // missing-view error.
      return new XlvsViewLiveBulletItemBinding((ConstraintLayout) rootView, clBulletMsgArea, flText,
          ivLiveBullet, ivLiveBulletTranslationStatus, ivPlusOne, ivTaillight1, ivTaillight2,
          liveMsgView, llBulletMsg, llLiveBulletTranslation, tvLiveBulletTranslation,
          tvLiveBulletTranslationLabel, winLeftDown, winLeftUp, winRightDown, winRightUp);
    }
    // getResourceName yields the package:type/entry name for the message; an id unknown to
    // rootView's resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
