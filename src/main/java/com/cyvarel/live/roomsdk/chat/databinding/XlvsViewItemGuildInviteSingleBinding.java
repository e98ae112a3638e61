/*
 * Binds the single guild invite layout, whose root is a ChatGuildLayout, by casting that root
 * rather than searching for children. It shares its root type with the other guild invite binding
 * but inflates its own layout resource. The inflate methods create the layout unattached,
 * optionally add it to a parent, and call bind.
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

public final class XlvsViewItemGuildInviteSingleBinding implements ViewBinding {
  @NonNull
  private final ChatGuildLayout rootView;

  @NonNull
  public final ChatGuildLayout chatGuild;

  private XlvsViewItemGuildInviteSingleBinding(@NonNull ChatGuildLayout rootView,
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
  public static XlvsViewItemGuildInviteSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemGuildInviteSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the ChatGuildLayout root instead of the parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R_2.layout.xlvs_view_item_guild_invite_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemGuildInviteSingleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unchanged and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type; rootView and chatGuild both refer to this
    // one object.
    ChatGuildLayout chatGuild = (ChatGuildLayout) rootView;

    return new XlvsViewItemGuildInviteSingleBinding((ChatGuildLayout) rootView, chatGuild);
  }
}
