/*
 * Binds a layout whose root is itself a ChatGameInviteLayout, so no child lookup is needed. bind
 * casts the root and stores that same object as both rootView and chatGuild. inflate creates the
 * layout unattached, adds it to the parent only on request, and then calls bind.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatGameInviteLayout;

public final class XlvsViewItemGameInviteBinding implements ViewBinding {
  @NonNull
  private final ChatGameInviteLayout rootView;

  @NonNull
  public final ChatGameInviteLayout chatGuild;

  private XlvsViewItemGameInviteBinding(@NonNull ChatGameInviteLayout rootView,
      @NonNull ChatGameInviteLayout chatGuild) {
    this.rootView = rootView;
    this.chatGuild = chatGuild;
  }

  @Override
  @NonNull
  public ChatGameInviteLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_view_item_game_invite, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemGameInviteBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and yields null, so without this check a binding with null
    // fields could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type; getRoot and chatGuild both return this
    // one instance.
    ChatGameInviteLayout chatGuild = (ChatGameInviteLayout) rootView;

    return new XlvsViewItemGameInviteBinding((ChatGameInviteLayout) rootView, chatGuild);
  }
}
