/*
 * Binds the recommend-title item, whose layout root is itself a TextView. No child lookup happens,
 * and the root and tvRecommendTitle refer to the same view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;

public final class ItemMeetFloatingRecommendTitleBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvRecommendTitle;

  private ItemMeetFloatingRecommendTitleBinding(TextView rootView, TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetFloatingRecommendTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetFloatingRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meet_floating_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetFloatingRecommendTitleBinding bind(@NonNull View rootView) {
    // This check makes a null argument fail at once with the message "rootView". Without it, the
    // casts below would let null through and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the inflated root is any other view type.
    TextView tvRecommendTitle = (TextView) rootView;

    return new ItemMeetFloatingRecommendTitleBinding((TextView) rootView, tvRecommendTitle);
  }
}
