/*
 * Maps the xlvs_item_live_contribution row layout to typed, non-null references for its nine child
 * views under a FrameLayout root. Callers can inflate the layout, which then calls bind, or they
 * can pass an already inflated view straight to bind. Both paths end in the private constructor,
 * so each public field is set once and never changes. If the layout lacks any required view, bind
 * throws a NullPointerException and no partial binding is produced.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveContributionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final LinearLayout llGod;

  /**
   * Declared as a FrameLayout, so the view with id ll_index must be a FrameLayout or a subclass;
   * any other class fails with a ClassCastException at its lookup in bind.
   */
  @NonNull
  public final FrameLayout llIndex;

  @NonNull
  public final FakeBoldTextView tvGold;

  @NonNull
  public final FakeBoldTextView tvIndex;

  @NonNull
  public final FakeBoldTextView tvNick;

  @NonNull
  public final WebImageView wivAvatarExt;

  private XlvsItemLiveContributionBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ImageView ivGender, @NonNull ImageView ivIndex,
      @NonNull LinearLayout llGod, @NonNull FrameLayout llIndex, @NonNull FakeBoldTextView tvGold,
      @NonNull FakeBoldTextView tvIndex, @NonNull FakeBoldTextView tvNick,
      @NonNull WebImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivGender = ivGender;
    this.ivIndex = ivIndex;
    this.llGod = llGod;
    this.llIndex = llIndex;
    this.tvGold = tvGold;
    this.tvIndex = tvIndex;
    this.tvNick = tvNick;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemLiveContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so the code that
    // later adds the root must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemLiveContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout_ attributes become
    // LayoutParams for that parent. The call also returns the inflated root itself instead of the
    // parent, and the attaching is then done by hand below.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_live_contribution, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemLiveContributionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the resource that
    // was not found. For example, if iv_gender and tv_nick are both absent, iv_gender is reported
    // because it is checked first.
    missingId: {
      id = RoomResources.id.anim_avatar;
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id is never matched.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomResources.id.iv_index;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = RoomResources.id.ll_god;
      LinearLayout llGod = ViewBindings.findChildViewById(rootView, id);
      if (llGod == null) {
        break missingId;
      }

      id = RoomResources.id.ll_index;
      FrameLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = RoomResources.id.tv_gold;
      FakeBoldTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = RoomResources.id.tv_index;
      FakeBoldTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = RoomResources.id.tv_nick;
      FakeBoldTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires rootView itself to be a
      // FrameLayout.
      return new XlvsItemLiveContributionBinding((FrameLayout) rootView, animAvatar, ivGender,
          ivIndex, llGod, llIndex, tvGold, tvIndex, tvNick, wivAvatarExt);
    }
    // getResourceName resolves the integer id to its full resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
