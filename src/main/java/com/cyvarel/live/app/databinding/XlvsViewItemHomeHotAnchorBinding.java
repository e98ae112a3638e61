/*
 * Wraps an inflated xlvs_view_item_home_hot_anchor layout in an object holding typed references to
 * its ConstraintLayout root and three required children: a tag view, a user name text and an
 * avatar image. The inflate overloads create the view tree and hand it to bind. bind resolves each
 * child once and either returns a complete binding or throws, so no field of a returned instance
 * is ever null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class XlvsViewItemHomeHotAnchorBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind produces it by casting the argument it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletTextView tvTag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WebImageView wivAvatar;

  private XlvsViewItemHomeHotAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView tvTag, @NonNull TextView tvUserName, @NonNull WebImageView wivAvatar) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemHomeHotAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemHomeHotAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root instead of the
    // parent; the parent, if given, only provides layout params here.
    View root = inflater.inflate(R.layout.xlvs_view_item_home_hot_anchor, parent, false);
    if (attachToParent) {
      // Manual attachment after inflation; with attachToParent true the parent must not be null,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemHomeHotAnchorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the constructor and goes to the error path with id
    // still set to the lookup that failed. For example, a missing wiv_avatar leaves id at
    // R.id.wiv_avatar after tv_tag and tv_user_name were already found.
    missingId: {
      id = R.id.tv_tag;
      FilletTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.wiv_avatar;
      WebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // Runs only after all three children were found; the given root must be a ConstraintLayout,
      // otherwise the cast throws ClassCastException.
      return new XlvsViewItemHomeHotAnchorBinding((ConstraintLayout) rootView, tvTag, tvUserName,
          wivAvatar);
    }
    // Resolves the failed ID to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
