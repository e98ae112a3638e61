/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes its one required TextView,
 * content, as a final field. Both inflate overloads end in bind, which looks up the child and
 * throws a NullPointerException naming the missing ID if it is absent; otherwise it builds the
 * holder through the private constructor.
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

public final class XlvsHyViewItemChatSysStatusBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView content;

  private XlvsHyViewItemChatSysStatusBinding(FrameLayout rootView, TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static XlvsHyViewItemChatSysStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyViewItemChatSysStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent without
    // adding the root; the add happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_sys_status, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static XlvsHyViewItemChatSysStatusBinding bind(View rootView) {
    // Any missing required child ends the block and is reported by its ID.
    int id;
    missingId: {
      id = R_2.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatSysStatusBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
