/*
 * Binds the item_title_class layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate therefore requires a parent, attaches the
 * layout's views to it and runs bind on that parent, which becomes the binding's root. bind finds
 * five medal views by ID in a fixed order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.StrokeTextView;

public final class ItemTitleClassBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were placed in, not a
   * view defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMedalBg;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final StrokeTextView tvMedalClass;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalTitle;

  private ItemTitleClassBinding(@NonNull View rootView, @NonNull ImageView ivMedalBg,
      @NonNull ImageView ivMedalIcon, @NonNull StrokeTextView tvMedalClass,
      @NonNull TextView tvMedalName, @NonNull TextView tvMedalTitle) {
    this.rootView = rootView;
    this.ivMedalBg = ivMedalBg;
    this.ivMedalIcon = ivMedalIcon;
    this.tvMedalClass = tvMedalClass;
    this.tvMedalName = tvMedalName;
    this.tvMedalTitle = tvMedalTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the views need a container to be added to.
   */
  @NonNull
  public static ItemTitleClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent when called with null, despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null. After this call the
    // views are descendants of parent, so bind can find them there.
    inflater.inflate(R.layout.item_title_class, parent);
    return bind(parent);
  }

  /**
   * Can also be called on any view whose descendants carry these five IDs. When an ID occurs more
   * than once, findChildViewById returns the first match it reaches.
   */
  @NonNull
  public static ItemTitleClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_medal_bg;
      ImageView ivMedalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalBg == null) {
        break missingId;
      }

      id = R.id.iv_medal_icon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.tv_medal_class;
      // The view under tv_medal_class must be the app's StrokeTextView; any other TextView there
      // throws ClassCastException at this assignment.
      StrokeTextView tvMedalClass = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalClass == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a plain View.
      return new ItemTitleClassBinding(rootView, ivMedalBg, ivMedalIcon, tvMedalClass, tvMedalName,
          tvMedalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
