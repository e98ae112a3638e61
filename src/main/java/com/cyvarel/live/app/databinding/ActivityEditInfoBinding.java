/*
 * Wraps the activity_edit_info layout, a profile-editing screen, in typed, final view fields. Both
 * inflate overloads funnel into bind. bind searches the LinearLayout root for twenty views by id:
 * two title/upgrade containers, an image view, back and close icons, eight menu rows, a scroll
 * view, several text views and a voice card player. The first id not found ends the search with an
 * exception naming it. The root itself is exposed both through getRoot and as the public rootView
 * field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.imagesdrag.PostCreateImageView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayView;
import com.cyvarel.live.roomsdk.room.infra.widget.MenuItemView2;

public final class ActivityEditInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind sets it to the same LinearLayout as the public rootView field.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Each public field except rootView is filled by an id lookup in bind, and all of them are
     * non-null once construction succeeds.
     */
    @NonNull
    public final ConstraintLayout clTitleView;

    @NonNull
    public final ConstraintLayout clUpgradeNicknameAndAvatar;

    @NonNull
    public final PostCreateImageView createImageView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    /**
     * The eight menu rows all share one view type and differ only in their id, so each row is
     * bound by its id alone.
     */
    @NonNull
    public final MenuItemView2 menuAvatar;

    @NonNull
    public final MenuItemView2 menuBio;

    @NonNull
    public final MenuItemView2 menuCountry;

    @NonNull
    public final MenuItemView2 menuDayOfBirth;

    @NonNull
    public final MenuItemView2 menuGender;

    @NonNull
    public final MenuItemView2 menuHometown;

    @NonNull
    public final MenuItemView2 menuUsername;

    @NonNull
    public final MenuItemView2 menuVoiceCard;

    /**
     * Not looked up by id. bind casts the root it was handed, so this is the view getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FilletTextView tvBtnSave;

    @NonNull
    public final TextView tvSyncToPost;

    @NonNull
    public final FakeBoldTextView tvTitle;

    @NonNull
    public final TextView tvTitleAlbum;

    @NonNull
    public final TextView tvUpgradeNicknameAndAvatarDesc;

    @NonNull
    public final VoiceCardPlayView voiceCardPlayView;

    private ActivityEditInfoBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout clTitleView,
            @NonNull ConstraintLayout clUpgradeNicknameAndAvatar,
            @NonNull PostCreateImageView createImageView, @NonNull ImageView ivBack,
            @NonNull ImageView ivClose, @NonNull MenuItemView2 menuAvatar,
            @NonNull MenuItemView2 menuBio, @NonNull MenuItemView2 menuCountry,
            @NonNull MenuItemView2 menuDayOfBirth, @NonNull MenuItemView2 menuGender,
            @NonNull MenuItemView2 menuHometown, @NonNull MenuItemView2 menuUsername,
            @NonNull MenuItemView2 menuVoiceCard, @NonNull LinearLayout rootView,
            @NonNull NestedScrollView scrollView, @NonNull FilletTextView tvBtnSave,
            @NonNull TextView tvSyncToPost, @NonNull FakeBoldTextView tvTitle,
            @NonNull TextView tvTitleAlbum, @NonNull TextView tvUpgradeNicknameAndAvatarDesc,
            @NonNull VoiceCardPlayView voiceCardPlayView) {
        this.rootLayout = rootLayout;
        this.clTitleView = clTitleView;
        this.clUpgradeNicknameAndAvatar = clUpgradeNicknameAndAvatar;
        this.createImageView = createImageView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.menuAvatar = menuAvatar;
        this.menuBio = menuBio;
        this.menuCountry = menuCountry;
        this.menuDayOfBirth = menuDayOfBirth;
        this.menuGender = menuGender;
        this.menuHometown = menuHometown;
        this.menuUsername = menuUsername;
        this.menuVoiceCard = menuVoiceCard;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvBtnSave = tvBtnSave;
        this.tvSyncToPost = tvSyncToPost;
        this.tvTitle = tvTitle;
        this.tvTitleAlbum = tvTitleAlbum;
        this.tvUpgradeNicknameAndAvatarDesc = tvUpgradeNicknameAndAvatarDesc;
        this.voiceCardPlayView = voiceCardPlayView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards keeps bind working on the inflated
        // root rather than on the parent. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of their id names, and id is updated before each one,
        // so the reported view is the first missing one in that order. For example, if both
        // menu_bio and tv_title are absent, the break happens at menu_bio and tv_title is never
        // searched.
        missingId: {
            id = R.id.cl_title_view;
            ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
            if (clTitleView == null) {
                break missingId;
            }

            id = R.id.cl_upgrade_nickname_and_avatar;
            ConstraintLayout clUpgradeNicknameAndAvatar = ViewBindings.findChildViewById(rootView, id);
            if (clUpgradeNicknameAndAvatar == null) {
                break missingId;
            }

            id = R.id.create_image_view;
            PostCreateImageView createImageView = ViewBindings.findChildViewById(rootView, id);
            if (createImageView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.menu_avatar;
            MenuItemView2 menuAvatar = ViewBindings.findChildViewById(rootView, id);
            if (menuAvatar == null) {
                break missingId;
            }

            id = R.id.menu_bio;
            MenuItemView2 menuBio = ViewBindings.findChildViewById(rootView, id);
            if (menuBio == null) {
                break missingId;
            }

            id = R.id.menu_country;
            MenuItemView2 menuCountry = ViewBindings.findChildViewById(rootView, id);
            if (menuCountry == null) {
                break missingId;
            }

            id = R.id.menu_day_of_birth;
            MenuItemView2 menuDayOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (menuDayOfBirth == null) {
                break missingId;
            }

            id = R.id.menu_gender;
            MenuItemView2 menuGender = ViewBindings.findChildViewById(rootView, id);
            if (menuGender == null) {
                break missingId;
            }

            id = R.id.menu_hometown;
            MenuItemView2 menuHometown = ViewBindings.findChildViewById(rootView, id);
            if (menuHometown == null) {
                break missingId;
            }

            id = R.id.menu_username;
            MenuItemView2 menuUsername = ViewBindings.findChildViewById(rootView, id);
            if (menuUsername == null) {
                break missingId;
            }

            id = R.id.menu_voice_card;
            MenuItemView2 menuVoiceCard = ViewBindings.findChildViewById(rootView, id);
            if (menuVoiceCard == null) {
                break missingId;
            }

            // The root cast sits between menu_voice_card and scrollView. A root that is not a
            // LinearLayout therefore throws ClassCastException at this point, after thirteen
            // lookups have already passed.
            LinearLayout rootView2 = (LinearLayout) rootView;

            // This id is camel-cased, unlike the snake_case ids around it, so the R field name
            // follows it exactly.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_btn_save;
            FilletTextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSave == null) {
                break missingId;
            }

            id = R.id.tv_sync_to_post;
            TextView tvSyncToPost = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncToPost == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_album;
            TextView tvTitleAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleAlbum == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_nickname_and_avatar_desc;
            TextView tvUpgradeNicknameAndAvatarDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeNicknameAndAvatarDesc == null) {
                break missingId;
            }

            // Like scrollView, this id is written in camel case in the layout, and the R reference
            // must match it.
            id = R.id.voiceCardPlayView;
            VoiceCardPlayView voiceCardPlayView = ViewBindings.findChildViewById(rootView, id);
            if (voiceCardPlayView == null) {
                break missingId;
            }

            // The constructor takes the root twice: once cast for getRoot, and once as rootView2
            // for the public field. Both are the same object.
            return new ActivityEditInfoBinding((LinearLayout) rootView, clTitleView,
                    clUpgradeNicknameAndAvatar, createImageView, ivBack, ivClose, menuAvatar, menuBio, menuCountry, menuDayOfBirth, menuGender, menuHometown, menuUsername, menuVoiceCard, rootView2, scrollView, tvBtnSave, tvSyncToPost, tvTitle, tvTitleAlbum, tvUpgradeNicknameAndAvatarDesc, voiceCardPlayView);
        }
        // getResourceName returns package:id/name, so the exception names the exact view the
        // layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
