/*
 * Binds a bar layout rooted in a ConstraintLayout with a UserAvatarView, a LabelView, a guideline,
 * two images and two WfTextView texts. Both inflate overloads lead into bind, which finds six
 * children by ID and uses the root itself for flCommon. The first missing child ends bind with a
 * NullPointerException naming its ID. Once built, the binding holds fixed references and never
 * repeats the lookups.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsViewLiveEnterNobleEnterBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView barUserAvatarView;

  /**
   * Same object as the root, not a child: bind casts rootView, so flCommon and getRoot both return
   * one ConstraintLayout, and changes to either affect the whole bar.
   */
  @NonNull
  public final ConstraintLayout flCommon;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final ImageView ivBarAnim;

  @NonNull
  public final ImageView ivBarBg;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final WfTextView tvBarEnterDesc;

  @NonNull
  public final WfTextView tvBarNickName;

  private XlvsViewLiveEnterNobleEnterBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView barUserAvatarView, @NonNull ConstraintLayout flCommon,
      @NonNull Guideline guideLineLeft, @NonNull ImageView ivBarAnim,
      @NonNull ImageView ivBarBg, @NonNull LabelView labelView,
      @NonNull WfTextView tvBarEnterDesc, @NonNull WfTextView tvBarNickName) {
    this.rootView = rootView;
    this.barUserAvatarView = barUserAvatarView;
    this.flCommon = flCommon;
    this.guideLineLeft = guideLineLeft;
    this.ivBarAnim = ivBarAnim;
    this.ivBarBg = ivBarBg;
    this.labelView = labelView;
    this.tvBarEnterDesc = tvBarEnterDesc;
    this.tvBarNickName = tvBarNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveEnterNobleEnterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveEnterNobleEnterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout's own root, which
    // bind needs for the flCommon cast.
    View root = inflater.inflate(R_2.layout.xlvs_view_live_enter_noble_enter_bar, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveEnterNobleEnterBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R_2.id.bar_user_avatar_view;
      UserAvatarView barUserAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (barUserAvatarView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, before the guideline lookup runs.
      ConstraintLayout flCommon = (ConstraintLayout) rootView;

      id = R_2.id.guide_line_left;
      Guideline guideLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeft == null) {
        break missingId;
      }

      id = R_2.id.iv_bar_anim;
      ImageView ivBarAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivBarAnim == null) {
        break missingId;
      }

      id = R_2.id.iv_bar_bg;
      ImageView ivBarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBg == null) {
        break missingId;
      }

      id = R_2.id.labelView;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R_2.id.tv_bar_enter_desc;
      WfTextView tvBarEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBarEnterDesc == null) {
        break missingId;
      }

      id = R_2.id.tv_bar_nick_name;
      WfTextView tvBarNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarNickName == null) {
        break missingId;
      }

      return new XlvsViewLiveEnterNobleEnterBarBinding((ConstraintLayout) rootView,
          barUserAvatarView, flCommon, guideLineLeft, ivBarAnim, ivBarBg, labelView, tvBarEnterDesc,
          tvBarNickName);
    }
    // Only a break reaches here, so id is the last lookup tried; for example, if tv_bar_nick_name
    // is missing, all five earlier lookups succeeded and the message names
    // R_2.id.tv_bar_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
