/*
 * Gives typed access to the views of the room data overview layout: three menu items, a title view
 * and the root. The inflate overloads inflate the layout and pass it to bind, which looks the
 * children up in a fixed order and throws, naming the first one it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2;

public final class WfActivityRoomDataOverviewBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final MenuItemView2 menuGiftRecord;

  @NonNull
  public final MenuItemView2 menuMoneyFlow;

  @NonNull
  public final MenuItemView2 menuPrivateChatData;

  /**
   * Public handle on the root, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  private WfActivityRoomDataOverviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull MenuItemView2 menuGiftRecord, @NonNull MenuItemView2 menuMoneyFlow,
      @NonNull MenuItemView2 menuPrivateChatData, @NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView) {
    this.rootView_ = rootView_;
    this.menuGiftRecord = menuGiftRecord;
    this.menuMoneyFlow = menuMoneyFlow;
    this.menuPrivateChatData = menuPrivateChatData;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, not the public field named rootView, though both point to the same view.
    return rootView_;
  }

  @NonNull
  public static WfActivityRoomDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityRoomDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; parent is passed so the inflater can derive layout
    // params from it.
    View root = inflater.inflate(RoomResources.layout.wf_activity_room_data_overview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityRoomDataOverviewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the view that was not found.
    int id;
    missingId: {
      id = RoomResources.id.menuGiftRecord;
      MenuItemView2 menuGiftRecord = ViewBindings.findChildViewById(rootView, id);
      if (menuGiftRecord == null) {
        break missingId;
      }

      id = RoomResources.id.menuMoneyFlow;
      MenuItemView2 menuMoneyFlow = ViewBindings.findChildViewById(rootView, id);
      if (menuMoneyFlow == null) {
        break missingId;
      }

      id = RoomResources.id.menuPrivateChatData;
      MenuItemView2 menuPrivateChatData = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivateChatData == null) {
        break missingId;
      }

      // Inside bind, rootView is the parameter, so this local rootView_ is the cast root; the cast
      // throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both root arguments are the same object: the first fills the private rootView_ behind
      // getRoot, and the second fills the public rootView field.
      return new WfActivityRoomDataOverviewBinding((ConstraintLayout) rootView, menuGiftRecord,
          menuMoneyFlow, menuPrivateChatData, rootView_, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
