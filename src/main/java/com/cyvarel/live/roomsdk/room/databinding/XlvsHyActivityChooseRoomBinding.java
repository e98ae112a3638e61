/*
 * Binds one inflated layout with a ConstraintLayout root and exposes eight required child views
 * found by id, plus the root. The inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and then call bind, which can also wrap a root inflated
 * elsewhere. bind resolves the children in a fixed order, and the first one it cannot find ends
 * binding with an exception naming that id. The result holds only final references, fixed when
 * bind ran.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.EmptyView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

/**
 * The constructor is private, so bind is the only way to get an instance, and only once every
 * lookup has succeeded.
 */
public final class XlvsHyActivityChooseRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final CleanableEditText etGlobalSearchRoom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutGlobalSearchRoom;

  /**
   * Filled from a cast of the root in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SafeRecyclerView rvGlobalSearchResult;

  @NonNull
  public final FakeBoldTextView title;

  /**
   * A ConstraintLayout child found by id, distinct from the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView tvCancel;

  private XlvsHyActivityChooseRoomBinding(@NonNull ConstraintLayout rootView_,
      @NonNull EmptyView emptyView, @NonNull CleanableEditText etGlobalSearchRoom,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutGlobalSearchRoom,
      @NonNull ConstraintLayout rootView, @NonNull SafeRecyclerView rvGlobalSearchResult,
      @NonNull FakeBoldTextView title, @NonNull ConstraintLayout titleView,
      @NonNull TextView tvCancel) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.etGlobalSearchRoom = etGlobalSearchRoom;
    this.ivBack = ivBack;
    this.layoutGlobalSearchRoom = layoutGlobalSearchRoom;
    this.rootView = rootView;
    this.rvGlobalSearchResult = rvGlobalSearchResult;
    this.title = title;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityChooseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is done
    // in the step below, so the returned view is the layout root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_choose_room, parent, false);
    // attachToParent set to true with a null parent throws at addView, since parent is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityChooseRoomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      // Lookups run in this order, so with both empty_view and tvCancel missing, the message names
      // empty_view.
      id = RoomResources.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = RoomResources.id.et_global_search_room;
      CleanableEditText etGlobalSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (etGlobalSearchRoom == null) {
        break missingId;
      }

      id = RoomResources.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.layout_global_search_room;
      LinearLayout layoutGlobalSearchRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlobalSearchRoom == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only if the four
      // lookups above succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = RoomResources.id.rv_global_search_result;
      // The generic lookup is typed by this variable, so a view with this id that is not a
      // SafeRecyclerView throws ClassCastException at this assignment instead of breaking out.
      SafeRecyclerView rvGlobalSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobalSearchResult == null) {
        break missingId;
      }

      id = RoomResources.id.title;
      FakeBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = RoomResources.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RoomResources.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root view, reached by two casts.
      return new XlvsHyActivityChooseRoomBinding((ConstraintLayout) rootView, emptyView,
          etGlobalSearchRoom, ivBack, layoutGlobalSearchRoom, rootView2, rvGlobalSearchResult, title,
          titleView, tvCancel);
    }
    // The message uses the resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
