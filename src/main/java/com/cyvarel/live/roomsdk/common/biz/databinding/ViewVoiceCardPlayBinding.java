/*
 * Binds the view_voice_card_play layout into a given container: inflate adds the layout's views to
 * the parent and binds the parent itself, so the parent becomes getRoot. bind requires seven
 * descendants, six ImageViews and one TextView, found by id in a fixed order. The first absent one
 * ends bind with a NullPointerException carrying that id's resource name. Only a complete set
 * produces a binding.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.common.biz.R_2;

public final class ViewVoiceCardPlayBinding implements ViewBinding {
  /**
   * The container the views were bound from; after inflate this is the parent argument.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView ivBackgroundView;

  @NonNull
  public final ImageView ivSoundIMWave;

  @NonNull
  public final ImageView ivSoundWave;

  @NonNull
  public final ImageView ivSoundWaveDynamic;

  @NonNull
  public final ImageView ivVoiceCardBtnAction;

  @NonNull
  public final TextView tvSeconds;

  private ViewVoiceCardPlayBinding(@NonNull View rootView, @NonNull ImageView backgroundView,
      @NonNull ImageView ivBackgroundView, @NonNull ImageView ivSoundIMWave,
      @NonNull ImageView ivSoundWave, @NonNull ImageView ivSoundWaveDynamic,
      @NonNull ImageView ivVoiceCardBtnAction, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.ivBackgroundView = ivBackgroundView;
    this.ivSoundIMWave = ivSoundIMWave;
    this.ivSoundWave = ivSoundWave;
    this.ivSoundWaveDynamic = ivSoundWaveDynamic;
    this.ivVoiceCardBtnAction = ivVoiceCardBtnAction;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceCardPlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with the message "parent", before any inflation takes
    // place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views immediately; they stay attached even if the bind
    // call below throws.
    inflater.inflate(R_2.layout.view_voice_card_play, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVoiceCardPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child breaks out and is reported below.
    int id;
    missingId: {
      id = R_2.id.backgroundView;
      // backgroundView and ivBackgroundView are separate ids, so both must exist, and one view
      // cannot satisfy both lookups.
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R_2.id.ivBackgroundView;
      ImageView ivBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundView == null) {
        break missingId;
      }

      id = R_2.id.ivSoundIMWave;
      ImageView ivSoundIMWave = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundIMWave == null) {
        break missingId;
      }

      id = R_2.id.ivSoundWave;
      ImageView ivSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWave == null) {
        break missingId;
      }

      id = R_2.id.ivSoundWaveDynamic;
      ImageView ivSoundWaveDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWaveDynamic == null) {
        break missingId;
      }

      id = R_2.id.ivVoiceCardBtnAction;
      ImageView ivVoiceCardBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCardBtnAction == null) {
        break missingId;
      }

      id = R_2.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      // rootView is passed unchanged, with no cast, because the root field is typed View.
      return new ViewVoiceCardPlayBinding(rootView, backgroundView, ivBackgroundView, ivSoundIMWave,
          ivSoundWave, ivSoundWaveDynamic, ivVoiceCardBtnAction, tvSeconds);
    }
    // The message uses the resource name of the last id tried; for example, the tvSeconds id is
    // reported when only the final lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
