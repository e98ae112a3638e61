/*
 * Binds a layout with a LinearLayout root to a ViewPager, an ImageView and a nested LinearLayout.
 * inflate creates the tree and hands it to bind. bind resolves the three children in a fixed order
 * and either returns the finished binding or throws for the first one it cannot find. Fields are
 * final and public, while the root stays private behind getRoot.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.app.R;

public final class LayoutEmojiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llIndex;

  private LayoutEmojiViewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager emojiPager,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llIndex) {
    this.rootView = rootView;
    this.emojiPager = emojiPager;
    this.ivDelete = ivDelete;
    this.llIndex = llIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root then gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emoji_view, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmojiViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.emoji_pager;
      ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_index;
      // llIndex has the same class as the root but is a separate child found by id, not the root
      // itself.
      LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      // All three children exist at this point. The root must be a LinearLayout or the cast
      // throws.
      return new LayoutEmojiViewBinding((LinearLayout) rootView, emojiPager, ivDelete, llIndex);
    }
    // getResourceName resolves whichever id was set last before the break, so the message names
    // the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
