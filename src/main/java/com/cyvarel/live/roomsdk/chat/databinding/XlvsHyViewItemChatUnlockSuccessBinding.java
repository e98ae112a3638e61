/*
 * Binds a LinearLayout-rooted layout that carries three required children: an AvatarView, a
 * content TextView and a FilletLabelLinearLayout. Both inflate overloads route the inflated root
 * into bind, which resolves the three IDs in order. It returns a holder only when all of them
 * exist; otherwise it raises a NullPointerException for the first absent one. The holder keeps no
 * state beyond the root and these view references.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatUnlockSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AvatarView animAvatar;

  public final TextView content;

  public final FilletLabelLinearLayout llContent;

  private XlvsHyViewItemChatUnlockSuccessBinding(LinearLayout rootView, AvatarView animAvatar,
      TextView content, FilletLabelLinearLayout llContent) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.content = content;
    this.llContent = llContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XlvsHyViewItemChatUnlockSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, as the one-argument overload passes;
   * otherwise the addView call fails.
   */
  public static XlvsHyViewItemChatUnlockSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static XlvsHyViewItemChatUnlockSuccessBinding bind(View rootView) {
    // Any missing required child ends the block and is reported by its ID.
    int id;
    // With avatar and content found but ll_content missing, id ends at ll_content and the message
    // reports that name.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      FilletLabelLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Children are checked before the root is cast, so a missing child is reported even when the
      // root is also the wrong type.
      return new XlvsHyViewItemChatUnlockSuccessBinding((LinearLayout) rootView, animAvatar,
          content, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
