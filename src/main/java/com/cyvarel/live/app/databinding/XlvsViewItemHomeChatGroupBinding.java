/*
 * Wraps an inflated xlvs_view_item_home_chat_group layout in an object holding typed references to
 * its ConstraintLayout root and five required child views. Both inflate overloads funnel into
 * bind, and bind can also be called on a view tree that already exists. bind looks up each child
 * once, so callers can then use the public fields without searching the tree again. A missing
 * child makes bind throw rather than return a partial object, so every field of a returned
 * instance is non-null.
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
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

public final class XlvsViewItemHomeChatGroupBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind obtains it by casting the view it was given, not by a
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout clRootComment;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View viewGapBottom;

  @NonNull
  public final View viewGapRight;

  @NonNull
  public final WebImageView wivIcon;

  private XlvsViewItemHomeChatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clRootComment, @NonNull TextView tvMsg,
      @NonNull View viewGapBottom, @NonNull View viewGapRight, @NonNull WebImageView wivIcon) {
    this.rootView = rootView;
    this.clRootComment = clRootComment;
    this.tvMsg = tvMsg;
    this.viewGapBottom = viewGapBottom;
    this.viewGapRight = viewGapRight;
    this.wivIcon = wivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewItemHomeChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewItemHomeChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is the view bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.xlvs_view_item_home_chat_group, parent, false);
    if (attachToParent) {
      // Attachment is done here by hand, after inflation. A true attachToParent therefore needs a
      // non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewItemHomeChatGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the ID that failed. For example, if tv_msg is absent, the break after its
    // lookup leaves id at R.id.tv_msg, and the view_gap_bottom, view_gap_right and wiv_icon
    // lookups never run.
    missingId: {
      id = R.id.cl_root_comment;
      FilletConstraintLayout clRootComment = ViewBindings.findChildViewById(rootView, id);
      if (clRootComment == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_gap_bottom;
      View viewGapBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGapBottom == null) {
        break missingId;
      }

      id = R.id.view_gap_right;
      View viewGapRight = ViewBindings.findChildViewById(rootView, id);
      if (viewGapRight == null) {
        break missingId;
      }

      id = R.id.wiv_icon;
      WebImageView wivIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the given root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new XlvsViewItemHomeChatGroupBinding((ConstraintLayout) rootView, clRootComment,
          tvMsg, viewGapBottom, viewGapRight, wivIcon);
    }
    // The numeric ID is converted to its resource name so the exception message names the missing
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
