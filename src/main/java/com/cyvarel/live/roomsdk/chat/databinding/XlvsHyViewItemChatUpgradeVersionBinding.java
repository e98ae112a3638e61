/*
 * Wraps a ConstraintLayout-rooted layout that exposes no child views, only its root through
 * getRoot. inflate loads the layout and optionally attaches it, and bind only checks and casts the
 * root.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatUpgradeVersionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private XlvsHyViewItemChatUpgradeVersionBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static XlvsHyViewItemChatUpgradeVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XlvsHyViewItemChatUpgradeVersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_upgrade_version, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  /**
   * With no children to look up, the only check is for a null root, which throws a
   * NullPointerException with the message rootView; a root of any other type fails the cast with
   * ClassCastException.
   */
  public static XlvsHyViewItemChatUpgradeVersionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsHyViewItemChatUpgradeVersionBinding((ConstraintLayout) rootView);
  }
}
