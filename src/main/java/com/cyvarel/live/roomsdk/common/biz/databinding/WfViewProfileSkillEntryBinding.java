/*
 * Binds the wf_view_profile_skill_entry layout into a caller's container, which then serves as the
 * root. inflate adds the layout's views to that parent and calls bind on it. bind needs three
 * descendants by id and throws a NullPointerException naming the first missing one.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.common.biz.R_2;

public final class WfViewProfileSkillEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView skillCount;

  @NonNull
  public final LinearLayout skillPreviews;

  @NonNull
  public final TextView skillTitle;

  private WfViewProfileSkillEntryBinding(@NonNull View rootView, @NonNull TextView skillCount,
      @NonNull LinearLayout skillPreviews, @NonNull TextView skillTitle) {
    this.rootView = rootView;
    this.skillCount = skillCount;
    this.skillPreviews = skillPreviews;
    this.skillTitle = skillTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewProfileSkillEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because both inflating into it and binding it need a real
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is parent itself, so it is not
    // kept.
    inflater.inflate(R_2.layout.wf_view_profile_skill_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static WfViewProfileSkillEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child breaks out and is reported below.
    int id;
    missingId: {
      id = R_2.id.skill_count;
      TextView skillCount = ViewBindings.findChildViewById(rootView, id);
      if (skillCount == null) {
        break missingId;
      }

      id = R_2.id.skill_previews;
      // A view with this id that is not a LinearLayout throws ClassCastException here instead of
      // the missing-view exception.
      LinearLayout skillPreviews = ViewBindings.findChildViewById(rootView, id);
      if (skillPreviews == null) {
        break missingId;
      }

      id = R_2.id.skill_title;
      TextView skillTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillTitle == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the container that bind searched.
      return new WfViewProfileSkillEntryBinding(rootView, skillCount, skillPreviews, skillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
