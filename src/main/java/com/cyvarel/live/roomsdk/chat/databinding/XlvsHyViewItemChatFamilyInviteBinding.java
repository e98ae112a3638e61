/*
 * Holds typed references to the root and seven child views of the family invite chat item layout,
 * two of them AvatarViews. Either inflate overload reaches bind, which resolves each child by id
 * in a fixed order. bind then passes all of them to the private constructor, or throws an
 * exception naming the first id it could not find. The content container under ll_content is typed
 * as a ConstraintLayout, not a LinearLayout, and bind expects it as that type.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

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

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatFamilyInviteBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this layout's root must be a LinearLayout or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final AvatarView ivUserAvatar;

  /**
   * Typed as ConstraintLayout; if the view with ll_content is of another type, bind fails with
   * ClassCastException at the lookup instead of reaching the missing-view path.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final FilletTextView tvAction;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyViewItemChatFamilyInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull AvatarView ivUserAvatar,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llInvite,
      @NonNull FilletTextView tvAction, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.llInvite = llInvite;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatFamilyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatFamilyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout's own root, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_family_invite, parent, false);
    // addView is called on parent directly, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatFamilyInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so a break leaves id at the failing view. If
      // tv_action and tv_title are both absent, the message names tv_action and tv_title is never
      // looked up.
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.iv_user_avatar;
      AvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R_2.id.tv_action;
      FilletTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R_2.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new XlvsHyViewItemChatFamilyInviteBinding((LinearLayout) rootView, animAvatar,
          ivUserAvatar, llContent, llInvite, tvAction, tvMessage, tvTitle);
    }
    // Turns the numeric id held at the break back into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
