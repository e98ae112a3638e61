/*
 * Binds the ten required child views of the wf_home_page_friend_playing_item layout, whose root is
 * a ConstraintLayout, to typed fields. inflate builds the tree and hands the root to bind. bind
 * checks each child in a fixed order and either returns a complete binding or throws naming the
 * first id it could not find. Nothing is cached; each call creates a new binding over the given
 * views.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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
import com.cyvarel.live.roomsdk.base.R_2;

public final class WfHomePageFriendPlayingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatarMask;

  /**
   * This field and ivLottie and tvTitle are typed as project widgets. A plain ImageView or
   * TextView at those ids would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final UserAvatarView ivAvatarView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SafeLottieAnimationView ivLottie;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final FakeBoldTextView tvTitle;

  @NonNull
  public final View viewGap;

  private WfHomePageFriendPlayingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivAvatarMask,
      @NonNull UserAvatarView ivAvatarView, @NonNull ImageView ivGameIcon,
      @NonNull ImageView ivGender, @NonNull SafeLottieAnimationView ivLottie,
      @NonNull TextView tvDesc, @NonNull TextView tvGameName, @NonNull FakeBoldTextView tvTitle,
      @NonNull View viewGap) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatarMask = ivAvatarMask;
    this.ivAvatarView = ivAvatarView;
    this.ivGameIcon = ivGameIcon;
    this.ivGender = ivGender;
    this.ivLottie = ivLottie;
    this.tvDesc = tvDesc;
    this.tvGameName = tvGameName;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageFriendPlayingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFriendPlayingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the returned view is the layout root, not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R_2.layout.wf_home_page_friend_playing_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFriendPlayingItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in id.
    int id;
    // Children are checked top to bottom. If clContent through ivGender exist but iv_lottie does
    // not, the block exits with id set to R_2.id.iv_lottie.
    missingId: {
      id = R_2.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R_2.id.ivAvatarMask;
      ImageView ivAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMask == null) {
        break missingId;
      }

      id = R_2.id.ivAvatarView;
      UserAvatarView ivAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarView == null) {
        break missingId;
      }

      id = R_2.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R_2.id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // The field ivLottie is looked up under the id iv_lottie. The two names differ, so renaming
      // one in the layout or here does not carry over to the other.
      id = R_2.id.iv_lottie;
      SafeLottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R_2.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R_2.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.viewGap;
      // viewGap is declared as plain View, so any view class with this id passes the lookup.
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point. The root cast is the last thing that can
      // fail, if the layout's root is not a ConstraintLayout.
      return new WfHomePageFriendPlayingItemBinding((ConstraintLayout) rootView, clContent,
          ivAvatarMask, ivAvatarView, ivGameIcon, ivGender, ivLottie, tvDesc, tvGameName, tvTitle,
          viewGap);
    }
    // Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
