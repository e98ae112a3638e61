/*
 * Binds the contribution list layout: a FrameLayout root that holds thirteen required children.
 * They include an avatar, an empty view, a refresh layout, rank and index containers, and text
 * views for gold, index and nickname. Inflation and binding follow one path: inflate creates the
 * tree without attaching it, optionally adds it to a parent, and then bind resolves every child by
 * ID. bind returns a binding only when all thirteen lookups succeed; the first missing one ends
 * the search and raises an exception naming that ID. All fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views.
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

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutLiveContributionListBinding implements ViewBinding {
  /**
   * The same FrameLayout that bind received; getRoot returns it with its concrete type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FilletLabelTextView fllTop;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final LinearLayout llGod;

  @NonNull
  public final FrameLayout llIndex;

  @NonNull
  public final LinearLayout llMyRank;

  @NonNull
  public final BaseSmartRefreshLayout refreshLayout;

  @NonNull
  public final FakeBoldTextView tvGold;

  @NonNull
  public final FakeBoldTextView tvIndex;

  @NonNull
  public final FakeBoldTextView tvNick;

  @NonNull
  public final WebImageView wivAvatarExt;

  private XlvsLayoutLiveContributionListBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull EmptyView emptyView,
      @NonNull FilletLabelTextView fllTop, @NonNull ImageView ivGender, @NonNull ImageView ivIndex,
      @NonNull LinearLayout llGod, @NonNull FrameLayout llIndex, @NonNull LinearLayout llMyRank,
      @NonNull BaseSmartRefreshLayout refreshLayout, @NonNull FakeBoldTextView tvGold,
      @NonNull FakeBoldTextView tvIndex, @NonNull FakeBoldTextView tvNick,
      @NonNull WebImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.emptyView = emptyView;
    this.fllTop = fllTop;
    this.ivGender = ivGender;
    this.ivIndex = ivIndex;
    this.llGod = llGod;
    this.llIndex = llIndex;
    this.llMyRank = llMyRank;
    this.refreshLayout = refreshLayout;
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
  public static XlvsLayoutLiveContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutLiveContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the addView below is the only way the root joins
    // parent; passing true with a null parent fails at that addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_live_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutLiveContributionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // Lookups run in field order, so when several children are missing, only the first in this
    // sequence is reported.
    missingId: {
      id = RoomResources.id.anim_avatar;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a layout view of another type throws ClassCastException rather than returning
      // null.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = RoomResources.id.fll_top;
      FilletLabelTextView fllTop = ViewBindings.findChildViewById(rootView, id);
      if (fllTop == null) {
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

      id = RoomResources.id.ll_my_rank;
      LinearLayout llMyRank = ViewBindings.findChildViewById(rootView, id);
      if (llMyRank == null) {
        break missingId;
      }

      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Reached only after all thirteen lookups succeed; the root cast requires a FrameLayout at
      // the top of the layout.
      return new XlvsLayoutLiveContributionListBinding((FrameLayout) rootView, animAvatar,
          emptyView, fllTop, ivGender, ivIndex, llGod, llIndex, llMyRank, refreshLayout, tvGold,
          tvIndex, tvNick, wivAvatarExt);
    }
    // id still holds the value set just before the failing lookup; for example, if refreshLayout
    // was found but tv_gold was not, the message names tv_gold's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
