/*
 * Binds the timeline item layout, whose FrameLayout root holds one TextView found by the id
 * content. bind exposes the root twice: privately for getRoot and as the public rootView field,
 * both pointing at the same object.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImChatDetailItemTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView content;

  /**
   * The root itself, not a looked-up child; it equals what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private WfNewImChatDetailItemTimelineBinding(@NonNull FrameLayout rootView_,
      @NonNull TextView content, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WfNewImChatDetailItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImChatDetailItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_new_im_chat_detail_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImChatDetailItemTimelineBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Only content is searched for; the root is taken from the argument rather than by id, so
      // the root's own id is never checked.
      id = R_2.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a FrameLayout; it runs after the
      // lookup, so a missing content is reported first.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new WfNewImChatDetailItemTimelineBinding(rootView_, content, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
