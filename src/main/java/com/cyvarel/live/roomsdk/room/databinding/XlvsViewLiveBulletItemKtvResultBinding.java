/*
 * Binds the xlvs_view_live_bullet_item_ktv_result layout to a holder with one FilletTextView and
 * four TextViews under a ConstraintLayout root. Both inflate overloads route into bind. bind
 * checks the five children in field order and throws on the first one that is absent, so only a
 * complete set yields an instance.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemKtvResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every field here; bind throws if the layout has no view with the btnJump ID.
   */
  @NonNull
  public final FilletTextView btnJump;

  @NonNull
  public final TextView tvMainSinger;

  @NonNull
  public final TextView tvMainSingerRightDesc;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvSongName;

  /**
   * Private constructor; bind creates every instance, after confirming each view is non-null.
   */
  private XlvsViewLiveBulletItemKtvResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView btnJump, @NonNull TextView tvMainSinger,
      @NonNull TextView tvMainSingerRightDesc, @NonNull TextView tvScoreInfo,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.tvMainSinger = tvMainSinger;
    this.tvMainSingerRightDesc = tvMainSingerRightDesc;
    this.tvScoreInfo = tvScoreInfo;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemKtvResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller is left
    // to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemKtvResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a true attachToParent is handled by the addView
    // below.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_ktv_result, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemKtvResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break from any check skips the return and falls through to the throw. For
    // example, with only tvScoreInfo absent, the first three lookups pass and id is left at
    // RoomResources.id.tvScoreInfo.
    missingId: {
      id = RoomResources.id.btnJump;
      FilletTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = RoomResources.id.tvMainSinger;
      TextView tvMainSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSinger == null) {
        break missingId;
      }

      id = RoomResources.id.tvMainSingerRightDesc;
      TextView tvMainSingerRightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSingerRightDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvScoreInfo;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = RoomResources.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new XlvsViewLiveBulletItemKtvResultBinding((ConstraintLayout) rootView, btnJump,
          tvMainSinger, tvMainSingerRightDesc, tvScoreInfo, tvSongName);
    }
    // Runs only after a break and names the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
