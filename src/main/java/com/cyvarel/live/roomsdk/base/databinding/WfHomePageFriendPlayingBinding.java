/*
 * Binds the home page "friends playing" section, rooted in a ConstraintLayout, to typed fields for
 * its arrow icon, "more" container, friends list and two title texts. inflate inflates unattached,
 * adds the root to parent only when asked and then calls bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first one missing, so a successful
 * binding always has all five views. Fields are final and set once in the private constructor,
 * leaving inflate and bind as the only ways to get an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class WfHomePageFriendPlayingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvMyFriendsPlaying;

  @NonNull
  public final TextView tvMyFriendsPlayingTitle;

  @NonNull
  public final TextView tvMyFriendsPlayingTitleEmoji;

  private WfHomePageFriendPlayingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvMyFriendsPlaying, @NonNull TextView tvMyFriendsPlayingTitle,
      @NonNull TextView tvMyFriendsPlayingTitleEmoji) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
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
  public static WfHomePageFriendPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFriendPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameter generation; attachment is done explicitly
    // afterwards so the same root can be bound either way.
    View root = inflater.inflate(R_2.layout.wf_home_page_friend_playing, parent, false);
    // Attaching calls addView on parent, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFriendPlayingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any missing view the block is left with id set to that view's id; with ivRightArrow and
    // llMore present but rvMyFriendsPlaying absent, the message names rvMyFriendsPlaying.
    missingId: {
      id = R_2.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R_2.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R_2.id.rvMyFriendsPlaying;
      RecyclerView rvMyFriendsPlaying = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to ConstraintLayout here, so binding another root type fails with a
      // ClassCastException rather than the missing-view exception.
      return new WfHomePageFriendPlayingBinding((ConstraintLayout) rootView, ivRightArrow, llMore,
          rvMyFriendsPlaying, tvMyFriendsPlayingTitle, tvMyFriendsPlayingTitleEmoji);
    }
    // The numeric id is converted to its resource name so the thrown message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
