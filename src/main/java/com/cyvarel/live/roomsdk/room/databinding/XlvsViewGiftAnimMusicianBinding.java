/*
 * Binds a layout whose ConstraintLayout root holds one WfAnimView with the id hiya_anim_view. The
 * inflate overloads inflate the layout detached and pass its root to bind, which returns a holder
 * or throws naming the missing id.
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

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewGiftAnimMusicianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView hiyaAnimView;

  private XlvsViewGiftAnimMusicianBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView hiyaAnimView) {
    this.rootView = rootView;
    this.hiyaAnimView = hiyaAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewGiftAnimMusicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewGiftAnimMusicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of parent, and attaching happens separately
    // below.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_gift_anim_musician, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewGiftAnimMusicianBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break leaves id equal to RoomResources.id.hiya_anim_view.
    missingId: {
      id = RoomResources.id.hiya_anim_view;
      WfAnimView hiyaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (hiyaAnimView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new XlvsViewGiftAnimMusicianBinding((ConstraintLayout) rootView, hiyaAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
