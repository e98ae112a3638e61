/*
 * Binds a layout whose ConstraintLayout root holds a WfAnimView and a LinearLayout. The inflate
 * overloads inflate it detached and pass the root to bind. Bind finds hiya_anim_view and then
 * ll_content, and either returns a holder with both or throws, naming the first one missing. The
 * lookups search only below the given root, so the same id names in other layouts do not clash
 * here.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewGiftAnimLightUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView hiyaAnimView;

  @NonNull
  public final LinearLayout llContent;

  private XlvsViewGiftAnimLightUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView hiyaAnimView, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.hiyaAnimView = hiyaAnimView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewGiftAnimLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewGiftAnimLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root itself, which is what bind
    // receives.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_gift_anim_light_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewGiftAnimLightUpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view. If hiya_anim_view
    // is absent, ll_content is never searched and the message names hiya_anim_view.
    missingId: {
      id = RoomResources.id.hiya_anim_view;
      WfAnimView hiyaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (hiyaAnimView == null) {
        break missingId;
      }

      id = RoomResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new XlvsViewGiftAnimLightUpBinding((ConstraintLayout) rootView, hiyaAnimView,
          llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
