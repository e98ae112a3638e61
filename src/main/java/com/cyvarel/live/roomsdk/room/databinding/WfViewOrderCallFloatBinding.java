/*
 * Gives typed access to an image view and a text view inside a layout whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and then calls bind.
 * bind resolves both ids in a fixed order before constructing the holder, so a partly matching
 * layout never yields an instance. A failed lookup ends in a NullPointerException that carries the
 * resource name of the first id not found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewOrderCallFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatAvatar;

  @NonNull
  public final TextView floatTimer;

  private WfViewOrderCallFloatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView floatAvatar, @NonNull TextView floatTimer) {
    this.rootView = rootView;
    this.floatAvatar = floatAvatar;
    this.floatTimer = floatTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewOrderCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that leaves the new view unattached, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfViewOrderCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned value is the inflated root, which is what bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(RoomResources.layout.wf_view_order_call_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewOrderCallFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is checked before the timer. If both are absent, the error reports only the
      // avatar's id.
      id = RoomResources.id.float_avatar;
      ImageView floatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (floatAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.float_timer;
      TextView floatTimer = ViewBindings.findChildViewById(rootView, id);
      if (floatTimer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise bind throws
      // ClassCastException before returning.
      return new WfViewOrderCallFloatBinding((LinearLayout) rootView, floatAvatar, floatTimer);
    }
    // id is whichever lookup ran last before the break. For example, a missing timer leaves id at
    // float_timer, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
