/*
 * Inflates or wraps the view_room_header layout and binds a FrameLayout container plus two
 * LinearLayout sections under a LinearLayout root. inflate passes the new view to bind, which
 * finds every child before calling the private constructor, so every field is set on a returned
 * instance.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ViewRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llHeaderJoin;

  @NonNull
  public final LinearLayout llHeaderRoom;

  private ViewRoomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llHeaderJoin,
      @NonNull LinearLayout llHeaderRoom) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llHeaderJoin = llHeaderJoin;
    this.llHeaderRoom = llHeaderRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root; the manual addView below
    // attaches it instead and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go fl_container, ll_header_join, ll_header_room; on the first null the break leaves
    // id at that view's ID and the message built below names only it, e.g. a missing join section
    // gives the ll_header_join resource name.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_header_join;
      LinearLayout llHeaderJoin = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderJoin == null) {
        break missingId;
      }

      id = R.id.ll_header_room;
      LinearLayout llHeaderRoom = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRoom == null) {
        break missingId;
      }

      return new ViewRoomHeaderBinding((LinearLayout) rootView, flContainer, llHeaderJoin,
          llHeaderRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
