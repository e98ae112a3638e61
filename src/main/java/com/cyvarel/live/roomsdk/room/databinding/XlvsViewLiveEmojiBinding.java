/*
 * Binds a layout rooted in a LinearLayout that holds a ViewPager, two tabs each with a
 * FilletTextView and a WebImageView, a background view and an inner LinearLayout. inflate creates
 * the root detached, adds it to a parent only when asked, and hands it to bind. bind resolves nine
 * children by ID in a fixed order and casts the root for the root field. The same LinearLayout is
 * therefore reachable through both getRoot and the public root field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsViewLiveEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager emojiPager;

  @NonNull
  public final LinearLayout llEmojiView;

  @NonNull
  public final LinearLayout llTabOne;

  @NonNull
  public final LinearLayout llTabTwo;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child, so no resource
   * ID is looked up for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FilletTextView tvTabOne;

  @NonNull
  public final FilletTextView tvTabTwo;

  @NonNull
  public final View viewBg;

  @NonNull
  public final WebImageView wivTabIconOne;

  @NonNull
  public final WebImageView wivTabIconTwo;

  private XlvsViewLiveEmojiBinding(@NonNull LinearLayout rootView, @NonNull ViewPager emojiPager,
      @NonNull LinearLayout llEmojiView, @NonNull LinearLayout llTabOne,
      @NonNull LinearLayout llTabTwo, @NonNull LinearLayout root, @NonNull FilletTextView tvTabOne,
      @NonNull FilletTextView tvTabTwo, @NonNull View viewBg, @NonNull WebImageView wivTabIconOne,
      @NonNull WebImageView wivTabIconTwo) {
    this.rootView = rootView;
    this.emojiPager = emojiPager;
    this.llEmojiView = llEmojiView;
    this.llTabOne = llTabOne;
    this.llTabTwo = llTabTwo;
    this.root = root;
    this.tvTabOne = tvTabOne;
    this.tvTabTwo = tvTabTwo;
    this.viewBg = viewBg;
    this.wivTabIconOne = wivTabIconOne;
    this.wivTabIconTwo = wivTabIconTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout params and detached from any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind receives the layout's own root; attaching, if
    // requested, is done by addView below.
    View root = inflater.inflate(R_2.layout.xlvs_view_live_emoji, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveEmojiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups use the IDs exactly as written in the layout, such as emoji_pager and view_bg,
      // while the fields use camel case, so renaming an ID in the layout means changing the
      // matching line here.
      id = R_2.id.emoji_pager;
      ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R_2.id.llEmojiView;
      LinearLayout llEmojiView = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiView == null) {
        break missingId;
      }

      id = R_2.id.llTabOne;
      LinearLayout llTabOne = ViewBindings.findChildViewById(rootView, id);
      if (llTabOne == null) {
        break missingId;
      }

      id = R_2.id.llTabTwo;
      LinearLayout llTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTabTwo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here, before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R_2.id.tvTabOne;
      FilletTextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R_2.id.tvTabTwo;
      FilletTextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      id = R_2.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R_2.id.wivTabIconOne;
      WebImageView wivTabIconOne = ViewBindings.findChildViewById(rootView, id);
      if (wivTabIconOne == null) {
        break missingId;
      }

      id = R_2.id.wivTabIconTwo;
      WebImageView wivTabIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (wivTabIconTwo == null) {
        break missingId;
      }

      return new XlvsViewLiveEmojiBinding((LinearLayout) rootView, emojiPager, llEmojiView, llTabOne,
          llTabTwo, root, tvTabOne, tvTabTwo, viewBg, wivTabIconOne, wivTabIconTwo);
    }
    // For example, if only wivTabIconTwo is absent, all eight earlier lookups succeed, id ends as
    // R_2.id.wivTabIconTwo and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
