/*
 * Binds a floating card layout rooted at a ConstraintLayout to eleven typed children. They are an
 * avatar frame, a Barrier, mask, two background and arrow images, an avatar view, a
 * SafeLottieAnimationView, an inner ConstraintLayout, and title and description text views.
 * inflate builds the tree and calls bind, which looks up every child by id in a fixed order and
 * returns a binding only when all eleven are found. Otherwise bind throws NullPointerException
 * with the resource name of the first id that was not found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;

public final class WfMeetFloatingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  /**
   * A Barrier is a ConstraintLayout helper that other views can be constrained against. It is
   * still a View child, so it is found by id like the rest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivAvatarMask;

  @NonNull
  public final ImageView ivChineseBackGround;

  @NonNull
  public final ImageView ivEnglishBackGround;

  @NonNull
  public final UserAvatarView ivFloatAvatar;

  @NonNull
  public final SafeLottieAnimationView ivLottie;

  @NonNull
  public final ImageView ivSwipeHintArrow;

  /**
   * Looked up as a child by id, so it is a view inside rootView rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private WfMeetFloatingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull Barrier barrier,
      @NonNull ImageView ivAvatarMask, @NonNull ImageView ivChineseBackGround,
      @NonNull ImageView ivEnglishBackGround, @NonNull UserAvatarView ivFloatAvatar,
      @NonNull SafeLottieAnimationView ivLottie, @NonNull ImageView ivSwipeHintArrow,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.barrier = barrier;
    this.ivAvatarMask = ivAvatarMask;
    this.ivChineseBackGround = ivChineseBackGround;
    this.ivEnglishBackGround = ivEnglishBackGround;
    this.ivFloatAvatar = ivFloatAvatar;
    this.ivLottie = ivLottie;
    this.ivSwipeHintArrow = ivSwipeHintArrow;
    this.mainContainer = mainContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfMeetFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMeetFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_meet_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfMeetFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share this block. The first null breaks out with id still set to that
    // lookup's id, and the lookups after it never run.
    missingId: {
      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mask;
      ImageView ivAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMask == null) {
        break missingId;
      }

      id = R.id.iv_chinese_back_ground;
      ImageView ivChineseBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivChineseBackGround == null) {
        break missingId;
      }

      id = R.id.iv_english_back_ground;
      ImageView ivEnglishBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishBackGround == null) {
        break missingId;
      }

      id = R.id.iv_float_avatar;
      UserAvatarView ivFloatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lottie;
      SafeLottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.iv_swipe_hint_arrow;
      ImageView ivSwipeHintArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeHintArrow == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. A missing child is therefore
      // reported before a root that is not a ConstraintLayout throws ClassCastException.
      return new WfMeetFloatingViewBinding((ConstraintLayout) rootView, avatarContainer, barrier,
          ivAvatarMask, ivChineseBackGround, ivEnglishBackGround, ivFloatAvatar, ivLottie,
          ivSwipeHintArrow, mainContainer, tvDesc, tvTitle);
    }
    // For example, if only tv_title is absent, every earlier lookup succeeds and id ends as
    // R.id.tv_title. The message is then the fixed prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
