/*
 * Holds typed references to a group ConstraintLayout, an identity TextView and two LinearLayout
 * seat lines, all placed by a merge layout directly into a caller's parent. inflate requires a
 * non-null parent, inflates into it, and hands the parent to bind. bind finds the four children in
 * order and throws for the first one absent. The binding's root is therefore the caller's
 * container, and every field of an instance is non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_view_live_spy_result_group_view (merged into SpyResultGroupView): the identity label and the two lines of result seats.
 */
public final class XlvsHyViewLiveSpyResultGroupViewBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is the container passed in, whose type is not fixed by this
   * layout.
   */
  @NonNull
  private final View rootView;

  /**
   * This ConstraintLayout is a child found by id, not the root; getRoot returns the caller's
   * parent.
   */
  @NonNull
  public final ConstraintLayout layoutSpyResultGamerGroup;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final LinearLayout layoutSpyResultGamerLine1;

  @NonNull
  public final LinearLayout layoutSpyResultGamerLine2;

  private XlvsHyViewLiveSpyResultGroupViewBinding(@NonNull View rootView, @NonNull ConstraintLayout layoutSpyResultGamerGroup, @NonNull TextView tvIdentity, @NonNull LinearLayout layoutSpyResultGamerLine1, @NonNull LinearLayout layoutSpyResultGamerLine2) {
    this.rootView = rootView;
    this.layoutSpyResultGamerGroup = layoutSpyResultGamerGroup;
    this.tvIdentity = tvIdentity;
    this.layoutSpyResultGamerLine1 = layoutSpyResultGamerLine1;
    this.layoutSpyResultGamerLine2 = layoutSpyResultGamerLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a parent-taking overload exists, since a merge layout needs a parent to inflate into.
   */
  @NonNull
  public static XlvsHyViewLiveSpyResultGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with a "parent" message instead of failing later inside
    // inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_result_group_view, parent);
    // Binding the parent means lookups cover every view already in it, not only the views this
    // layout added.
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveSpyResultGroupViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      // The group is checked first, so if it and a seat line are both absent, the exception names
      // the group.
      id = RoomResources.id.layoutSpyResultGamerGroup;
      ConstraintLayout layoutSpyResultGamerGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpyResultGamerGroup == null) {
        break missingId;
      }

      id = RoomResources.id.tvIdentity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = RoomResources.id.layoutSpyResultGamerLine1;
      LinearLayout layoutSpyResultGamerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpyResultGamerLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.layoutSpyResultGamerLine2;
      LinearLayout layoutSpyResultGamerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpyResultGamerLine2 == null) {
        break missingId;
      }

      // The root is passed through without a cast, so any View works as long as the four children
      // are found under it.
      return new XlvsHyViewLiveSpyResultGroupViewBinding(rootView, layoutSpyResultGamerGroup, tvIdentity, layoutSpyResultGamerLine1, layoutSpyResultGamerLine2);
    }
    // id holds the id of the lookup that broke out, for example that of layoutSpyResultGamerLine2
    // when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
