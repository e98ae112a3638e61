/*
 * Binds the xlvs_item_mic_order layout, rooted at a ConstraintLayout, and keeps six typed
 * children: a UserAvatarView, an ImageView, a FilletTextView, a FakeBoldTextView, a TextView and a
 * LabelView. Either inflate overload builds the tree and hands it to bind. Bind looks the children
 * up one by one and only constructs the binding once all are found, so its fields are never null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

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
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemMicOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView ivHeader;

  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final FilletTextView tvDownmic;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LabelView userGenderAndVip;

  private XlvsItemMicOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView ivHeader, @NonNull ImageView ivMicState,
      @NonNull FilletTextView tvDownmic, @NonNull FakeBoldTextView tvName, @NonNull TextView tvNum,
      @NonNull LabelView userGenderAndVip) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivMicState = ivMicState;
    this.tvDownmic = tvDownmic;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.userGenderAndVip = userGenderAndVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemMicOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemMicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so that attaching is done by the explicit addView.
    // That call runs only when attachToParent is true and then requires parent to be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_mic_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemMicOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Each failed check breaks to the throw with id set to that lookup. Example: if tv_downmic is
    // absent, iv_header and iv_mic_state pass, and the message names tv_downmic on the third
    // lookup.
    missingId: {
      id = RoomResources.id.iv_header;
      // The generic result is cast to UserAvatarView on assignment. Another view class under
      // iv_header throws ClassCastException before the null check.
      UserAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = RoomResources.id.iv_mic_state;
      ImageView ivMicState = ViewBindings.findChildViewById(rootView, id);
      if (ivMicState == null) {
        break missingId;
      }

      id = RoomResources.id.tv_downmic;
      FilletTextView tvDownmic = ViewBindings.findChildViewById(rootView, id);
      if (tvDownmic == null) {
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

      id = RoomResources.id.user_gender_and_vip;
      LabelView userGenderAndVip = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new XlvsItemMicOrderBinding((ConstraintLayout) rootView, ivHeader, ivMicState,
          tvDownmic, tvName, tvNum, userGenderAndVip);
    }
    // Reached only through a break. getResourceName yields the package:type/entry name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
