/*
 * Maps the xlvs_item_live_online2 layout to a ConstraintLayout root and twelve typed child views.
 * These include nested layouts, text views, image views, a label view and a plain View. Callers
 * inflate through either overload or pass an inflated view to bind. Bind checks every required id
 * in a fixed order and builds the binding only when all twelve are found. The first missing id
 * instead raises a NullPointerException that carries its resource name. The fields are final and
 * public, so adapter code reads them directly and never has to search the view tree again.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveOnline2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. It is the outer view, separate from the nested
   * llOnlineRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  /**
   * Its lookup requires a ConstraintLayout, so changing that view's class in the layout breaks
   * bind with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clUsername;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FilletLabelLayout fllOnlineBg;

  @NonNull
  public final TextView ftvFollow;

  /**
   * Also a ConstraintLayout, found among the root's descendants. It is a different object from
   * rootView because the lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout llOnlineRoot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final UserGradeTextLayout tvUsername;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewOnlineLine;

  @NonNull
  public final WebImageView winOnlineAristocracyBg;

  /**
   * Only needs to be an ImageView, so any ImageView subclass with this id is accepted.
   */
  @NonNull
  public final ImageView wivAvatarExt;

  private XlvsItemLiveOnline2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull ConstraintLayout clUsername,
      @NonNull FrameLayout flAvatar, @NonNull FilletLabelLayout fllOnlineBg,
      @NonNull TextView ftvFollow, @NonNull ConstraintLayout llOnlineRoot,
      @NonNull TextView tvDuration, @NonNull UserGradeTextLayout tvUsername,
      @NonNull LabelView userGenderAndVipLayout, @NonNull View viewOnlineLine,
      @NonNull WebImageView winOnlineAristocracyBg, @NonNull ImageView wivAvatarExt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.clUsername = clUsername;
    this.flAvatar = flAvatar;
    this.fllOnlineBg = fllOnlineBg;
    this.ftvFollow = ftvFollow;
    this.llOnlineRoot = llOnlineRoot;
    this.tvDuration = tvDuration;
    this.tvUsername = tvUsername;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.viewOnlineLine = viewOnlineLine;
    this.winOnlineAristocracyBg = winOnlineAristocracyBg;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemLiveOnline2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemLiveOnline2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for that container while still
    // returning the root itself.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_live_online2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemLiveOnline2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Twelve lookups follow, each breaking out with id set to the failing resource. If both
    // cl_username and tv_duration are absent, cl_username is reported because it is checked
    // earlier.
    missingId: {
      id = RoomResources.id.anim_avatar;
      // findChildViewById walks the children of rootView and their descendants, never rootView
      // itself.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.cl_username;
      ConstraintLayout clUsername = ViewBindings.findChildViewById(rootView, id);
      if (clUsername == null) {
        break missingId;
      }

      // The ids are used exactly as declared, mixing camelCase and underscore names. A renamed id
      // in the layout fails here as a missing view.
      id = RoomResources.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fll_online_bg;
      FilletLabelLayout fllOnlineBg = ViewBindings.findChildViewById(rootView, id);
      if (fllOnlineBg == null) {
        break missingId;
      }

      id = RoomResources.id.ftvFollow;
      TextView ftvFollow = ViewBindings.findChildViewById(rootView, id);
      if (ftvFollow == null) {
        break missingId;
      }

      id = RoomResources.id.ll_online_root;
      ConstraintLayout llOnlineRoot = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineRoot == null) {
        break missingId;
      }

      id = RoomResources.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = RoomResources.id.tv_username;
      UserGradeTextLayout tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = RoomResources.id.userGenderAndVipLayout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = RoomResources.id.view_online_line;
      // Accepts any View subclass, so this lookup fails only when the id is absent.
      View viewOnlineLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlineLine == null) {
        break missingId;
      }

      id = RoomResources.id.win_online_aristocracy_bg;
      WebImageView winOnlineAristocracyBg = ViewBindings.findChildViewById(rootView, id);
      if (winOnlineAristocracyBg == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      ImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast requires the root itself to be a
      // ConstraintLayout.
      return new XlvsItemLiveOnline2Binding((ConstraintLayout) rootView, animAvatar, clUsername,
          flAvatar, fllOnlineBg, ftvFollow, llOnlineRoot, tvDuration, tvUsername,
          userGenderAndVipLayout, viewOnlineLine, winOnlineAristocracyBg, wivAvatarExt);
    }
    // Converts the failing id to its resource name so the exception points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
