/*
 * Binds the KTV selected-songs layout, giving typed access to a chorus container, a refresh
 * layout, an AppSwitch, a broadcast text and the switch's title text under a ConstraintLayout
 * root. Views come either from inflate, which reads xlvs_hy_fragment_ktv_selected_songs and then
 * calls bind, or from calling bind on a view inflated elsewhere. bind checks all five IDs before
 * creating the object. A layout change that drops or renames any of them therefore surfaces as a
 * NullPointerException at bind time, not later when a field is used.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class XlvsHyFragmentKtvSelectedSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChorus;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final AppSwitch switchAllowChorus;

  @NonNull
  public final TextView tvBroadCast;

  @NonNull
  public final TextView tvTitleAllowChorus;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private XlvsHyFragmentKtvSelectedSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChorus, @NonNull BaseSmartRefreshLoadLayout refreshLayout,
      @NonNull AppSwitch switchAllowChorus, @NonNull TextView tvBroadCast,
      @NonNull TextView tvTitleAllowChorus) {
    this.rootView = rootView;
    this.clChorus = clChorus;
    this.refreshLayout = refreshLayout;
    this.switchAllowChorus = switchAllowChorus;
    this.tvBroadCast = tvBroadCast;
    this.tvTitleAllowChorus = tvTitleAllowChorus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, which is the view to hand to a fragment or container.
    return rootView;
  }

  @NonNull
  public static XlvsHyFragmentKtvSelectedSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyFragmentKtvSelectedSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_fragment_ktv_selected_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyFragmentKtvSelectedSongsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.clChorus;
      ConstraintLayout clChorus = ViewBindings.findChildViewById(rootView, id);
      if (clChorus == null) {
        break missingId;
      }

      // refreshLayout is an ID name shared with other layouts. The lookup is scoped to this root,
      // so a same-named view outside this subtree is never picked up.
      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = RoomResources.id.switchAllowChorus;
      AppSwitch switchAllowChorus = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowChorus == null) {
        break missingId;
      }

      id = RoomResources.id.tvBroadCast;
      TextView tvBroadCast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadCast == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitleAllowChorus;
      TextView tvTitleAllowChorus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAllowChorus == null) {
        break missingId;
      }

      // All five lookups have passed at this point. Any failure jumps past this return to the
      // error path below.
      return new XlvsHyFragmentKtvSelectedSongsBinding((ConstraintLayout) rootView, clChorus,
          refreshLayout, switchAllowChorus, tvBroadCast, tvTitleAllowChorus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
