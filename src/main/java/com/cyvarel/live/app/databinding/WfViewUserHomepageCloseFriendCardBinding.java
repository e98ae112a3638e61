/*
 * Holds typed references to the ten views of a close-friend card layout, with the layout inflated
 * straight into a container the caller supplies. inflate adds the layout's views to that parent
 * and then hands the parent itself to bind, so the binding's root is the caller's container rather
 * than a view from the layout. bind looks up each required id under that root in a fixed order. It
 * either builds the holder with all ten views or throws an exception naming the first id it could
 * not find. Every public field is final, and each is non-null once construction has succeeded.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.UserAvatarView;

/**
 * Instances can only come from bind, because the constructor is private, so a binding never holds
 * a partial set of views.
 */
public final class WfViewUserHomepageCloseFriendCardBinding implements ViewBinding {

    /**
     * This is whatever view bind was given. When the binding comes from inflate, it is the parent
     * container and not a view created by the layout.
     */
    private final View rootView;

    public final ImageView userHomepageCloseFriendCardAnim;

    /**
     * Typed as the app's UserAvatarView, so the view under user_homepage_close_friend_card_avatar
     * must be that class or a subclass. Otherwise the assignment in bind fails with a
     * ClassCastException.
     */
    public final UserAvatarView userHomepageCloseFriendCardAvatar;

    public final ImageView userHomepageCloseFriendCardBackground;

    /**
     * Bound from the _empty_icon id and paired with the _empty_name text. These are separate views
     * from the icon and name fields below, and bind requires both sets to be present.
     */
    public final ImageView userHomepageCloseFriendCardEmptyIcon;

    public final TextView userHomepageCloseFriendCardEmptyName;

    public final ImageView userHomepageCloseFriendCardFrame;

    public final ImageView userHomepageCloseFriendCardIcon;

    public final TextView userHomepageCloseFriendCardName;

    public final TextView userHomepageCloseFriendCardTitle;

    public final ImageView userHomepageCloseFriendCardTitleBackground;

    /**
     * bind is the only caller, and it passes only views it has already checked for null, so the
     * NonNull annotations hold for every instance.
     */
    private WfViewUserHomepageCloseFriendCardBinding(
            @NonNull View rootView,
            @NonNull ImageView userHomepageCloseFriendCardAnim,
            @NonNull UserAvatarView userHomepageCloseFriendCardAvatar,
            @NonNull ImageView userHomepageCloseFriendCardBackground,
            @NonNull ImageView userHomepageCloseFriendCardEmptyIcon,
            @NonNull TextView userHomepageCloseFriendCardEmptyName,
            @NonNull ImageView userHomepageCloseFriendCardFrame,
            @NonNull ImageView userHomepageCloseFriendCardIcon,
            @NonNull TextView userHomepageCloseFriendCardName,
            @NonNull TextView userHomepageCloseFriendCardTitle,
            @NonNull ImageView userHomepageCloseFriendCardTitleBackground
    ) {
        this.rootView = rootView;
        this.userHomepageCloseFriendCardAnim = userHomepageCloseFriendCardAnim;
        this.userHomepageCloseFriendCardAvatar = userHomepageCloseFriendCardAvatar;
        this.userHomepageCloseFriendCardBackground = userHomepageCloseFriendCardBackground;
        this.userHomepageCloseFriendCardEmptyIcon = userHomepageCloseFriendCardEmptyIcon;
        this.userHomepageCloseFriendCardEmptyName = userHomepageCloseFriendCardEmptyName;
        this.userHomepageCloseFriendCardFrame = userHomepageCloseFriendCardFrame;
        this.userHomepageCloseFriendCardIcon = userHomepageCloseFriendCardIcon;
        this.userHomepageCloseFriendCardName = userHomepageCloseFriendCardName;
        this.userHomepageCloseFriendCardTitle = userHomepageCloseFriendCardTitle;
        this.userHomepageCloseFriendCardTitleBackground = userHomepageCloseFriendCardTitleBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view handed to bind unchanged, with no lookup or cast. After inflate, this
        // is the caller's parent.
        return rootView;
    }

