/*
 * Holds typed references to five child views of a layout rooted at a LinearLayout: a
 * FilletTextView, two TextViews, a UserAvatarView and a UserGenderView. The inflate overloads
 * create the tree and pass its root to bind. bind looks up each id in field order and returns the
 * holder only when all five are found; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsViewItemCommonUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilletTextView tvGoChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserGenderView userGenderView;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private XlvsViewItemCommonUserListBinding(@NonNull LinearLayout rootView,
      @NonNull FilletTextView tvGoChat, @NonNull TextView tvName, @NonNull TextView tvUserId,
      @NonNull UserAvatarView userAvatarView, @NonNull UserGenderView userGenderView) {
    this.rootView = rootView;
    this.tvGoChat = tvGoChat;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.userAvatarView = userAvatarView;
    this.userGenderView = userGenderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemCommonUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemCommonUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. The explicit add runs only for attachToParent true,
    // which requires a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_view_item_common_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemCommonUserListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are camelCase like the field names. The lookup order is tvGoChat, tvName,
      // tvUserId, userAvatarView, userGenderView, so a layout missing both tvName and
      // userAvatarView reports only tvName.
      id = R_2.id.tvGoChat;
      FilletTextView tvGoChat = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChat == null) {
        break missingId;
      }

      id = R_2.id.tvName;
      // Any view under this id that is not a TextView throws ClassCastException at this assignment
      // rather than reaching the missing-view path.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R_2.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R_2.id.userGenderView;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new XlvsViewItemCommonUserListBinding((LinearLayout) rootView, tvGoChat, tvName,
          tvUserId, userAvatarView, userGenderView);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
