/*
 * Gives typed access to the one required text view in an inflated layout whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. Callers
 * holding an existing root can call bind directly. bind looks up the child by id and wraps root
 * and child in a new holder, or throws naming the id it could not find. Nothing is shared between
 * instances, and no call order applies beyond bind running before the fields are read.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfViewLiveBulletTranslationGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiveBulletTranslationGuide;

  private WfViewLiveBulletTranslationGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiveBulletTranslationGuide) {
    this.rootView = rootView;
    this.tvLiveBulletTranslationGuide = tvLiveBulletTranslationGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewLiveBulletTranslationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given, so nothing is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfViewLiveBulletTranslationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent.
    // Passing parent still lets it supply layout parameters; the addView below attaches the view
    // only when the caller asks.
    View root = inflater.inflate(RoomResources.layout.wf_view_live_bullet_translation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewLiveBulletTranslationGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.tv_live_bullet_translation_guide;
      // The lookup's result type comes from the local's declared type. A child with this id but an
      // incompatible view class fails with ClassCastException, not the missing-id error.
      TextView tvLiveBulletTranslationGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBulletTranslationGuide == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // makes bind throw ClassCastException.
      return new WfViewLiveBulletTranslationGuideBinding((ConstraintLayout) rootView,
          tvLiveBulletTranslationGuide);
    }
    // When the block is left by break, id still holds the lookup that failed, so the message names
    // exactly that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
