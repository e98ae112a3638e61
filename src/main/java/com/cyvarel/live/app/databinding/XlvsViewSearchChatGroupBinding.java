/*
 * Binds the xlvs_view_search_chat_group layout without exposing any child views: the binding holds
 * only its ConstraintLayout root. Both inflate overloads pass the inflated root to bind, which
 * checks for null and casts it.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;

public final class XlvsViewSearchChatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored, since bind looks up no children for this layout.
   */
  private XlvsViewSearchChatGroupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewSearchChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewSearchChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, when requested, is
    // done manually below with the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.xlvs_view_search_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewSearchChatGroupBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a binding from being built around a null
    // root despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The given view must be a ConstraintLayout, or this cast throws ClassCastException.
    return new XlvsViewSearchChatGroupBinding((ConstraintLayout) rootView);
  }
}
