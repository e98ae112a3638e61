/*
 * Binds the single-TextView status layout under a FrameLayout root, through inflate and bind,
 * throwing when the content view is missing.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatDiamondToGoldStatusBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so this layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  private XlvsHyViewItemChatDiamondToGoldStatusBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatDiamondToGoldStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatDiamondToGoldStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, not the parent, which is what bind expects; the
    // parent only shapes layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_diamond_to_gold_status, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatDiamondToGoldStatusBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled block the multi-view bindings
    // use.
    int id = R_2.id.content;
    TextView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only once content was found.
    return new XlvsHyViewItemChatDiamondToGoldStatusBinding((FrameLayout) rootView, content);
  }
}
