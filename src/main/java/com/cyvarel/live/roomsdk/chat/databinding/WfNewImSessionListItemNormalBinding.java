/*
 * Binds the normal session list item, the richest row, with thirteen required children. These
 * include project view types for the avatar, the graded nickname, the favorability label, a web
 * image background and a count badge, alongside plain text and image views. inflate produces the
 * row and hands its root to bind. bind walks the thirteen ids in a fixed order and throws on the
 * first absent one. Only after all thirteen are found does it build the binding, whose final
 * fields are set once by the private constructor.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.favorability.FavorabilityLabelView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImSessionListItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project view type. The layout must declare FavorabilityLabelView at this id, or the typed
   * lookup throws ClassCastException.
   */
  @NonNull
  public final FavorabilityLabelView favorLabel;

  /**
   * Held as a WebImageView, not a plain ImageView. The layout's view at iv_bg must be that class.
   */
  @NonNull
  public final WebImageView ivBg;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivOfficialIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FilletTextView tvCount;

  /**
   * Held as a UserGradeTextLayout, not a TextView. Text must be set through that class's own API.
   */
  @NonNull
  public final UserGradeTextLayout tvNick;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * A UserAvatarView, which is distinct from the other image fields typed as ImageView.
   */
  @NonNull
  public final UserAvatarView userAvatar;

  private WfNewImSessionListItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorabilityLabelView favorLabel, @NonNull WebImageView ivBg,
      @NonNull ImageView ivError, @NonNull ImageView ivOfficialIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNick, @NonNull TextView tvContent,
      @NonNull FilletTextView tvCount, @NonNull UserGradeTextLayout tvNick,
      @NonNull TextView tvReadStatus, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull UserAvatarView userAvatar) {
    this.rootView = rootView;
    this.favorLabel = favorLabel;
    this.ivBg = ivBg;
    this.ivError = ivError;
    this.ivOfficialIcon = ivOfficialIcon;
    this.llContent = llContent;
    this.llNick = llNick;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvNick = tvNick;
    this.tvReadStatus = tvReadStatus;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImSessionListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImSessionListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this row's root. Attaching happens only through
    // the flag below and needs a non-null parent.
    View root = inflater.inflate(R_2.layout.wf_new_im_session_list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImSessionListItemNormalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run from favorLabel to userAvatar in this order. For example, if both tv_time and
      // user_avatar are missing, id stops at tv_time's id, and only that name appears in the
      // error.
      id = R_2.id.favorLabel;
      FavorabilityLabelView favorLabel = ViewBindings.findChildViewById(rootView, id);
      if (favorLabel == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      WebImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R_2.id.ivOfficialIcon;
      ImageView ivOfficialIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialIcon == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R_2.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_nick;
      // The class at tv_nick must match UserGradeTextLayout, since the lookup assigns without a
      // type check.
      UserGradeTextLayout tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R_2.id.tvReadStatus;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R_2.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R_2.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R_2.id.user_avatar;
      UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups are non-null. The root cast throws if the row's
      // root is not a ConstraintLayout.
      return new WfNewImSessionListItemNormalBinding((ConstraintLayout) rootView, favorLabel, ivBg,
          ivError, ivOfficialIcon, llContent, llNick, tvContent, tvCount, tvNick, tvReadStatus,
          tvTime, tvTip, userAvatar);
    }
    // The message names the first missing id, taken from id at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
