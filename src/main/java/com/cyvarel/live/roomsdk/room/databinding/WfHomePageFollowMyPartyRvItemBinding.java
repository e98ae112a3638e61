/*
 * Binds a list-row layout whose root is a ConstraintLayout to typed references for its seven named
 * children. inflate loads the row resource and passes the root to bind. bind looks up the content
 * container, the two image views, the avatar, the animation view, the description and the title in
 * that order, and it calls the private constructor only when all seven are found. Callers reach
 * the views only through the public final fields and getRoot.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfHomePageFollowMyPartyRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivActionDesc;

  @NonNull
  public final ImageView ivAvatarMask;

  /**
   * findChildViewById returns the caller's generic type. If the layout declares some other class
   * under this id, the assignment in bind throws ClassCastException and never produces the
   * missing-view error.
   */
  @NonNull
  public final UserAvatarView ivAvatarView;

  @NonNull
  public final SafeLottieAnimationView ivLottie;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private WfHomePageFollowMyPartyRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivActionDesc,
      @NonNull ImageView ivAvatarMask, @NonNull UserAvatarView ivAvatarView,
      @NonNull SafeLottieAnimationView ivLottie, @NonNull TextView tvDesc,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivActionDesc = ivActionDesc;
    this.ivAvatarMask = ivAvatarMask;
    this.ivAvatarView = ivAvatarView;
    this.ivLottie = ivLottie;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageFollowMyPartyRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFollowMyPartyRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // parameters. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.wf_home_page_follow_my_party_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFollowMyPartyRvItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in constructor-argument order. The first null stops the chain, so later
      // children are not searched.
      id = RoomResources.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.ivActionDesc;
      ImageView ivActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivActionDesc == null) {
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

      // The resource entry is named iv_lottie while the field is ivLottie, so a failure here
      // reports the iv_lottie name.
      id = RoomResources.id.iv_lottie;
      SafeLottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = RoomResources.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the row's top-level view is not a
      // ConstraintLayout.
      return new WfHomePageFollowMyPartyRvItemBinding((ConstraintLayout) rootView, clContent,
          ivActionDesc, ivAvatarMask, ivAvatarView, ivLottie, tvDesc, tvTitle);
    }
    // Reached only by a break. For example, if clContent and ivActionDesc are found but
    // ivAvatarMask is not, id holds ivAvatarMask's id, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
