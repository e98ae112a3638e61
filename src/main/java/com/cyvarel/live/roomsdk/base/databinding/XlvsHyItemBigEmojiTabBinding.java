/*
 * Binds the xlvs_hy_item_big_emoji_tab layout, a FrameLayout with a single WebImageView child, to
 * a final field. inflate creates the tree detached, attaches it only when asked, and hands the
 * root to bind, which finds iv_emoji_tab or throws naming it.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

@SuppressWarnings("all")
public final class XlvsHyItemBigEmojiTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebImageView ivEmojiTab;

  private XlvsHyItemBigEmojiTabBinding(@NonNull FrameLayout rootView,
      @NonNull WebImageView ivEmojiTab) {
    this.rootView = rootView;
    this.ivEmojiTab = ivEmojiTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemBigEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemBigEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is manual so bind gets the FrameLayout
    // root, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_big_emoji_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemBigEmojiTabBinding bind(@NonNull View rootView) {
    // id keeps the searched id so the exception after the block can name it. With one child, a
    // failure always reports iv_emoji_tab.
    int id;
    missingId: {
      id = R_2.id.iv_emoji_tab;
      WebImageView ivEmojiTab = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiTab == null) {
        break missingId;
      }

      return new XlvsHyItemBigEmojiTabBinding((FrameLayout) rootView, ivEmojiTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