    @NonNull
    public static WfViewUserHomepageCloseFriendCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Turns a null parent into a NullPointerException with the message "parent" before
        // anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent. The return value is dropped because the lookups go through parent.
        inflater.inflate(R.layout.wf_view_user_homepage_close_friend_card, parent);
        // Binding against parent instead of an inflated child is what makes parent the binding's
        // root.
        return bind(parent);
    }

    @NonNull
    public static WfViewUserHomepageCloseFriendCardBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just attempted. When the block ends early, it
        // therefore names the view that was missing.
        int id;
        // Each lookup runs only if every earlier one succeeded. The order is anim, avatar,
        // background, empty icon, empty name, frame, icon, name, title, title background. The
        // first null skips the rest, and control falls through to the throw after the block.
        missingId:
        {
            id = R.id.user_homepage_close_friend_card_anim;
            // findChildViewById is generic, so the result is cast to ImageView at this assignment.
            // A view of an incompatible class under this id throws ClassCastException here rather
            // than being reported as missing.
            ImageView userHomepageCloseFriendCardAnim = ViewBindings.findChildViewById(rootView, id);
            if (userHomepageCloseFriendCardAnim != null) {
                id = R.id.user_homepage_close_friend_card_avatar;
                UserAvatarView userHomepageCloseFriendCardAvatar = ViewBindings.findChildViewById(rootView, id);
                if (userHomepageCloseFriendCardAvatar != null) {
                    id = R.id.user_homepage_close_friend_card_background;
                    ImageView userHomepageCloseFriendCardBackground = ViewBindings.findChildViewById(rootView, id);
                    if (userHomepageCloseFriendCardBackground != null) {
                        id = R.id.user_homepage_close_friend_card_empty_icon;
                        ImageView userHomepageCloseFriendCardEmptyIcon = ViewBindings.findChildViewById(rootView, id);
                        if (userHomepageCloseFriendCardEmptyIcon != null) {
                            id = R.id.user_homepage_close_friend_card_empty_name;
                            TextView userHomepageCloseFriendCardEmptyName = ViewBindings.findChildViewById(rootView, id);
                            if (userHomepageCloseFriendCardEmptyName != null) {
                                id = R.id.user_homepage_close_friend_card_frame;
                                ImageView userHomepageCloseFriendCardFrame = ViewBindings.findChildViewById(rootView, id);
                                if (userHomepageCloseFriendCardFrame != null) {
                                    id = R.id.user_homepage_close_friend_card_icon;
                                    ImageView userHomepageCloseFriendCardIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (userHomepageCloseFriendCardIcon != null) {
                                        id = R.id.user_homepage_close_friend_card_name;
                                        TextView userHomepageCloseFriendCardName = ViewBindings.findChildViewById(rootView, id);
                                        if (userHomepageCloseFriendCardName != null) {
                                            id = R.id.user_homepage_close_friend_card_title;
                                            TextView userHomepageCloseFriendCardTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (userHomepageCloseFriendCardTitle != null) {
                                                id = R.id.user_homepage_close_friend_card_title_background;
                                                ImageView userHomepageCloseFriendCardTitleBackground = ViewBindings.findChildViewById(rootView, id);
                                                if (userHomepageCloseFriendCardTitleBackground != null) {
                                                    // Reached only when all ten lookups returned
                                                    // non-null. The arguments follow the constructor's
                                                    // parameter order.
                                                    return new WfViewUserHomepageCloseFriendCardBinding(
                                                            rootView,
                                                            userHomepageCloseFriendCardAnim,
                                                            userHomepageCloseFriendCardAvatar,
                                                            userHomepageCloseFriendCardBackground,
                                                            userHomepageCloseFriendCardEmptyIcon,
                                                            userHomepageCloseFriendCardEmptyName,
                                                            userHomepageCloseFriendCardFrame,
                                                            userHomepageCloseFriendCardIcon,
                                                            userHomepageCloseFriendCardName,
                                                            userHomepageCloseFriendCardTitle,
                                                            userHomepageCloseFriendCardTitleBackground
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked example: if the frame lookup returned null, id still equals
        // user_homepage_close_friend_card_frame. getResourceName then yields the package-qualified
        // name ending in id/user_homepage_close_friend_card_frame.
        String missingIdName = rootView.getResources().getResourceName(id);
        // A missing view raises an exception instead of returning null, so callers of bind and
        // inflate never receive a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
