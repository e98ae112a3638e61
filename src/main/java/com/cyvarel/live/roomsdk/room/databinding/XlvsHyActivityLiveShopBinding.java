/*
 * Binds the live shop layout. `inflate` loads the layout resource and always finishes through
 * `bind`, which finds sixteen children by id and wraps them with the root in one holder; callers
 * then use the public final fields directly. The private constructor means a holder exists only
 * after every lookup has succeeded. The root FrameLayout is stored twice, privately as `root`,
 * which `getRoot` returns, and publicly as `rootView`; both fields reference the same object.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.view.PropsView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

public final class XlvsHyActivityLiveShopBinding implements ViewBinding {
  /**
   * Root of the inflated layout. `getRoot` returns it, and the same instance is also exposed as
   * `rootView`.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final FrameLayout flShowPropsView;

  @NonNull
  public final FrameLayout flShowStore;

  @NonNull
  public final SafeLottieAnimationView imageProgress;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PropsView propsView;

  /**
   * This is the same instance as `root`. `bind` casts the one root view it receives and passes it
   * for both constructor parameters, so a change made through either field affects a single view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FakeBoldTextView tvStoreShowDescription;

  @NonNull
  public final FakeBoldTextView tvStoreShowMsg;

  @NonNull
  public final FakeBoldTextView tvStoreShowTitle;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final WebImageView wivAvatarExt;

  @NonNull
  public final RatioImageView wivStoreShowIcon;

  /**
   * Only stores views that `bind` already found and checked. It does no lookup or null check
   * itself, so every argument comes from `bind`'s successful path.
   */
  private XlvsHyActivityLiveShopBinding(@NonNull FrameLayout root,
      @NonNull LiveAvatarView animAvatar, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flPreview, @NonNull FrameLayout flShowPropsView,
      @NonNull FrameLayout flShowStore, @NonNull SafeLottieAnimationView imageProgress,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivClose, @NonNull PropsView propsView,
      @NonNull FrameLayout rootView, @NonNull CommonTitleView titleView,
      @NonNull FakeBoldTextView tvStoreShowDescription, @NonNull FakeBoldTextView tvStoreShowMsg,
      @NonNull FakeBoldTextView tvStoreShowTitle, @NonNull ViewPager viewpager,
      @NonNull WebImageView wivAvatarExt, @NonNull RatioImageView wivStoreShowIcon) {
    this.root = root;
    this.animAvatar = animAvatar;
    this.flAvatar = flAvatar;
    this.flPreview = flPreview;
    this.flShowPropsView = flShowPropsView;
    this.flShowStore = flShowStore;
    this.imageProgress = imageProgress;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.propsView = propsView;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvStoreShowDescription = tvStoreShowDescription;
    this.tvStoreShowMsg = tvStoreShowMsg;
    this.tvStoreShowTitle = tvStoreShowTitle;
    this.viewpager = viewpager;
    this.wivAvatarExt = wivAvatarExt;
    this.wivStoreShowIcon = wivStoreShowIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller must place `getRoot()` into a hierarchy itself.
   */
  @NonNull
  public static XlvsHyActivityLiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityLiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it.
    // `attachToRoot` stays false so that `inflate` returns the layout's own root rather than the
    // parent, which is the view `bind` must receive.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_activity_live_shop, parent, false);
    // `attachToParent` set to true requires a non-null parent, since `addView` is called on it
    // directly. The one-argument overload passes false, so it never touches its null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one from `inflate`. The
   * `id` local always holds the id of the most recent lookup, which is what the error path
   * reports.
   */
  @NonNull
  public static XlvsHyActivityLiveShopBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A `break` out of this labeled block skips the constructor call and falls through to the
    // throw below. Reaching the return means all sixteen lookups found a view.
    missingId: {
      id = RoomResources.id.anim_avatar;
      // `findChildViewById` searches the descendants of `rootView` and returns null when none has
      // this id. The target type comes from the assignment, so a view of another class under this
      // id fails with `ClassCastException` rather than taking the missing-view path.
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = RoomResources.id.fl_show_propsView;
      FrameLayout flShowPropsView = ViewBindings.findChildViewById(rootView, id);
      if (flShowPropsView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_show_store;
      FrameLayout flShowStore = ViewBindings.findChildViewById(rootView, id);
      if (flShowStore == null) {
        break missingId;
      }

      id = RoomResources.id.imageProgress;
      SafeLottieAnimationView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = RoomResources.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.propsView;
      PropsView propsView = ViewBindings.findChildViewById(rootView, id);
      if (propsView == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast here and later becomes the `rootView`
      // field. A root that is not a FrameLayout throws `ClassCastException` at this point, after
      // the first nine lookups have succeeded.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = RoomResources.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_store_show_description;
      FakeBoldTextView tvStoreShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShowDescription == null) {
        break missingId;
      }

      id = RoomResources.id.tv_store_show_msg;
      FakeBoldTextView tvStoreShowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShowMsg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_store_show_title;
      FakeBoldTextView tvStoreShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreShowTitle == null) {
        break missingId;
      }

      id = RoomResources.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_avatar_ext;
      WebImageView wivAvatarExt = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatarExt == null) {
        break missingId;
      }

      id = RoomResources.id.wiv_store_show_icon;
      RatioImageView wivStoreShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (wivStoreShowIcon == null) {
        break missingId;
      }

      // The same root is cast again for the `root` field, which is why `root` and `rootView` are
      // one object.
      return new XlvsHyActivityLiveShopBinding((FrameLayout) rootView, animAvatar, flAvatar,
          flPreview, flShowPropsView, flShowStore, imageProgress, indicator, ivClose, propsView,
          rootView2, titleView, tvStoreShowDescription, tvStoreShowMsg, tvStoreShowTitle, viewpager,
          wivAvatarExt, wivStoreShowIcon);
    }
    // Reached only through a `break`, with `id` still holding the failed lookup. For example, if
    // `fl_show_store` is absent, `id` equals `RoomResources.id.fl_show_store`, and
    // `getResourceName` yields its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole binding fails here; no partial holder is returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
