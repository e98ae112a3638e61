/*
 * Renders a chat card for a request message: an image, a title and an action area, all taken from
 * the message's JSON content, with the action area's state chosen by the integer "status" field.
 * Two entry points share the same layout logic: bindNew takes a ChatDetailItem and bind takes a
 * Chat. Each parses the content, resets the recycled views to a neutral state, and then branches
 * on status. For a pending request the current user did not send, refuse and agree buttons call
 * handleRelation. On success they write the new status into the parsed JSONObject, restyle the
 * buttons in place, and post the server reply through the hosting ChatDetailActivity, while
 * failures only show a toast.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.getFromUserIdLong
import com.cyvarel.live.im.biz.detail.data.getId
import com.cyvarel.live.im.biz.detail.data.getOldContentStr
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.push.hanlder.ChatHandler
import com.cyvarel.live.roomsdk.chat.ui.chat.view.setAvatar
import com.cyvarel.live.util.json.JsonUtil
import org.json.JSONObject

/**
 * View lookups happen once here when the holder is created, and the same views are reused for
 * every message bound afterwards, which is why both bind paths reset them before branching.
 */
class ChatSpHolder(parent: ViewGroup, layout: Int) :
        BaseChatViewHolder(parent, layout) {

    /**
     * Declared nullable, yet bind dereferences it with !!, so a layout used with bind needs an
     * anim_avatar view; bindNew never touches it.
     */
    val avatar_view: AvatarView? = view.findViewById<AvatarView>(R_2.id.anim_avatar)
    val wiv_sp = view.findViewById<WebImageView>(R_2.id.wiv_sp)
    val tv_txt = view.findViewById<TextView>(R_2.id.tv_txt)
    val tv_btn_1 = view.findViewById<TextView>(R_2.id.tv_btn_1)
    val view_line = view.findViewById<View>(R_2.id.view_line)
    val tv_btn_2 = view.findViewById<TextView>(R_2.id.tv_btn_2)
    /**
     * Captured at construction, before any bind changes the colour, so it holds the layout's own
     * colour state list and can restore tv_btn_1 after an earlier bind greyed it out.
     */
    private val btn1TextColors = tv_btn_1.textColors

    /**
     * Runs the base binding first, then reads the message body through getOldContentStr; the
     * sender is resolved with getFromUserIdLong and the message id with getId.
     */
    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
            val content = getChatContent(item.getOldContentStr())
            // When the parsed content is not a JSONObject, nothing below runs: no reset and no
            // listener changes, so the views keep whatever the previous binding left.
            if (content is JSONObject) {
                // The nested "img" object is turned back into a string and parsed into ImageJson,
                // whose url feeds the image builder with a centre crop.
                val imgJson = JsonUtil.parseObject(
                    content.optJSONObject("img").toString(),
                    ImageJson::class.java
                )
                wiv_sp.builder.setImageUrl(imgJson.url)
                    .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP).build()

                // optInt returns 0 for a missing or non-numeric field, so a card without a usable
                // status is drawn as pending; type also defaults to 0 and is only forwarded to
                // handleRelation.
                val status = content.optInt("status")
                val title = content.optString("title")
                val apply_id = content.optString("apply_id")
                val type = content.optInt("type")
                tv_txt.setText(title)
                // This reset block matters because holders are recycled: without it, a card bound
                // after a pending card would keep the bold typeface, the visible agree button and
                // click listeners that still point at the earlier message's apply_id.
                tv_btn_1.setTypeface(Typeface.DEFAULT)
                tv_btn_1.setTextColor(btn1TextColors)
                view_line.setVisibility(View.GONE)
                tv_btn_2.setVisibility(View.GONE)
                tv_btn_1.setOnClickListener(null)
                tv_btn_2.setOnClickListener(null)

                // status: 0 pending, 1 agreed, 2 refused, 3 expired
                when (status) {
                    0 -> {
                        // The sender of a pending request sees only a grey waiting label with no
                        // listeners. Any other viewer gets two actions: tv_btn_1 (bold) refuses
                        // and tv_btn_2 agrees, separated by view_line.
                        if (AccountManager.getInstance().isSelf(item.getFromUserIdLong())) {
                            tv_btn_1.setText(view.resources.getString(R_2.string.xlvs_hy_To_be_accepted))
                            tv_btn_1.setTextColor(
                                view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                            )
                        } else {
                            tv_btn_1.setTypeface(Typeface.DEFAULT_BOLD)

                            view_line.setVisibility(View.VISIBLE)
                            tv_btn_2.setVisibility(View.VISIBLE)
                            tv_btn_1.setText(view.resources.getString(R_2.string.xlvs_hy_Refuse))
                            tv_btn_2.setText(view.resources.getString(R_2.string.xlvs_hy_agree))

                            // Agree sends decision 1 with apply_id, the message id, the activity's
                            // session id as a Long (null when the context is not a
                            // ChatDetailActivity or it has no session), and type. mainThread()
                            // makes the callbacks below run where touching the views is allowed.
                            tv_btn_2.setOnClickListener {
                                ApiServiceUtil.gLiveApi
                                    .handleRelation(
                                        apply_id,
                                        1,
                                        item.getId(),
                                        if (view.getContext() is ChatDetailActivity) {
                                            (view.getContext() as ChatDetailActivity).mSession?.session_id?.toLong()
                                        } else null,
                                        type
                                    )
                                    .mainThread()
                                    .subscribe(
                                        {
                                            // The new status goes only into this parsed
                                            // JSONObject; unlike bind, this path neither writes
                                            // the string back to the item nor calls saveChatData,
                                            // so what a later rebind shows depends on what
                                            // getOldContentStr returns then.
                                            content.put("status", 1)

                                            // These steps reproduce the look of status 1 for the
                                            // recipient without waiting for a rebind. Clearing
                                            // tv_btn_1's listener stops a later tap from opening
                                            // the refuse dialog for a request that is already
                                            // accepted.
                                            tv_btn_1.setTypeface(Typeface.DEFAULT)
                                            view_line.setVisibility(View.GONE)
                                            tv_btn_2.setVisibility(View.GONE)
                                            tv_btn_1.setText(view.resources.getString(R_2.string.xlvs_hy_agreed))
                                            tv_btn_1.setTextColor(
                                                view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                                            )
                                            tv_btn_1.setOnClickListener(null)
                                            // The reply's content, or "" when the reply is null,
                                            // is posted through the activity's say with the fixed
                                            // code 1008. Only this agree path then calls
                                            // fetchMemberJson; the refuse path does not.
                                            if (view.getContext() is ChatDetailActivity) {
                                                (view.getContext() as ChatDetailActivity).say(
                                                    it?.content ?: "",
                                                    1008
                                                )
                                                if (view.getContext() is ChatDetailActivity) {
                                                    (view.getContext() as ChatDetailActivity).fetchMemberJson()
                                                }
                                            }
                                            // Called after every successful agree, even when the
                                            // context is not a ChatDetailActivity.
                                            AccountManager.getInstance().refreshAccountInfo()
                                        },
                                        {
                                            // On failure the views are left unchanged, so both
                                            // buttons stay active and the user can retry.
                                            ToastUtil.showShort(it)
                                        }
                                    )
                            }

                            // Refusing needs confirmation. The sender's display name is first
                            // fetched from ChatMemberCache, and the dialog is built inside that
                            // callback. A null result leaves the name argument null in the
                            // formatted message.
                            tv_btn_1.setOnClickListener {
                                ChatMemberCache.getMemberInfo(
                                    item.getFromUserIdLong()
                                ) {
                                        // setCancelable(false) keeps the dialog open until cancel
                                        // or confirm is pressed; cancel has no action, so nothing
                                        // is sent.
                                        NormalAlertDialog.Builder(view.getContext())
                                            .setMessageText(
                                                view.getResources().getString(
                                                    R_2.string.xlvs_hy_Do_you_refuse,
                                                    it?.name
                                                )
                                            )
                                            .setCancel(R_2.string.xlvs_hy_cancel, null)
                                            .setCancelable(false)
                                            .setConfirm(
                                                R_2.string.xlvs_hy_Refuse,
                                                {
                                                    // Same request as agree, but with decision 2. The
                                                    // session id is read again at confirm time, not when
                                                    // the list row was bound.
                                                    ApiServiceUtil.gLiveApi
                                                        .handleRelation(
                                                            apply_id,
                                                            2,
                                                            item.getId(),
                                                            if (view.getContext() is ChatDetailActivity) {
                                                                (view.getContext() as ChatDetailActivity).mSession?.session_id?.toLong()
                                                            } else null,
                                                            type
                                                        )
                                                        .mainThread()
                                                        .subscribe(
                                                            {
                                                                // Mirrors the agree success path with the refused
                                                                // label, but leaves out fetchMemberJson and
                                                                // refreshAccountInfo.
                                                                content.put("status", 2)

                                                                view_line.setVisibility(View.GONE)
                                                                tv_btn_2.setVisibility(View.GONE)
                                                                tv_btn_1.setTypeface(Typeface.DEFAULT)
                                                                tv_btn_1.setText(
                                                                    view.getResources().getString(
                                                                        R_2.string.xlvs_hy_Refused
                                                                    )
                                                                )
                                                                tv_btn_1.setTextColor(
                                                                    view.getResources().getColor(
                                                                        R_2.color.xlvs_font_grey_60
                                                                    )
                                                                )
                                                                tv_btn_1.setOnClickListener(null)
                                                                if (view.getContext() is ChatDetailActivity) {
                                                                    (view.getContext() as ChatDetailActivity).say(
                                                                        it?.content ?: "",
                                                                        1008
                                                                    )
                                                                }
                                                            },
                                                            {
                                                                ToastUtil.showShort(
                                                                    it
                                                                )
                                                            }
                                                        )
                                                }
                                            )
                                            ?.build()?.show()
                                    }
                            }
                        }
                    }
                    // A finished request has no actions. The label depends on who is viewing: the
                    // request's sender sees the other side's decision (he_agreed), and the
                    // recipient sees their own (agreed). Listeners were already cleared by the
                    // reset.
                    1 -> {
                        if (AccountManager.getInstance().isSelf(item.getFromUserIdLong())) {
                            tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_he_agreed))
                        } else {
                            tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_agreed))
                        }
                        tv_btn_1.setTextColor(
                            view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                        )
                    }
                    // Same sender and recipient split as status 1, using the refused strings.
                    2 -> {
                        if (AccountManager.getInstance().isSelf(item.getFromUserIdLong())) {
                            tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_he_refused))
                        } else {
                            tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_Refused))
                        }
                        tv_btn_1.setTextColor(
                            view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                        )
                    }
                    // Expired shows one grey label no matter who sent the request.
                    3 -> {
                        tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_Expired))
                        tv_btn_1.setTextColor(
                            view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                        )
                    }
                }
            }
    }

    /**
     * Same card logic for a Chat, using item.from, item.id and item.name. Unlike bindNew, it also
     * saves the changed content and wires the avatar click. item must be non-null because it is
     * unwrapped with !! below.
     */
    override fun bind(item: Chat?, position: Int) {
        // The avatar is set before the content is parsed, so it is shown even when the content is
        // not a JSONObject.
        avatar_view!!.setAvatar(item)
        val content = getChatContent(item!!.content)
        if (content is JSONObject) {
            val imgJson = JsonUtil.parseObject(
                content.optJSONObject("img").toString(),
                ImageJson::class.java
            )
            wiv_sp.builder.setImageUrl(imgJson.url)
                .setActualImageScaleType(ImageView.ScaleType.CENTER_CROP).build()

            // Same defaults as in bindNew: a missing status reads as 0 (pending) and a missing
            // type as 0.
            val status = content.optInt("status")
            val title = content.optString("title")
            val apply_id = content.optString("apply_id")
            val type = content.optInt("type")
            tv_txt.setText(title)
            // Same recycling reset as in bindNew; it must come before the when so that finished
            // states never keep a stale listener.
            tv_btn_1.setTypeface(Typeface.DEFAULT)
            tv_btn_1.setTextColor(btn1TextColors)
            view_line.setVisibility(View.GONE)
            tv_btn_2.setVisibility(View.GONE)
            tv_btn_1.setOnClickListener(null)
            tv_btn_2.setOnClickListener(null)

            // status: 0 pending, 1 agreed, 2 refused, 3 expired
            when (status) {
                0 -> {
                    // Ownership is decided from item.from here, where bindNew uses
                    // getFromUserIdLong.
                    if (AccountManager.getInstance().isSelf(item.from)) {
                        tv_btn_1.setText(view.resources.getString(R_2.string.xlvs_hy_To_be_accepted))
                        tv_btn_1.setTextColor(
                            view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                        )
                    } else {
                        tv_btn_1.setTypeface(Typeface.DEFAULT_BOLD)

                        view_line.setVisibility(View.VISIBLE)
                        tv_btn_2.setVisibility(View.VISIBLE)
                        tv_btn_1.setText(view.resources.getString(R_2.string.xlvs_hy_Refuse))
                        tv_btn_2.setText(view.resources.getString(R_2.string.xlvs_hy_agree))

                        // session_obj is taken from the activity when tapped and reused for both
                        // the request and saveChatData, so the result is stored under the session
                        // the request was sent with.
                        tv_btn_2.setOnClickListener {
                            var session_obj: XSession? = null
                            if (view.getContext() is ChatDetailActivity) {
                                session_obj = (view.getContext() as ChatDetailActivity).mSession
                            }
                            ApiServiceUtil.gLiveApi
                                .handleRelation(
                                    apply_id,
                                    1,
                                    item.id,
                                    if (session_obj != null) {
                                        session_obj?.session_id?.toLong()
                                    } else null,
                                    type
                                )
                                .mainThread()
                                .subscribe(
                                    {
                                        // The status is written back into the message so that a
                                        // later bind of this Chat shows the final state. For
                                        // example, content with "status":0 becomes "status":1, is
                                        // serialised into item.content and saved through
                                        // ChatHandler, and on the next bind the when picks branch
                                        // 1 and the recipient sees "agreed" instead of buttons.
                                        content.put("status", 1)
                                        val content_str = content.toString()
                                        item.content = content_str
                                        ChatHandler.saveChatData(session_obj, item)

                                        tv_btn_1.setTypeface(Typeface.DEFAULT)
                                        view_line.setVisibility(View.GONE)
                                        tv_btn_2.setVisibility(View.GONE)
                                        tv_btn_1.setText(view.resources.getString(R_2.string.xlvs_hy_agreed))
                                        tv_btn_1.setTextColor(
                                            view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                                        )
                                        tv_btn_1.setOnClickListener(null)
                                        // As in bindNew, the reply is posted with code 1008 and
                                        // members are refetched, both only when hosted by a
                                        // ChatDetailActivity; refreshAccountInfo runs in every
                                        // case.
                                        if (view.getContext() is ChatDetailActivity) {
                                            (view.getContext() as ChatDetailActivity).say(
                                                it?.content ?: "",
                                                1008
                                            )
                                            if (view.getContext() is ChatDetailActivity) {
                                                (view.getContext() as ChatDetailActivity).fetchMemberJson()
                                            }
                                        }
                                        AccountManager.getInstance().refreshAccountInfo()
                                    },
                                    {
                                        // A failed request leaves item.content and the views
                                        // unchanged, so the pending buttons remain.
                                        ToastUtil.showShort(it)
                                    }
                                )
                        }

                        // Unlike bindNew, there is no ChatMemberCache lookup here: the dialog
                        // names the sender with item.name from the Chat itself.
                        tv_btn_1.setOnClickListener {
                            NormalAlertDialog.Builder(view.getContext())
                                .setMessageText(
                                    view.getResources().getString(
                                        R_2.string.xlvs_hy_Do_you_refuse,
                                        item.name
                                    )
                                )
                                .setCancel(R_2.string.xlvs_hy_cancel, null)
                                .setCancelable(false)
                                .setConfirm(
                                    R_2.string.xlvs_hy_Refuse,
                                    {
                                        // The session is looked up when confirm is pressed and
                                        // passed both to handleRelation and to saveChatData.
                                        var session_obj: XSession? = null
                                        if (view.getContext() is ChatDetailActivity) {
                                            session_obj = (view.getContext() as ChatDetailActivity).mSession
                                        }
                                        ApiServiceUtil.gLiveApi
                                            .handleRelation(
                                                apply_id,
                                                2,
                                                item.id,
                                                if (session_obj != null) {
                                                    session_obj?.session_id?.toLong()
                                                } else null,
                                                type
                                            )
                                            .mainThread()
                                            .subscribe(
                                                {
                                                    // Refusal is saved the same way with status 2, so a
                                                    // later bind hits branch 2 and shows the refused
                                                    // label.
                                                    content.put("status", 2)
                                                    val content_str = content.toString()
                                                    item.content = content_str
                                                    ChatHandler.saveChatData(session_obj, item)

                                                    view_line.setVisibility(View.GONE)
                                                    tv_btn_2.setVisibility(View.GONE)
                                                    tv_btn_1.setTypeface(Typeface.DEFAULT)
                                                    tv_btn_1.setText(
                                                        view.getResources().getString(
                                                            R_2.string.xlvs_hy_Refused
                                                        )
                                                    )
                                                    tv_btn_1.setTextColor(
                                                        view.getResources().getColor(
                                                            R_2.color.xlvs_font_grey_60
                                                        )
                                                    )
                                                    tv_btn_1.setOnClickListener(null)
                                                    if (view.getContext() is ChatDetailActivity) {
                                                        (view.getContext() as ChatDetailActivity).say(
                                                            it?.content ?: "",
                                                            1008
                                                        )
                                                    }
                                                },
                                                {
                                                    ToastUtil.showShort(it)
                                                }
                                            )
                                    }
                                )?.build()?.show()
                        }
                    }
                }
                1 -> {
                    // Same sender and recipient label split as in bindNew, decided from item.from.
                    if (AccountManager.getInstance().isSelf(item.from)) {
                        tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_he_agreed))
                    } else {
                        tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_agreed))
                    }
                    tv_btn_1.setTextColor(
                        view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                    )
                }
                2 -> {
                    if (AccountManager.getInstance().isSelf(item.from)) {
                        tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_he_refused))
                    } else {
                        tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_Refused))
                    }
                    tv_btn_1.setTextColor(
                        view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                    )
                }
                // Expired shows the same label for every viewer, as in bindNew.
                3 -> {
                    tv_btn_1.setText(view.getResources().getString(R_2.string.xlvs_hy_Expired))
                    tv_btn_1.setTextColor(
                        view.getResources().getColor(R_2.color.xlvs_font_grey_60)
                    )
                }
            }
        }

        // This runs after the content block whether or not the content parsed. The avatar gets a
        // click event only when the inherited session is set, and the MemberAction is built from
        // its session_type, the sender id, 0L and the sender name; bindNew registers no such
        // event.
        if (session != null) {
            addClickEvent(
                avatar_view,
                MemberAction(
                    session!!.session_type,
                    item.from,
                    0L,
                    item.name
                )
            )
        }
    }
}
