/*
 * Binds the quick room header layout: a LinearLayout root holding a RecyclerView of quick rooms
 * and a title text. inflate builds the tree from the layout resource, attaches it to a parent only
 * on request, and calls bind. bind stores the root twice, in the private field behind getRoot and
 * in the public rootView field. It then finds the two children by ID and throws if either is
 * absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutQuickRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public handle to the root: bind passes one view for both this and rootLayout, so either
   * reaches the header's top LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuickRoom;

  @NonNull
  public final FakeBoldTextView tvQuickRoomTitle;

  private XlvsHyLayoutQuickRoomHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvQuickRoom,
      @NonNull FakeBoldTextView tvQuickRoomTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.rvQuickRoom = rvQuickRoom;
    this.tvQuickRoomTitle = tvQuickRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XlvsHyLayoutQuickRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the header detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutQuickRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; addView attaches once and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_quick_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutQuickRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // id is set before each search so that, after a break, it names the missing view; the list
      // is checked before the title.
      id = RoomResources.id.rvQuickRoom;
      RecyclerView rvQuickRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickRoom == null) {
        break missingId;
      }

      id = RoomResources.id.tvQuickRoomTitle;
      FakeBoldTextView tvQuickRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickRoomTitle == null) {
        break missingId;
      }

      return new XlvsHyLayoutQuickRoomHeaderBinding((LinearLayout) rootView, rootView1, rvQuickRoom,
          tvQuickRoomTitle);
    }
    // The resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
