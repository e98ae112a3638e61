/*
 * Inflates a chat-item layout rooted in a LinearLayout and binds six children to public final
 * fields: three TextViews, a plain View, an AvatarView and a WebImageView. inflate produces the
 * root and bind resolves each id in turn. The binding is built only when all six exist; otherwise
 * bind throws, naming the first id not found.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvTxt;

  /**
   * Declared as plain View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WebImageView wivSp;

  /**
   * Private; bind is its only caller, after six successful lookups.
   */
  private XlvsHyViewItemChatSpBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvTxt, @NonNull View viewLine, @NonNull WebImageView wivSp) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvTxt = tvTxt;
    this.viewLine = viewLine;
    this.wivSp = wivSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, with no parent and no attachment.
   */
  @NonNull
  public static XlvsHyViewItemChatSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params; attaching is done once, by addView
    // below.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_sp, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException at construction if the root is not a LinearLayout, after the
   * lookups have run.
   */
  @NonNull
  public static XlvsHyViewItemChatSpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and reaches the throw, with id at the failed lookup.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      // tv_btn_1 and tv_btn_2 share a type, so only their ids keep tvBtn1 and tvBtn2 apart.
      id = R_2.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R_2.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R_2.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R_2.id.wiv_sp;
      WebImageView wivSp = ViewBindings.findChildViewById(rootView, id);
      if (wivSp == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatSpBinding((LinearLayout) rootView, animAvatar, tvBtn1, tvBtn2,
          tvTxt, viewLine, wivSp);
    }
    // If wiv_sp is missing, the first five lookups succeed, id ends at R_2.id.wiv_sp, and its full
    // resource name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
