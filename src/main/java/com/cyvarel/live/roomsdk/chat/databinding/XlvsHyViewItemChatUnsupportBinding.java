/*
 * Binds a LinearLayout-rooted layout holding an AvatarView and a TextView, both required. The
 * inflate overloads load the layout and pass its root to bind. bind checks anim_avatar, then
 * tv_txt, and either returns a holder over the root and both views or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatUnsupportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AvatarView animAvatar;

  public final TextView tvTxt;

  private XlvsHyViewItemChatUnsupportBinding(LinearLayout rootView, AvatarView animAvatar,
      TextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.tvTxt = tvTxt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XlvsHyViewItemChatUnsupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyViewItemChatUnsupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater never adds the root itself; the branch below does it,
    // and that branch requires a non-null parent.
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_unsupport, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static XlvsHyViewItemChatUnsupportBinding bind(View rootView) {
    // Any missing required child ends the block and is reported by its ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Both children are non-null at this point; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new XlvsHyViewItemChatUnsupportBinding((LinearLayout) rootView, animAvatar, tvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
