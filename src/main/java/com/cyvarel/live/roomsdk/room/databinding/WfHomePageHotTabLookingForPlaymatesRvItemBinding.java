/*
 * Binds a list-row layout whose root is a ConstraintLayout to typed references for six children: a
 * content container, two image views, an avatar view, an animation view and a title. inflate loads
 * the row resource and passes its root to bind. bind resolves the children in declaration order
 * and builds the instance only when all six are present. The row has a gender image in place of
 * the description and action image found in similar rows.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHomePageHotTabLookingForPlaymatesRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatarMask;

  @NonNull
  public final UserAvatarView ivAvatarView;

  /**
   * A plain ImageView found by the ivGender id. If the layout declares a different class for it,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SafeLottieAnimationView ivLottie;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private WfHomePageHotTabLookingForPlaymatesRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAvatarMask,
      @NonNull UserAvatarView ivAvatarView, @NonNull ImageView ivGender,
      @NonNull SafeLottieAnimationView ivLottie, @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatarMask = ivAvatarMask;
    this.ivAvatarView = ivAvatarView;
    this.ivGender = ivGender;
    this.ivLottie = ivLottie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageHotTabLookingForPlaymatesRvItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageHotTabLookingForPlaymatesRvItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching is done by the addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_home_page_hot_tab_looking_for_playmates_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageHotTabLookingForPlaymatesRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break, id names exactly the child
      // that failed.
      id = RoomResources.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.ivAvatarMask;
      ImageView ivAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMask == null) {
        break missingId;
      }

      id = RoomResources.id.ivAvatarView;
      UserAvatarView ivAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarView == null) {
        break missingId;
      }

      id = RoomResources.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // The field is ivLottie, but the resource entry looked up is iv_lottie, and that name is the
      // one reported on failure.
      id = RoomResources.id.iv_lottie;
      SafeLottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the row root is another view
      // type.
      return new WfHomePageHotTabLookingForPlaymatesRvItemBinding((ConstraintLayout) rootView,
          clContent, ivAvatarMask, ivAvatarView, ivGender, ivLottie, tvTitle);
    }
    // For example, if clContent, ivAvatarMask and ivAvatarView resolve but ivGender does not, id
    // is ivGender's id, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
