/*
 * Binds the views of the wf_home_page_friend_playing_for_message layout to typed fields so callers
 * can reach them without their own lookups. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up seven required children by id in a fixed order and creates the
 * binding only when all of them are found. The object holds only these references and keeps no
 * other state.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.infra.widget.LeftFadingRecyclerView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class WfHomePageFriendPlayingForMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIndicator;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llLeftGradient;

  @NonNull
  public final LinearLayout llMore;

  /**
   * bind assigns the found view to this type, so a view of another class at this id fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LeftFadingRecyclerView rvMyFriendsPlaying;

  @NonNull
  public final TextView tvMyFriendsPlayingTitle;

  @NonNull
  public final TextView tvMyFriendsPlayingTitleEmoji;

  private WfHomePageFriendPlayingForMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftIndicator, @NonNull ImageView ivRightArrow,
      @NonNull LinearLayout llLeftGradient, @NonNull LinearLayout llMore,
      @NonNull LeftFadingRecyclerView rvMyFriendsPlaying,
      @NonNull TextView tvMyFriendsPlayingTitle,
      @NonNull TextView tvMyFriendsPlayingTitleEmoji) {
    this.rootView = rootView;
    this.ivLeftIndicator = ivLeftIndicator;
    this.ivRightArrow = ivRightArrow;
    this.llLeftGradient = llLeftGradient;
    this.llMore = llMore;
    this.rvMyFriendsPlaying = rvMyFriendsPlaying;
    this.tvMyFriendsPlayingTitle = tvMyFriendsPlayingTitle;
    this.tvMyFriendsPlayingTitleEmoji = tvMyFriendsPlayingTitleEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageFriendPlayingForMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFriendPlayingForMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attach is always false
    // here. Any attaching is done by the addView below, so bind still receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R_2.layout.wf_home_page_friend_playing_for_message, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFriendPlayingForMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in id.
    int id;
    // Checks run in declaration order and stop at the first absent view. For example, if
    // ivLeftIndicator is found but ivRightArrow is not, id still holds R_2.id.ivRightArrow when
    // control leaves the block.
    missingId: {
      id = R_2.id.ivLeftIndicator;
      ImageView ivLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIndicator == null) {
        break missingId;
      }

      id = R_2.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R_2.id.llLeftGradient;
      LinearLayout llLeftGradient = ViewBindings.findChildViewById(rootView, id);
      if (llLeftGradient == null) {
        break missingId;
      }

      id = R_2.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R_2.id.rvMyFriendsPlaying;
      LeftFadingRecyclerView rvMyFriendsPlaying = ViewBindings.findChildViewById(rootView, id);
      if (rvMyFriendsPlaying == null) {
        break missingId;
      }

      id = R_2.id.tvMyFriendsPlayingTitle;
      TextView tvMyFriendsPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriendsPlayingTitle == null) {
        break missingId;
      }

      id = R_2.id.tvMyFriendsPlayingTitleEmoji;
      TextView tvMyFriendsPlayingTitleEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriendsPlayingTitleEmoji == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root is cast to ConstraintLayout
      // only here, so a root of another type throws ClassCastException after the children have
      // been found.
      return new WfHomePageFriendPlayingForMessageBinding((ConstraintLayout) rootView,
          ivLeftIndicator, ivRightArrow, llLeftGradient, llMore, rvMyFriendsPlaying,
          tvMyFriendsPlayingTitle, tvMyFriendsPlayingTitleEmoji);
    }
    // The int left by the failed check becomes its resource name, so the exception names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
