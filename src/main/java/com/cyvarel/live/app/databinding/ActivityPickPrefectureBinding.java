/*
 * Binds the prefecture-picking layout, a LinearLayout root holding a title bar, an IndexLayout and
 * a FrameLayout named progress. Both inflate methods inflate the layout detached, optionally add
 * it to a parent and then call bind. bind looks the three children up by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.user.picker.indexablerv.IndexLayout;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class ActivityPickPrefectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexLayout indexLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final CommonTitleView titleView;

  private ActivityPickPrefectureBinding(@NonNull LinearLayout rootView,
      @NonNull IndexLayout indexLayout, @NonNull FrameLayout progress,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.indexLayout = indexLayout;
    this.progress = progress;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPrefectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPrefectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_prefecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPrefectureBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The ID resource is index_layout while the field is indexLayout; lookups use the resource
      // ID, so renaming the field alone changes nothing here.
      id = R.id.index_layout;
      IndexLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, after all three
      // lookups have passed.
      return new ActivityPickPrefectureBinding((LinearLayout) rootView, indexLayout, progress,
          titleView);
    }
    // Worked case: in a layout without progress, index_layout is found, the progress lookup
    // returns null, and the message ends with the resource name of R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
