/*
 * Binds the xlvs_hy_live_template_guide layout to an object holding its root FrameLayout, an arrow
 * ImageView, a nested FrameLayout and a TextView, each found by id. inflate creates the views and
 * hands the root to bind. bind checks the three ids in order and builds the object only when all
 * are present; otherwise it throws, naming the first id it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLiveTemplateGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A separate field from rootView even though both are FrameLayouts; getRoot returns the outer
   * one.
   */
  @NonNull
  public final FrameLayout layoutTemplateGuide;

  @NonNull
  public final TextView tvRoomTagCopy;

  private XlvsHyLiveTemplateGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow,
      @NonNull FrameLayout layoutTemplateGuide, @NonNull TextView tvRoomTagCopy) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutTemplateGuide = layoutTemplateGuide;
    this.tvRoomTagCopy = tvRoomTagCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLiveTemplateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLiveTemplateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so LayoutInflater returns the layout's root
    // rather than the parent; attachToParent true with a null parent throws there.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_live_template_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLiveTemplateGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = RoomResources.id.layout_template_guide;
      FrameLayout layoutTemplateGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemplateGuide == null) {
        break missingId;
      }

      id = RoomResources.id.tv_room_tag_copy;
      TextView tvRoomTagCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTagCopy == null) {
        break missingId;
      }

      // rootView is cast here, and a root of another type throws ClassCastException.
      return new XlvsHyLiveTemplateGuideBinding((FrameLayout) rootView, ivArrow,
          layoutTemplateGuide, tvRoomTagCopy);
    }
    // id holds iv_arrow, layout_template_guide or tv_room_tag_copy, whichever lookup broke out
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
