/*
 * Inflates the PK prologue animation layout and binds its ConstraintLayout root and a WfAnimView
 * child into one object. Both inflate variants end in bind, which can also be called directly on
 * an existing view. bind searches the root for the child id and either builds the binding or
 * throws with that id's resource name, so a binding is never returned partially filled.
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

public final class XlvsHyViewStubPkPrologueAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The prologue's WfAnimView, resolved under the pk_prologue_anim_view id.
   */
  @NonNull
  public final WfAnimView pkPrologueAnimView;

  private XlvsHyViewStubPkPrologueAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView pkPrologueAnimView) {
    this.rootView = rootView;
    this.pkPrologueAnimView = pkPrologueAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubPkPrologueAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubPkPrologueAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot stays false so the returned view is
    // the layout root.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_pk_prologue_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubPkPrologueAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      id = RoomResources.id.pk_prologue_anim_view;
      // Returns null when no view under the root matches the id, which leads to the break below.
      WfAnimView pkPrologueAnimView = ViewBindings.findChildViewById(rootView, id);
      if (pkPrologueAnimView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new XlvsHyViewStubPkPrologueAnimBinding((ConstraintLayout) rootView,
          pkPrologueAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of pk_prologue_anim_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
