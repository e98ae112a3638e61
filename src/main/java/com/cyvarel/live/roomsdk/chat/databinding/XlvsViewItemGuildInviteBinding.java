/*
 * Binds the guild invite layout, whose root view is itself a ChatGuildLayout, so the binding needs
 * no child lookups. bind casts the root and keeps the same object in both rootView and chatGuild.
 * inflate builds the layout unattached, adds it to the parent on request, and passes it to bind.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGuildLayout;

public final class XlvsViewItemGuildInviteBinding implements ViewBinding {
  @NonNull
  private final ChatGuildLayout rootView;

  @NonNull
  public final ChatGuildLayout chatGuild;

  private XlvsViewItemGuildInviteBinding(@NonNull ChatGuildLayout rootView,
      @NonNull ChatGuildLayout chatGuild) {
    this.rootView = rootView;
    this.chatGuild = chatGuild;
  }

  @Override
  @NonNull
  public ChatGuildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemGuildInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemGuildInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_view_item_guild_invite, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemGuildInviteBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast as null and produce a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ChatGuildLayout; both fields end up referring
    // to this one view.
    ChatGuildLayout chatGuild = (ChatGuildLayout) rootView;

    return new XlvsViewItemGuildInviteBinding((ChatGuildLayout) rootView, chatGuild);
  }
}
