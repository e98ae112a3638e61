/*
 * Binds the live-status layout, whose FrameLayout root doubles as liveStatusContainer and holds an
 * ImageView and a TextView found by ID. Inflation goes through bind, which resolves the two
 * children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatListSessionLiveStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivInLiveRoomAnim;

  /**
   * Not looked up: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout liveStatusContainer;

  @NonNull
  public final TextView tvInLiveRoom;

  private WfChatListSessionLiveStatusBinding(@NonNull FrameLayout rootView,
                                             @NonNull ImageView ivInLiveRoomAnim,
                                             @NonNull FrameLayout liveStatusContainer,
                                             @NonNull TextView tvInLiveRoom) {
    this.rootView = rootView;
    this.ivInLiveRoomAnim = ivInLiveRoomAnim;
    this.liveStatusContainer = liveStatusContainer;
    this.tvInLiveRoom = tvInLiveRoom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatListSessionLiveStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListSessionLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_chat_list_session_live_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListSessionLiveStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the missing view for the message below.
    missingId: {
      id = R_2.id.ivInLiveRoomAnim;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView ivInLiveRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivInLiveRoomAnim == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException. It sits between the
      // lookups, so a missing ivInLiveRoomAnim is reported before a wrong root type.
      FrameLayout liveStatusContainer = (FrameLayout) rootView;

      id = R_2.id.tvInLiveRoom;
      TextView tvInLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvInLiveRoom == null) {
        break missingId;
      }

      return new WfChatListSessionLiveStatusBinding((FrameLayout) rootView, ivInLiveRoomAnim,
          liveStatusContainer, tvInLiveRoom);
    }
    // Converts the stored numeric ID to its full resource name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
