/*
 * Inflates or wraps the item_user_special_friend layout: a ConstraintLayout root with eight views
 * found by ID, including an AvatarExtView, three FilletLayouts and three text views. Either
 * inflate overload builds the tree and passes it to bind. bind looks the eight IDs up one after
 * another, and only when all are found does it call the private constructor. The first missing
 * view stops the search and becomes the ID named in the thrown exception. All fields are final and
 * set once, so a holder keeps the same view references for as long as it is held.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.user.AvatarExtView;
import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.StretchedImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;

public final class ItemUserSpecialFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletLayout flFriendClass;

  @NonNull
  public final FilletLayout flSpecialFriendEmpty1;

  @NonNull
  public final FilletLayout flSpecialFriendEmpty2;

  @NonNull
  public final StretchedImageView ivFriendBg;

  @NonNull
  public final AvatarExtView specialFriendAvatarExtView;

  @NonNull
  public final AutoResizeTextView tvFriendClass;

  @NonNull
  public final FakeBoldTextView tvUserSpecialFriendLv;

  @NonNull
  public final FakeBoldTextView tvUserSpecialFriendNick;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null
   * there.
   */
  private ItemUserSpecialFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletLayout flFriendClass, @NonNull FilletLayout flSpecialFriendEmpty1,
      @NonNull FilletLayout flSpecialFriendEmpty2, @NonNull StretchedImageView ivFriendBg,
      @NonNull AvatarExtView specialFriendAvatarExtView,
      @NonNull AutoResizeTextView tvFriendClass, @NonNull FakeBoldTextView tvUserSpecialFriendLv,
      @NonNull FakeBoldTextView tvUserSpecialFriendNick) {
    this.rootView = rootView;
    this.flFriendClass = flFriendClass;
    this.flSpecialFriendEmpty1 = flSpecialFriendEmpty1;
    this.flSpecialFriendEmpty2 = flSpecialFriendEmpty2;
    this.ivFriendBg = ivFriendBg;
    this.specialFriendAvatarExtView = specialFriendAvatarExtView;
    this.tvFriendClass = tvFriendClass;
    this.tvUserSpecialFriendLv = tvUserSpecialFriendLv;
    this.tvUserSpecialFriendNick = tvUserSpecialFriendNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSpecialFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSpecialFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns this layout's root, which bind needs. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_user_special_friend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSpecialFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The eight lookups run in field order and break at the first null. id is reassigned before
    // each one, so after a break it names exactly the view that failed and none searched later.
    missingId: {
      id = R.id.fl_friend_class;
      FilletLayout flFriendClass = ViewBindings.findChildViewById(rootView, id);
      if (flFriendClass == null) {
        break missingId;
      }

      // The two empty FilletLayouts are separate required views; losing either one fails the bind
      // just like any other ID.
      id = R.id.fl_special_friend_empty_1;
      FilletLayout flSpecialFriendEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (flSpecialFriendEmpty1 == null) {
        break missingId;
      }

      id = R.id.fl_special_friend_empty_2;
      FilletLayout flSpecialFriendEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (flSpecialFriendEmpty2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_bg;
      StretchedImageView ivFriendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendBg == null) {
        break missingId;
      }

      // For example, if this AvatarExtView is missing, the four views before it were found, the
      // three after it are never searched, and the exception names special_friend_avatarExtView.
      id = R.id.special_friend_avatarExtView;
      AvatarExtView specialFriendAvatarExtView = ViewBindings.findChildViewById(rootView, id);
      if (specialFriendAvatarExtView == null) {
        break missingId;
      }

      id = R.id.tv_friend_class;
      AutoResizeTextView tvFriendClass = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendClass == null) {
        break missingId;
      }

      id = R.id.tv_user_special_friend_lv;
      FakeBoldTextView tvUserSpecialFriendLv = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpecialFriendLv == null) {
        break missingId;
      }

      id = R.id.tv_user_special_friend_nick;
      FakeBoldTextView tvUserSpecialFriendNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSpecialFriendNick == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all eight views are found, so a root of
      // another type throws ClassCastException here.
      return new ItemUserSpecialFriendBinding((ConstraintLayout) rootView, flFriendClass,
          flSpecialFriendEmpty1, flSpecialFriendEmpty2, ivFriendBg, specialFriendAvatarExtView,
          tvFriendClass, tvUserSpecialFriendLv, tvUserSpecialFriendNick);
    }
    // getResourceName turns the numeric ID into its full resource name so the message shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
