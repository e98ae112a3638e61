/*
 * Binds the xlvs_item_mic_apply_list layout, rooted at a ConstraintLayout, and holds its six
 * children: a UserAvatarView, two FilletTextViews, a FakeBoldTextView, a TextView and a LabelView.
 * Callers get an instance only from inflate or bind. Bind fetches the children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * never holds null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemMicApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView ivHeader;

  @NonNull
  public final FilletTextView tvAgree;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final FilletTextView tvReject;

  /**
   * LabelView is imported from the common label package, not the base widget packages that supply
   * the other custom view types here.
   */
  @NonNull
  public final LabelView userGenderAndVip;

  private XlvsItemMicApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView ivHeader, @NonNull FilletTextView tvAgree,
      @NonNull FakeBoldTextView tvName, @NonNull TextView tvNum,
      @NonNull FilletTextView tvReject, @NonNull LabelView userGenderAndVip) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvAgree = tvAgree;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReject = tvReject;
    this.userGenderAndVip = userGenderAndVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemMicApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemMicApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent before bind runs. A lookup failure
    // then throws while the root is already attached.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_mic_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemMicApplyListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Lookups follow field order from iv_header to user_gender_and_vip. Example: with tv_num
    // absent, the block is left after the fourth lookup and the message names tv_num.
    missingId: {
      id = RoomResources.id.iv_header;
      UserAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = RoomResources.id.tv_agree;
      FilletTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = RoomResources.id.tv_reject;
      FilletTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = RoomResources.id.user_gender_and_vip;
      LabelView userGenderAndVip = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVip == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new XlvsItemMicApplyListBinding((ConstraintLayout) rootView, ivHeader, tvAgree,
          tvName, tvNum, tvReject, userGenderAndVip);
    }
    // Only a break reaches here. getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
