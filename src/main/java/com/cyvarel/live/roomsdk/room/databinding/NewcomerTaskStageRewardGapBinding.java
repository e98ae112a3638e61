/*
 * Wraps the newcomer_task_stage_reward_gap layout, whose whole tree is a single Space; inflate
 * builds it and bind only checks and casts the root, with no child lookups.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class NewcomerTaskStageRewardGapBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  /**
   * Same Space instance as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final Space newcomerTaskStageRewardGap;

  private NewcomerTaskStageRewardGapBinding(@NonNull Space rootView,
      @NonNull Space newcomerTaskStageRewardGap) {
    this.rootView = rootView;
    this.newcomerTaskStageRewardGap = newcomerTaskStageRewardGap;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcomerTaskStageRewardGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcomerTaskStageRewardGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.newcomer_task_stage_reward_gap, parent, false);
    // The inflater only borrows parent for LayoutParams; attaching happens here, so parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcomerTaskStageRewardGapBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is what turns a null root into a
    // NullPointerException named rootView; a non-Space root throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Space newcomerTaskStageRewardGap = (Space) rootView;
    return new NewcomerTaskStageRewardGapBinding((Space) rootView, newcomerTaskStageRewardGap);
  }
}
