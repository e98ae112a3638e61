/*
 * Holds typed references to the post member layout, whose LinearLayout root is exposed twice,
 * through getRoot and through the public rootView field. bind finds ten children by ID below the
 * root, casts the root itself instead of looking it up, and passes that one view as both root
 * arguments to the private constructor. The inflate overloads build the tree and delegate to bind.
 * If any child ID is absent, the first missing one in lookup order is named in a
 * NullPointerException and no binding is returned.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;

public final class LayoutPostMemberBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SafeLottieAnimationView ivLottieRoom;

  @NonNull
  public final ImageView ivPostMore;

  @NonNull
  public final LinearLayout llExtraInfo;

  /**
   * Same object as rootView_ in every instance, since bind passes one cast view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FilletTextView tvGoChat;

  @NonNull
  public final FilletTextView tvPostFollow;

  @NonNull
  public final FakeBoldTextView tvPostLocation;

  @NonNull
  public final FakeBoldTextView tvPostTime;

  @NonNull
  public final UserAvatarView userAvatar;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final UserGradeTextLayout userNickLayout;

  private LayoutPostMemberBinding(@NonNull LinearLayout rootView_,
      @NonNull SafeLottieAnimationView ivLottieRoom, @NonNull ImageView ivPostMore,
      @NonNull LinearLayout llExtraInfo, @NonNull LinearLayout rootView,
      @NonNull FilletTextView tvGoChat, @NonNull FilletTextView tvPostFollow,
      @NonNull FakeBoldTextView tvPostLocation, @NonNull FakeBoldTextView tvPostTime,
      @NonNull UserAvatarView userAvatar, @NonNull LabelView userGenderAndVipLayout,
      @NonNull UserGradeTextLayout userNickLayout) {
    this.rootView_ = rootView_;
    this.ivLottieRoom = ivLottieRoom;
    this.ivPostMore = ivPostMore;
    this.llExtraInfo = llExtraInfo;
    this.rootView = rootView;
    this.tvGoChat = tvGoChat;
    this.tvPostFollow = tvPostFollow;
    this.tvPostLocation = tvPostLocation;
    this.tvPostTime = tvPostTime;
    this.userAvatar = userAvatar;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.userNickLayout = userNickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutPostMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_post_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    missingId: {
      // findChildViewById looks only below the root, which is why the root is not found this way
      // but cast further down.
      id = R.id.iv_lottie_room;
      SafeLottieAnimationView ivLottieRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieRoom == null) {
        break missingId;
      }

      id = R.id.iv_post_more;
      ImageView ivPostMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPostMore == null) {
        break missingId;
      }

      id = R.id.ll_extra_info;
      LinearLayout llExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExtraInfo == null) {
        break missingId;
      }

      // The layout's root carries its own ID and is exposed as a field too.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root cast above precedes these lookups, so a root that is not a LinearLayout throws
      // ClassCastException once the first three children are found, before tv_go_chat and the rest
      // are checked; if one of those first three is missing, the NullPointerException comes first.
      id = R.id.tv_go_chat;
      FilletTextView tvGoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChat == null) {
        break missingId;
      }

      id = R.id.tv_post_follow;
      FilletTextView tvPostFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvPostFollow == null) {
        break missingId;
      }

      id = R.id.tv_post_location;
      FakeBoldTextView tvPostLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLocation == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      FakeBoldTextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_gender_and_vip_layout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = R.id.user_nick_layout;
      UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNickLayout == null) {
        break missingId;
      }

      // rootView_ fills both the private root and the public rootView parameter.
      return new LayoutPostMemberBinding(rootView_, ivLottieRoom, ivPostMore,
          llExtraInfo, rootView_, tvGoChat, tvPostFollow, tvPostLocation, tvPostTime, userAvatar,
          userGenderAndVipLayout, userNickLayout);
    }
    // id holds the first absent ID in lookup order; with user_avatar and user_nick_layout both
    // missing, user_avatar is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
