/*
 * Inflates or wraps the item_user_privilege_send_old layout: a FilletConstraintLayout root with a
 * RatioImageView and a FilletTextView found by ID. The inflate overloads create the tree and hand
 * it to bind, which can also take an existing tree. bind either returns a holder with both views
 * set or throws naming the view that is missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView;

public final class ItemUserPrivilegeSendOldBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final RatioImageView ivPrivilegeSend;

  @NonNull
  public final FilletTextView tvUserPrivilegeSend;

  private ItemUserPrivilegeSendOldBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull RatioImageView ivPrivilegeSend, @NonNull FilletTextView tvUserPrivilegeSend) {
    this.rootView = rootView;
    this.ivPrivilegeSend = ivPrivilegeSend;
    this.tvUserPrivilegeSend = tvUserPrivilegeSend;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPrivilegeSendOldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPrivilegeSendOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind needs; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.item_user_privilege_send_old, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPrivilegeSendOldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Two lookups run in order; a null from either breaks out with id set to that lookup's ID.
    missingId: {
      id = R.id.iv_privilege_send;
      RatioImageView ivPrivilegeSend = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilegeSend == null) {
        break missingId;
      }

      id = R.id.tv_user_privilege_send;
      FilletTextView tvUserPrivilegeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivilegeSend == null) {
        break missingId;
      }

      // The cast needs the root to be a FilletConstraintLayout, otherwise ClassCastException is
      // thrown after both lookups pass.
      return new ItemUserPrivilegeSendOldBinding((FilletConstraintLayout) rootView, ivPrivilegeSend,
          tvUserPrivilegeSend);
    }
    // For example, if iv_privilege_send is missing, tv_user_privilege_send is never looked up and
    // the message names iv_privilege_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
