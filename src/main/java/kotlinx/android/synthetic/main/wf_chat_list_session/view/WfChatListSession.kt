/*
 * Typed accessors for the views of the chat list session row, each an extension property on View
 * with a getter and no backing field. Every read hands the receiver, an id from R_2.id and the
 * expected class to KaceViewUtils.findViewById and returns its result. Nothing is cached, so the
 * lookup repeats on each access, and bind code that touches one view several times should keep it
 * in a local.
 */
package kotlinx.android.synthetic.main.wf_chat_list_session.view

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

public val android.view.View.clContentRoot: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.clContentRoot, ConstraintLayout::class.java)
    }

/**
 * Returns the ViewStub placeholder itself, not the layout it inflates. ViewStub.inflate() takes
 * the stub out of its parent, so a read after inflation cannot rely on finding it; inflate once
 * and keep the returned view.
 */
public val android.view.View.stub_bg: android.view.ViewStub
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.stub_bg, android.view.ViewStub::class.java)
    }

public val android.view.View.user_avatar: com.cyvarel.live.base.biz.widget.UserAvatarView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.user_avatar, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)
    }

/**
 * As with stub_bg, this returns the stub, not its inflated content.
 */
public val android.view.View.stubLiveStatus: android.view.ViewStub
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.stubLiveStatus, android.view.ViewStub::class.java)
    }

/**
 * The class literal passed to the lookup must stay in step with both the declared property type
 * and the widget in the layout, so changing one means changing the others.
 */
public val android.view.View.ll_nick: com.cyvarel.live.im.biz.conversation.ui.ChatNicknameRowLayout
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.ll_nick, com.cyvarel.live.im.biz.conversation.ui.ChatNicknameRowLayout::class.java)
    }

public val android.view.View.tv_nick: com.cyvarel.live.base.biz.widget.UserGradeTextLayout
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_nick, com.cyvarel.live.base.biz.widget.UserGradeTextLayout::class.java)
    }

public val android.view.View.stubOfficialIcon: android.view.ViewStub
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.stubOfficialIcon, android.view.ViewStub::class.java)
    }

/**
 * This is again a stub placeholder, so read it before inflating.
 */
public val android.view.View.stubReadStatus: android.view.ViewStub
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.stubReadStatus, android.view.ViewStub::class.java)
    }

public val android.view.View.stubFavorLabel: android.view.ViewStub
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.stubFavorLabel, android.view.ViewStub::class.java)
    }

public val android.view.View.ll_content: android.widget.LinearLayout
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.ll_content, android.widget.LinearLayout::class.java)
    }

public val android.view.View.iv_error: android.widget.ImageView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.iv_error, android.widget.ImageView::class.java)
    }

public val android.view.View.tv_tip: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_tip, android.widget.TextView::class.java)
    }

public val android.view.View.tv_content: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_content, android.widget.TextView::class.java)
    }

public val android.view.View.tv_time: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_time, android.widget.TextView::class.java)
    }

public val android.view.View.tv_count: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_count, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
    }

public val android.view.View.tvServiceStatus: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tvServiceStatus, android.widget.TextView::class.java)
    }
