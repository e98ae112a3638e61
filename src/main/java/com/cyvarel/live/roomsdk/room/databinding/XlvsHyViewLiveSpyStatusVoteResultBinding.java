/*
 * Gives typed access to the six views of a merge layout that is inflated directly into a caller's
 * container. inflate attaches the children to parent and binds against parent. bind returns a
 * binding only when every required child is found, and throws otherwise. Apart from the view
 * references the class keeps no state.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.spy.SpyOutMicView;

/**
 * Binds xlvs_hy_view_live_spy_status_vote_result (inflated into a SpyStatusView): the voted-out gamer, the messages and the two lines of level seats.
 */
public final class XlvsHyViewLiveSpyStatusVoteResultBinding implements ViewBinding {
  /**
   * Is the parent container, not a view of the layout, because the merge root has no view; getRoot
   * hands it back.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final SpyOutMicView layoutOutGamerInfo;

  @NonNull
  public final LinearLayout layoutLevelMic;

  @NonNull
  public final LinearLayout layoutLevelMicLine1;

  @NonNull
  public final LinearLayout layoutLevelMicLine2;

  /**
   * Reachable only through bind, which passes references it has already checked.
   */
  private XlvsHyViewLiveSpyStatusVoteResultBinding(@NonNull View rootView, @NonNull TextView tvMsg, @NonNull TextView tvMsg1, @NonNull SpyOutMicView layoutOutGamerInfo, @NonNull LinearLayout layoutLevelMic, @NonNull LinearLayout layoutLevelMicLine1, @NonNull LinearLayout layoutLevelMicLine2) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.layoutOutGamerInfo = layoutOutGamerInfo;
    this.layoutLevelMic = layoutLevelMic;
    this.layoutLevelMicLine1 = layoutLevelMicLine1;
    this.layoutLevelMicLine2 = layoutLevelMicLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusVoteResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating, because merge content needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_status_vote_result, parent);
    // Because the children now live in parent, bind is given parent, and its lookups cover all of
    // parent's children, older ones included.
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveSpyStatusVoteResultBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // The lookups run in field order, so when several views are absent the exception names the
    // earliest, e.g. tvMsg1 before layoutLevelMic.
    missingId: {
      id = RoomResources.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tvMsg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = RoomResources.id.layoutOutGamerInfo;
      SpyOutMicView layoutOutGamerInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutGamerInfo == null) {
        break missingId;
      }

      id = RoomResources.id.layoutLevelMic;
      LinearLayout layoutLevelMic = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelMic == null) {
        break missingId;
      }

      id = RoomResources.id.layoutLevelMicLine1;
      LinearLayout layoutLevelMicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelMicLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.layoutLevelMicLine2;
      LinearLayout layoutLevelMicLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLevelMicLine2 == null) {
        break missingId;
      }

      return new XlvsHyViewLiveSpyStatusVoteResultBinding(rootView, tvMsg, tvMsg1, layoutOutGamerInfo, layoutLevelMic, layoutLevelMicLine1, layoutLevelMicLine2);
    }
    // Reached only by a break: id is the id of the lookup that returned null, resolved to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
