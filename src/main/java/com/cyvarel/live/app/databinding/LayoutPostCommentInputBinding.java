/*
 * Holds typed references to the children of the comment-input layout, a LinearLayout root with an
 * RtlEditText, an EmojiLayout and five other required views. The inflate overloads build the tree
 * and pass its root to bind, the only caller of the private constructor, so a returned binding
 * always has every field set. Lookups run in a fixed order starting at bottom_view and stop at the
 * first ID that is absent, which is then reported in the thrown NullPointerException.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.EmojiLayout;
import com.cyvarel.live.base.biz.widget.RtlEditText;

public final class LayoutPostCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmojiLayout emojiView;

  @NonNull
  public final RtlEditText etInput;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutInputEmpty;

  @NonNull
  public final TextView tvSend;

  private LayoutPostCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomView, @NonNull LinearLayout container,
      @NonNull EmojiLayout emojiView, @NonNull RtlEditText etInput, @NonNull ImageView ivEmoji,
      @NonNull View layoutInputEmpty, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.container = container;
    this.emojiView = emojiView;
    this.etInput = etInput;
    this.ivEmoji = ivEmoji;
    this.layoutInputEmpty = layoutInputEmpty;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root; addView
    // then attaches it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_post_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostCommentInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    missingId: {
      // Lookups search only below the root, in this order: bottom_view, container, emoji_view,
      // et_input, iv_emoji, layout_input_empty, tv_send; if container and tv_send are both absent,
      // only container is reported.
      id = R.id.bottom_view;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emoji_view;
      EmojiLayout emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      id = R.id.et_input;
      RtlEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layout_input_empty;
      View layoutInputEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputEmpty == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast happens only after all seven children are found.
      return new LayoutPostCommentInputBinding((LinearLayout) rootView, bottomView, container,
          emojiView, etInput, ivEmoji, layoutInputEmpty, tvSend);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
