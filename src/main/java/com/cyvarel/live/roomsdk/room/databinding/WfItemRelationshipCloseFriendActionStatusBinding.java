/*
 * Holds typed references to the close-friend action status layout, which has a ConstraintLayout
 * root with an arrow image and a text child. Both inflate overloads inflate the layout, then hand
 * the root to bind, which needs both children to exist before it builds the holder. Callers can
 * also call bind directly on a view that is already inflated.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class WfItemRelationshipCloseFriendActionStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeFriendActionStatusArrow;

  @NonNull
  public final TextView closeFriendActionStatusText;

  private WfItemRelationshipCloseFriendActionStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeFriendActionStatusArrow,
      @NonNull TextView closeFriendActionStatusText) {
    this.rootView = rootView;
    this.closeFriendActionStatusArrow = closeFriendActionStatusArrow;
    this.closeFriendActionStatusText = closeFriendActionStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRelationshipCloseFriendActionStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRelationshipCloseFriendActionStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can compute layout params, but false so it returns the layout
    // root itself, which bind needs; with true it would return parent instead.
    View root = inflater.inflate(R_2.layout.wf_item_relationship_close_friend_action_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRelationshipCloseFriendActionStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.close_friend_action_status_arrow;
      // findChildViewById searches the descendants of rootView but never rootView itself.
      ImageView closeFriendActionStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendActionStatusArrow == null) {
        break missingId;
      }

      id = R_2.id.close_friend_action_status_text;
      TextView closeFriendActionStatusText = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendActionStatusText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WfItemRelationshipCloseFriendActionStatusBinding((ConstraintLayout) rootView,
          closeFriendActionStatusArrow, closeFriendActionStatusText);
    }
    // Reached only through a break, so id still holds the lookup that failed; for example, it is
    // the text id when the arrow was found and the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
