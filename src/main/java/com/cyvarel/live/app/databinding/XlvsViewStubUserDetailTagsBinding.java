/*
 * Binds the xlvs_view_stub_user_detail_tags layout: a ConstraintLayout root holding one required
 * UserTagLayoutView child. The inflate overloads create the tree and pass it to bind, which finds
 * the child once and exposes it as userTagLayoutView. If the child is absent, bind throws with its
 * resource name instead of returning a binding, so userTagLayoutView is never null on a returned
 * instance.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.user.view.UserTagLayoutView;

public final class XlvsViewStubUserDetailTagsBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; unlike the child, it is obtained by casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserTagLayoutView userTagLayoutView;

  private XlvsViewStubUserDetailTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserTagLayoutView userTagLayoutView) {
    this.rootView = rootView;
    this.userTagLayoutView = userTagLayoutView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewStubUserDetailTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewStubUserDetailTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent; a non-null
    // parent still contributes layout params.
    View root = inflater.inflate(R.layout.xlvs_view_stub_user_detail_tags, parent, false);
    if (attachToParent) {
      // Manual attachment when requested; this requires a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewStubUserDetailTagsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // findChildViewById searches beneath the root, so user_tag_layout_view must be a descendant,
    // not the root itself. If it is not found, the break leaves id at R.id.user_tag_layout_view
    // for the message.
    missingId: {
      id = R.id.user_tag_layout_view;
      UserTagLayoutView userTagLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (userTagLayoutView == null) {
        break missingId;
      }

      // The child was found; the given root must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new XlvsViewStubUserDetailTagsBinding((ConstraintLayout) rootView, userTagLayoutView);
    }
    // Turns the integer ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
