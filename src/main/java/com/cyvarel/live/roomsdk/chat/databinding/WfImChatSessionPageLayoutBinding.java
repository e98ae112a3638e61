/*
 * Binds the session page layout, a ConstraintLayout root containing one FragmentContainerView
 * under chat_session_list_fragment. bind performs a single ID lookup and either wraps both views
 * or throws a NullPointerException naming that ID.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfImChatSessionPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fragment container found below the root. bind does not add any fragment to it.
   */
  @NonNull
  public final FragmentContainerView chatSessionListFragment;

  private WfImChatSessionPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView chatSessionListFragment) {
    this.rootView = rootView;
    this.chatSessionListFragment = chatSessionListFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfImChatSessionPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfImChatSessionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_im_chat_session_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfImChatSessionPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.chat_session_list_fragment;
      // The search covers the root's descendants, so the container may be nested at any depth
      // under the ConstraintLayout.
      FragmentContainerView chatSessionListFragment = ViewBindings.findChildViewById(rootView, id);
      if (chatSessionListFragment == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WfImChatSessionPageLayoutBinding((ConstraintLayout) rootView,
          chatSessionListFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
