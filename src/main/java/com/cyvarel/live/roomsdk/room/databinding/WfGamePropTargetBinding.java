/*
 * Binds the wf_game_prop_target layout to a small holder: a LinearLayout root with a
 * ShapeableImageView avatar and a TextView name. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves both children by id, avatar first, then name, and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGamePropTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView propTargetAvatar;

  @NonNull
  public final TextView propTargetName;

  private WfGamePropTargetBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView propTargetAvatar, @NonNull TextView propTargetName) {
    this.rootView = rootView;
    this.propTargetAvatar = propTargetAvatar;
    this.propTargetName = propTargetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGamePropTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the returned root gets layout params
    // only when a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGamePropTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root that bind needs, and the parent,
    // when given, only supplies layout params. Passing attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(RoomResources.layout.wf_game_prop_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGamePropTargetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // If the avatar is missing, the block breaks with id still equal to prop_target_avatar and the
    // name lookup never runs, so only the first absent view is reported.
    missingId: {
      id = RoomResources.id.prop_target_avatar;
      ShapeableImageView propTargetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (propTargetAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.prop_target_name;
      TextView propTargetName = ViewBindings.findChildViewById(rootView, id);
      if (propTargetName == null) {
        break missingId;
      }

      // The LinearLayout cast means bind works only on a root of that type; a different root fails
      // with ClassCastException.
      return new WfGamePropTargetBinding((LinearLayout) rootView, propTargetAvatar,
          propTargetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
