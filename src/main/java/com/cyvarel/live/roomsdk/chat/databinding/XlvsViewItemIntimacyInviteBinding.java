/*
 * Binds the intimacy invite layout, whose root is a ChatIntimacyInviteLayout, so the root itself
 * is the only view exposed. bind rejects a null root, casts it, and stores it as both rootView and
 * chatGuild. Both inflate methods build the layout unattached, add it to a parent only when asked,
 * and then call bind.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatIntimacyInviteLayout;

public final class XlvsViewItemIntimacyInviteBinding implements ViewBinding {
  @NonNull
  private final ChatIntimacyInviteLayout rootView;

  @NonNull
  public final ChatIntimacyInviteLayout chatGuild;

  private XlvsViewItemIntimacyInviteBinding(@NonNull ChatIntimacyInviteLayout rootView,
      @NonNull ChatIntimacyInviteLayout chatGuild) {
    this.rootView = rootView;
    this.chatGuild = chatGuild;
  }

  @Override
  @NonNull
  public ChatIntimacyInviteLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemIntimacyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_view_item_intimacy_invite, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemIntimacyInviteBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type; getRoot and chatGuild then return
    // this same instance.
    ChatIntimacyInviteLayout chatGuild = (ChatIntimacyInviteLayout) rootView;

    return new XlvsViewItemIntimacyInviteBinding((ChatIntimacyInviteLayout) rootView, chatGuild);
  }
}
