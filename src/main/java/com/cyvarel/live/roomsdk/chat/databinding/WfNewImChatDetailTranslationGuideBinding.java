/*
 * Binds a layout whose ConstraintLayout root contains one TextView, tv_translation_guide_content,
 * exposed as tvTranslationGuideContent; inflate builds the tree and bind checks for that single
 * child before wrapping the root.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNewImChatDetailTranslationGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTranslationGuideContent;

  private WfNewImChatDetailTranslationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTranslationGuideContent) {
    this.rootView = rootView;
    this.tvTranslationGuideContent = tvTranslationGuideContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNewImChatDetailTranslationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters, so the caller
    // sets them when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImChatDetailTranslationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_new_im_chat_detail_translation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImChatDetailTranslationGuideBinding bind(@NonNull View rootView) {
    // The resource id keeps underscores while the field name is camel case; a missing view is
    // reported by the full resource name from getResourceName.
    int id = R_2.id.tv_translation_guide_content;
    TextView tvTranslationGuideContent = ViewBindings.findChildViewById(rootView, id);
    if (tvTranslationGuideContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after the lookup
    // succeeds.
    return new WfNewImChatDetailTranslationGuideBinding((ConstraintLayout) rootView,
        tvTranslationGuideContent);
  }
}
