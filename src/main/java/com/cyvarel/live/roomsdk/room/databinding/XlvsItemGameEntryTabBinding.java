/*
 * Binds the xlvs_item_game_entry_tab layout, which has a FrameLayout root and two children.
 * inflate creates the root and forwards it to bind. bind resolves tab_name and then
 * tab_selected_decoration, throwing on the first one that is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemGameEntryTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tabName;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View tabSelectedDecoration;

  private XlvsItemGameEntryTabBinding(@NonNull FrameLayout rootView, @NonNull TextView tabName,
      @NonNull View tabSelectedDecoration) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabSelectedDecoration = tabSelectedDecoration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemGameEntryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemGameEntryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than parent. Attaching, when asked
    // for, happens by hand below.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_game_entry_tab, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemGameEntryTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = RoomResources.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Reached only if tab_name was found. If both children are missing, the message names
      // tab_name.
      id = RoomResources.id.tab_selected_decoration;
      View tabSelectedDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectedDecoration == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type fails here.
      return new XlvsItemGameEntryTabBinding((FrameLayout) rootView, tabName,
          tabSelectedDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
