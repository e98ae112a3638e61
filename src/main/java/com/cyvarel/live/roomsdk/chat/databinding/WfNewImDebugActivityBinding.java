/*
 * Binds the debug activity layout to typed view references. inflate builds the view tree without
 * attaching it, then hands the layout's root to bind. bind checks for each required child by id
 * and passes them all to the private constructor, so a binding never exists with a missing child.
 * The object only holds references fixed at construction, and getRoot returns the top
 * ConstraintLayout for use as the screen's content.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImDebugActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child: bind casts the root into this field, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final TextView goChat;

  @NonNull
  public final EditText goChatUid;

  @NonNull
  public final TextView goSessionList;

  @NonNull
  public final TextView tvSessionList;

  @NonNull
  public final TextView tvTitle;

  private WfNewImDebugActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootView, @NonNull TextView goChat, @NonNull EditText goChatUid,
      @NonNull TextView goSessionList, @NonNull TextView tvSessionList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.goChat = goChat;
    this.goChatUid = goChatUid;
    this.goSessionList = goSessionList;
    this.tvSessionList = tvSessionList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImDebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImDebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it returns the parent
    // rather than the layout's root, which bind needs. Any parent given here only supplies layout
    // params.
    View root = inflater.inflate(R_2.layout.wf_new_im_debug_activity, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImDebugActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so on a break it holds the id that failed. Because
      // the checks run in this order, only the first missing view is reported.
      id = R_2.id.go_chat;
      TextView goChat = ViewBindings.findChildViewById(rootView, id);
      if (goChat == null) {
        break missingId;
      }

      id = R_2.id.go_chat_uid;
      EditText goChatUid = ViewBindings.findChildViewById(rootView, id);
      if (goChatUid == null) {
        break missingId;
      }

      id = R_2.id.go_session_list;
      TextView goSessionList = ViewBindings.findChildViewById(rootView, id);
      if (goSessionList == null) {
        break missingId;
      }

      id = R_2.id.tvSessionList;
      TextView tvSessionList = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionList == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WfNewImDebugActivityBinding((ConstraintLayout) rootView, clRootView, goChat,
          goChatUid, goSessionList, tvSessionList, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing tvTitle produces a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
