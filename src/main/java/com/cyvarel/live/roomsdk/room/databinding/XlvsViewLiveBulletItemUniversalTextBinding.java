/*
 * Binds one inflated item layout with a ConstraintLayout root and holds its three required
 * children: a FlowLayout and two TextViews. Both inflate overloads inflate the layout and pass the
 * result to bind. A caller that already has the inflated view can call bind directly. bind returns
 * a fully populated instance or throws when any child is missing.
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

import com.cyvarel.live.base.biz.widget.FlowLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemUniversalTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so that instances come only from bind after all three lookups succeeded.
   */
  private XlvsViewLiveBulletItemUniversalTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flow, @NonNull TextView tvMsg, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvMsg = tvMsg;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemUniversalTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemUniversalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root. Attaching is left to the addView call
    // below, which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_universal_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemUniversalTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flow, tv_msg, tv_tag, and the first null breaks out. For example,
    // if both tv_msg and tv_tag are absent, only tv_msg is reported.
    missingId: {
      id = RoomResources.id.flow;
      FlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = RoomResources.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new XlvsViewLiveBulletItemUniversalTextBinding((ConstraintLayout) rootView, flow,
          tvMsg, tvTag);
    }
    // id still holds the failing lookup. getResourceName throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
