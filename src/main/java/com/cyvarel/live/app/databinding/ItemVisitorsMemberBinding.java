/*
 * Inflates or wraps the item_visitors_member layout: a ConstraintLayout root with seven views
 * found by ID, covering an avatar, a web image, two text views, a label view, a grade text layout
 * and a LinearLayout. Both inflate overloads end in bind, which looks each view up in turn. The
 * holder is built only when all seven are present. Otherwise bind throws with the resource name of
 * the first missing view, so callers can rely on every field being set.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;

public final class ItemVisitorsMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final LinearLayout llTopBaseInfo;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvVisitorsTime;

  @NonNull
  public final LabelView userGenderAndVipLayout;

  @NonNull
  public final UserGradeTextLayout userNickLayout;

  @NonNull
  public final WebImageView wivAvatarExt;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemVisitorsMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView ivAvatar, @NonNull LinearLayout llTopBaseInfo,
      @NonNull TextView tvTimes, @NonNull TextView tvVisitorsTime,
      @NonNull LabelView userGenderAndVipLayout, @NonNull UserGradeTextLayout userNickLayout,
      @NonNull WebImageView wivAvatarExt) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llTopBaseInfo = llTopBaseInfo;
    this.tvTimes = tvTimes;
    this.tvVisitorsTime = tvVisitorsTime;
    this.userGenderAndVipLayout = userGenderAndVipLayout;
    this.userNickLayout = userNickLayout;
    this.wivAvatarExt = wivAvatarExt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the root's layout_ attributes
    // are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than parent. A
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_visitors_member, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The seven lookups run in field order and the block is left at the first null, with id naming
    // that lookup.
    missingId: {
      id = R.id.iv_avatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_top_base_info;
      LinearLayout llTopBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // For example, if tvVisitorsTime is absent, iv_avatar, ll_top_base_info and tv_times were
      // found, the last three are not searched, and the message names tvVisitorsTime.
      id = R.id.tvVisitorsTime;
      TextView tvVisitorsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorsTime == null) {
        break missingId;
      }

      id = R.id.userGenderAndVipLayout;
      LabelView userGenderAndVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVipLayout == null) {
        break missingId;
      }

      id = R.id.user_nick_layout;
      UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNickLayout == null) {
        break missingId;
      }

      id = R.id.wiv_avatar_ext;
      WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all seven lookups, so a root of another type throws
      // ClassCastException only once every child was found.
      return new ItemVisitorsMemberBinding((ConstraintLayout) rootView, ivAvatar, llTopBaseInfo,
          tvTimes, tvVisitorsTime, userGenderAndVipLayout, userNickLayout, wivAvatarExt);
    }
    // getResourceName turns the failed numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
