/*
 * Binds the chat user card layout to typed references for its nickname row, avatar, gender, tags,
 * album, signature, follow button, skill entry, gift wish entry and voice card. Each inflate
 * overload inflates the card layout and passes its root to bind. bind checks fifteen children in
 * declared order and throws at the first one that is missing. A returned binding therefore has
 * every field set, with a FilletConstraintLayout as its root.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.GiftWishEntryView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillEntryView;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardIMPlayView;

public final class XlvsHyViewChatUserCardBinding implements ViewBinding {
    /**
     * The outermost view, returned by getRoot; bind casts it to FilletConstraintLayout only when
     * it builds the result, after every lookup has succeeded.
     */
    @NonNull
    private final FilletConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNickname;

    @NonNull
    public final UserGenderView genderLayout;

    /**
     * Typed as a plain View, so bind accepts a view of any class under the labelLine id.
     */
    @NonNull
    public final View labelLine;

    @NonNull
    public final LinearLayout llAlbum;

    @NonNull
    public final LinearLayout llAlbumArea;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final ConstraintLayout llUserInfo;

    @NonNull
    public final ProfileSkillEntryView profileSkills;

    @NonNull
    public final HorizontalScrollView scrollViewTag;

    @NonNull
    public final FilletTextView tvFollow;

    @NonNull
    public final TextView tvPersonalizedSignature;

    @NonNull
    public final UserAvatarView userAvatar;

    @NonNull
    public final UserGradeTextLayout userNickLayout;

    @NonNull
    public final GiftWishEntryView viewGiftWishEntry;

    @NonNull
    public final VoiceCardIMPlayView voiceCard;

    /**
     * Private; only bind calls it, once every lookup has returned non-null.
     */
    private XlvsHyViewChatUserCardBinding(@NonNull FilletConstraintLayout rootView,
            @NonNull ConstraintLayout clNickname, @NonNull UserGenderView genderLayout,
            @NonNull View labelLine, @NonNull LinearLayout llAlbum,
            @NonNull LinearLayout llAlbumArea, @NonNull LinearLayout llTag,
            @NonNull ConstraintLayout llUserInfo, @NonNull ProfileSkillEntryView profileSkills,
            @NonNull HorizontalScrollView scrollViewTag, @NonNull FilletTextView tvFollow,
            @NonNull TextView tvPersonalizedSignature, @NonNull UserAvatarView userAvatar,
            @NonNull UserGradeTextLayout userNickLayout, @NonNull GiftWishEntryView viewGiftWishEntry,
            @NonNull VoiceCardIMPlayView voiceCard) {
        this.rootView = rootView;
        this.clNickname = clNickname;
        this.genderLayout = genderLayout;
        this.labelLine = labelLine;
        this.llAlbum = llAlbum;
        this.llAlbumArea = llAlbumArea;
        this.llTag = llTag;
        this.llUserInfo = llUserInfo;
        this.profileSkills = profileSkills;
        this.scrollViewTag = scrollViewTag;
        this.tvFollow = tvFollow;
        this.tvPersonalizedSignature = tvPersonalizedSignature;
        this.userAvatar = userAvatar;
        this.userNickLayout = userNickLayout;
        this.viewGiftWishEntry = viewGiftWishEntry;
        this.voiceCard = voiceCard;
    }

    @Override
    @NonNull
    public FilletConstraintLayout getRoot() {
        // Returns the card root that was passed to bind.
        return rootView;
    }

    @NonNull
    public static XlvsHyViewChatUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the card detached and without layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewChatUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; when attaching is requested it happens through addView, so
        // bind receives the card root rather than the parent.
        View root = inflater.inflate(R_2.layout.xlvs_hy_view_chat_user_card, parent, false);
        if (attachToParent) {
            // An attachToParent of true requires a non-null parent; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyViewChatUserCardBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Only normal completion of this block returns; every break leads to the exception that
        // follows it.
        missingId: {
            id = R_2.id.clNickname;
            // The generic lookup result is cast to the declared type on assignment, so a view of
            // another class under this id throws ClassCastException rather than being reported as
            // missing.
            ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
            if (clNickname == null) {
                break missingId;
            }

            id = R_2.id.genderLayout;
            UserGenderView genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R_2.id.labelLine;
            View labelLine = ViewBindings.findChildViewById(rootView, id);
            if (labelLine == null) {
                break missingId;
            }

            id = R_2.id.llAlbum;
            LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
            if (llAlbum == null) {
                break missingId;
            }

            id = R_2.id.llAlbumArea;
            LinearLayout llAlbumArea = ViewBindings.findChildViewById(rootView, id);
            if (llAlbumArea == null) {
                break missingId;
            }

            id = R_2.id.llTag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R_2.id.llUserInfo;
            ConstraintLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R_2.id.profile_skills;
            ProfileSkillEntryView profileSkills = ViewBindings.findChildViewById(rootView, id);
            if (profileSkills == null) {
                break missingId;
            }

            id = R_2.id.scrollViewTag;
            HorizontalScrollView scrollViewTag = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewTag == null) {
                break missingId;
            }

            id = R_2.id.tvFollow;
            FilletTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R_2.id.tvPersonalizedSignature;
            TextView tvPersonalizedSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalizedSignature == null) {
                break missingId;
            }

            id = R_2.id.userAvatar;
            UserAvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R_2.id.user_nick_layout;
            UserGradeTextLayout userNickLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNickLayout == null) {
                break missingId;
            }

            id = R_2.id.view_gift_wish_entry;
            GiftWishEntryView viewGiftWishEntry = ViewBindings.findChildViewById(rootView, id);
            if (viewGiftWishEntry == null) {
                break missingId;
            }

            id = R_2.id.voiceCard;
            VoiceCardIMPlayView voiceCard = ViewBindings.findChildViewById(rootView, id);
            if (voiceCard == null) {
                break missingId;
            }

            // The cast to FilletConstraintLayout runs only after all fifteen children are found,
            // so a wrong root class shows up here as ClassCastException rather than as a missing
            // view.
            return new XlvsHyViewChatUserCardBinding((FilletConstraintLayout) rootView, clNickname,
                    genderLayout, labelLine, llAlbum, llAlbumArea, llTag, llUserInfo,
                    profileSkills, scrollViewTag, tvFollow, tvPersonalizedSignature, userAvatar,
                    userNickLayout, viewGiftWishEntry, voiceCard);
        }
        // getResourceName maps the id to its package:type/entry form; for example, a card without
        // voiceCard gives a message ending in id/voiceCard.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing id in lookup order; the children after it are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
