/*
 * Holds the views of the wf_gift_entrance_lucky_gift_tips layout: a ConstraintLayout root with a
 * nested ConstraintLayout, a FilletTextView, a plain TextView and a FakeBoldTextView. The inflate
 * overloads hand the new root to bind. bind resolves the four children by id in the order content,
 * find, hint, title and returns the holder only if every lookup succeeds. A missing child stops
 * binding with a NullPointerException that names its resource.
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

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfGiftEntranceLuckyGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FilletTextView tvFind;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Private; instances come only from bind, with every argument already checked for null.
   */
  private WfGiftEntranceLuckyGiftTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FilletTextView tvFind, @NonNull TextView tvHint,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvFind = tvFind;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfGiftEntranceLuckyGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfGiftEntranceLuckyGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root that bind expects. The parent
    // only supplies layout params, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(RoomResources.layout.wf_gift_entrance_lucky_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfGiftEntranceLuckyGiftTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error names the first missing view.
    int id;
    // Each lookup's result type is inferred from its local variable. So a view found under the
    // right id but of another class, such as a plain TextView where tv_find expects a
    // FilletTextView, fails with ClassCastException rather than reaching the missing-view path.
    missingId: {
      id = RoomResources.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_find;
      FilletTextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new WfGiftEntranceLuckyGiftTipsBinding((ConstraintLayout) rootView, clContent, tvFind,
          tvHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the id that failed, so the message names exactly that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
