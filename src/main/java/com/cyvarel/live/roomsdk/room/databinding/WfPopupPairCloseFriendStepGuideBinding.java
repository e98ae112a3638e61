/*
 * Binds the pair close friend step guide popup layout to typed fields for its arrow image and
 * message text. inflate builds the tree from the layout resource and hands it to bind, which finds
 * the two children by id and passes them with the root to the private constructor. If a child is
 * missing, bind throws a NullPointerException naming the first id it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfPopupPairCloseFriendStepGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pairCloseFriendStepGuideArrow;

  @NonNull
  public final AppCompatTextView pairCloseFriendStepGuideMessage;

  private WfPopupPairCloseFriendStepGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pairCloseFriendStepGuideArrow,
      @NonNull AppCompatTextView pairCloseFriendStepGuideMessage) {
    this.rootView = rootView;
    this.pairCloseFriendStepGuideArrow = pairCloseFriendStepGuideArrow;
    this.pairCloseFriendStepGuideMessage = pairCloseFriendStepGuideMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfPopupPairCloseFriendStepGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfPopupPairCloseFriendStepGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the view is attached on the next lines when asked, and
    // that case needs parent to be non-null.
    View root = inflater.inflate(RoomResources.layout.wf_popup_pair_close_friend_step_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfPopupPairCloseFriendStepGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = RoomResources.id.pair_close_friend_step_guide_arrow;
      // The arrow is checked before the message, so if both are missing the error names the
      // arrow's id, because the break happens at the first miss.
      ImageView pairCloseFriendStepGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (pairCloseFriendStepGuideArrow == null) {
        break missingId;
      }

      id = RoomResources.id.pair_close_friend_step_guide_message;
      AppCompatTextView pairCloseFriendStepGuideMessage = ViewBindings.findChildViewById(rootView, id);
      if (pairCloseFriendStepGuideMessage == null) {
        break missingId;
      }

      // The root cast runs last here, so a root of another type fails with a ClassCastException
      // only after both children were found.
      return new WfPopupPairCloseFriendStepGuideBinding((ConstraintLayout) rootView,
          pairCloseFriendStepGuideArrow, pairCloseFriendStepGuideMessage);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
