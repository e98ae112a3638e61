/*
 * Binds the xlvs_fragment_room_host_tab layout, whose root is a FilletLinearLayout, to a holder
 * with a button and a BaseSmartRefreshLayout as required children. The root is stored twice: in
 * the private field that getRoot returns and in the public rootView field, both set to the same
 * object in bind. inflate builds the tree and passes it to bind, which checks both children before
 * constructing the holder.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsFragmentRoomHostTabBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field below.
   */
  @NonNull
  private final FilletLinearLayout rootView_;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final BaseSmartRefreshLayout refreshLayout;

  /**
   * Public alias of the root, the same instance getRoot returns, so callers may use either.
   */
  @NonNull
  public final FilletLinearLayout rootView;

  private XlvsFragmentRoomHostTabBinding(@NonNull FilletLinearLayout rootView_,
      @NonNull Button bottomButton, @NonNull BaseSmartRefreshLayout refreshLayout,
      @NonNull FilletLinearLayout rootView) {
    this.rootView_ = rootView_;
    this.bottomButton = bottomButton;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsFragmentRoomHostTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor sized by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsFragmentRoomHostTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the layout root itself.
    View root = inflater.inflate(RoomResources.layout.xlvs_fragment_room_host_tab, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsFragmentRoomHostTabBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // bottom_button is checked before refreshLayout. If bottom_button is missing, id stays at it
    // and refreshLayout is not looked up.
    missingId: {
      id = RoomResources.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root needs no lookup; it is only cast. A root that is not a FilletLinearLayout throws
      // ClassCastException here, after both children were found.
      FilletLinearLayout rootLayout = (FilletLinearLayout) rootView;

      // rootView and rootLayout are the same object, so the two root fields of the holder always
      // refer to one view.
      return new XlvsFragmentRoomHostTabBinding((FilletLinearLayout) rootView, bottomButton,
          refreshLayout, rootLayout);
    }
    // Names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
