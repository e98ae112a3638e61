/*
 * Binds a FrameLayout-rooted layout with a single required TextView, content. inflate loads the
 * layout, optionally attaches it, and delegates to bind, which either wraps the root or throws a
 * NullPointerException naming the missing ID.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatTimelineBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView content;

  private XlvsHyViewItemChatTimelineBinding(FrameLayout rootView, TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static XlvsHyViewItemChatTimelineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyViewItemChatTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater, so it is added at
    // most once, by the explicit addView below.
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_timeline, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static XlvsHyViewItemChatTimelineBinding bind(View rootView) {
    // Any missing required child ends the block and is reported by its ID.
    int id;
    missingId: {
      id = R_2.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of any other type throws
      // ClassCastException instead of the missing-view error.
      return new XlvsHyViewItemChatTimelineBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
