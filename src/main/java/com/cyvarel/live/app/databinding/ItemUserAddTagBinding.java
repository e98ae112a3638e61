/*
 * Binds the item_user_add_tag layout: a LinearLayout root with one FilletTextView, found under
 * R.id.tvAddTag. Both inflate overloads end in bind, which throws a NullPointerException naming
 * tvAddTag when it is absent, and otherwise wraps the root and that view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ItemUserAddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilletTextView tvAddTag;

  private ItemUserAddTagBinding(@NonNull LinearLayout rootView, @NonNull FilletTextView tvAddTag) {
    this.rootView = rootView;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false only gives the root LayoutParams for that parent. The
   * root is added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemUserAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddTag;
      // The view found must be a FilletTextView, or this assignment throws ClassCastException.
      FilletTextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemUserAddTagBinding((LinearLayout) rootView, tvAddTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
