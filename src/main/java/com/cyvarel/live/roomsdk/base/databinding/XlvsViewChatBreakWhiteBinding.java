/*
 * Adds the xlvs_view_chat_break_white layout's views directly into a caller's parent and binds
 * them there, with parent serving as the root. inflate requires that parent, inflates into it and
 * passes it to bind, which finds the icon and level views or throws.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewChatBreakWhiteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBreakWhiteIcon;

  @NonNull
  public final TextView tvBreakWhiteLevel;

  private XlvsViewChatBreakWhiteBinding(@NonNull View rootView,
      @NonNull ImageView ivBreakWhiteIcon, @NonNull TextView tvBreakWhiteLevel) {
    this.rootView = rootView;
    this.ivBreakWhiteIcon = ivBreakWhiteIcon;
    this.tvBreakWhiteLevel = tvBreakWhiteLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The view passed to bind, which after inflate is the caller's parent.
    return rootView;
  }

  @NonNull
  public static XlvsViewChatBreakWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforced at run time because @NonNull is not; null fails with the message "parent" before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views join it at once.
    inflater.inflate(R_2.layout.xlvs_view_chat_break_white, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsViewChatBreakWhiteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ivBreakWhiteIcon is looked up first, so if both views are missing the error names it.
      ImageView ivBreakWhiteIcon = ViewBindings.findChildViewById(rootView, R_2.id.ivBreakWhiteIcon);
      if (ivBreakWhiteIcon == null) {
        id = R_2.id.ivBreakWhiteIcon;
        break missingId;
      }
      TextView tvBreakWhiteLevel = ViewBindings.findChildViewById(rootView, R_2.id.tvBreakWhiteLevel);
      if (tvBreakWhiteLevel == null) {
        id = R_2.id.tvBreakWhiteLevel;
        break missingId;
      }
      return new XlvsViewChatBreakWhiteBinding(rootView, ivBreakWhiteIcon, tvBreakWhiteLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
