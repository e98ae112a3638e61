/*
 * Holds typed references to an avatar, a name TextView and a seat-number TextView that a merge
 * layout places directly into a given parent. Inflation always targets that parent, and bind is
 * then given the parent itself, so the binding's root is the caller's container rather than a view
 * owned by the layout. bind constructs the holder only when all three children are found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_view_live_spy_result_gamer_view (merged into SpyResultGamerView): avatar, name and seat number.
 */
public final class XlvsHyViewLiveSpyResultGamerViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent or view was passed to bind, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMicPos;

  private XlvsHyViewLiveSpyResultGamerViewBinding(@NonNull View rootView, @NonNull LiveAvatarView animAvatar, @NonNull TextView tvName, @NonNull TextView tvMicPos) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.tvName = tvName;
    this.tvMicPos = tvMicPos;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; a merge layout cannot be inflated without a parent, so there is no
   * detached or attach-flag variant.
   */
  @NonNull
  public static XlvsHyViewLiveSpyResultGamerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into an immediate exception named "parent" before any inflating starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_spy_result_gamer_view, parent);
    // Binding the parent means lookups also see any views the parent already held, so a child with
    // a clashing id could be picked up.
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveSpyResultGamerViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.animAvatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomResources.id.tvMicPos;
      TextView tvMicPos = ViewBindings.findChildViewById(rootView, id);
      if (tvMicPos == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new XlvsHyViewLiveSpyResultGamerViewBinding(rootView, animAvatar, tvName, tvMicPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
