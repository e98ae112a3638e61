/*
 * Shows the comments under a post as a list. Each row is either a regular comment (`CommentJson`)
 * or a fans-post comment (`OnlyFansCommentJson`), chosen by the item's `type`. `Holder.bind`
 * stores the row in `mItem`, and the click handlers later read it back. Clicks open the author's
 * home page, start a reply, or offer deletion of the user's own comment. A long press on a regular
 * comment opens `report`. Both `report` and `delete` show a bottom sheet whose delete option calls
 * the `delete` callback property with the comment id and row position.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.lovefans.data.PostCommentViewData
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.FilldataCallback
import com.cyvarel.live.app.biz.post.bean.CommentJson
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet.OptionItem
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.biz.widget.common.UrlSpanTextView
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.removeDirectionalityChars
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansCommentJson

import org.json.JSONObject

@Suppress("LocalVariableName")
class CommentAdapter(context: Context) : HeaderAdapter<PostCommentViewData>(context) {
    /**
     * Post that owns these comments; `report` only offers deletion to the post's author when this
     * post's type counts as a normal post.
     */
    var postViewData: PostViewData? = null

    /**
     * Called once the user confirms deletion in a sheet; the adapter itself removes nothing, so
     * the owner must update the list.
     */
    var delete: ((cid: Long?, position: Int?) -> Unit)? = null
    var from: String? = null

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<PostCommentViewData>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PostCommentViewData> {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.holder_comment, parent, false)
        return Holder(itemView)
    }

    /**
     * Every row uses the single `holder_comment` layout.
     */
    override fun getViewType(position: Int): Int = 0

    inner class Holder(itemView: View) : BaseViewHolder<PostCommentViewData>(itemView), View.OnClickListener, View.OnLongClickListener {

        /**
         * Stays null until the first `bind`; while null, `onClick` returns at once and
         * `onLongClick` shows nothing.
         */
        var mItem: PostCommentViewData? = null

        /**
         * The content text view gets the same click and long-click handlers as the whole row, so
         * taps on the text behave like taps on the row.
         */
        init {
            itemView.findViewById<UrlSpanTextView>(R.id.content_text_view).setOnClickListener(this)
            itemView.setOnClickListener(this)
            itemView.findViewById<AvatarView>(R.id.anim_avatar).setOnClickListener(this)
            itemView.findViewById<FakeBoldTextView>(R.id.name_text_view).setOnClickListener(this)
            itemView.findViewById<UrlSpanTextView>(R.id.content_text_view).setOnLongClickListener(this)
            itemView.setOnLongClickListener(this)
        }

        override fun bind(item: PostCommentViewData?, position: Int) {
            // A null item leaves the views showing whatever was bound before.
            if (item == null) return

            mItem = item

            // If the type matches neither kind, nothing is rebound and the recycled views keep the
            // previous row's content.
            if (isNormalPost()) {
                val json = item.data as? CommentJson

                itemView.apply {
                    findViewById<AvatarView>(R.id.anim_avatar).setAvatar(json?.member)
                    WfGlide.load(findViewById<WebImageView>(R.id.wiv_avatar_ext), url = json?.member?.live_privilege?.avatar?.icon)
                    findViewById<FakeBoldTextView>(R.id.name_text_view).text = json?.member?.name ?: ""
                    if (json?.reply_member != null) {
                        val replyText = mContext.getString(R.string.reply)
                        // The name gets a leading space and a right-to-left or left-to-right
                        // embedding mark that follows the layout direction. Marks already in the
                        // name are removed first so a name cannot change the direction of the text
                        // around it.
                        val replyName = (json.reply_member?.name?.removeDirectionalityChars() ?: "").let { if (RtlUtils.isRtl()) " \u202B$it" else " \u202A$it" }
                        val content = "$replyText$replyName:${json.text}"
                        val spannable = SpannableString(content)
                        // Example: with a 5-character reply label and the name "Ann", `replyName`
                        // is 5 characters long (space, mark, "Ann"). The span then covers indexes
                        // 5 to 10, so the label and the colon stay plain text.
                        val start = replyText.length
                        val end = start + replyName.length
                        val color: Int = ContextCompat.getColor(mContext, R.color.color_5EC1FF)
                        // A missing reply member id falls back to 0, which is passed as the id of
                        // the home page to open.
                        spannable.setSpan(NickSpan(color, json.reply_member?.mid ?: 0L, json?.fid), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        findViewById<UrlSpanTextView>(R.id.content_text_view).text = spannable
                    } else {
                        findViewById<UrlSpanTextView>(R.id.content_text_view).text = json?.text ?: ""
                    }
                    // `ct` is treated as seconds and multiplied by 1000 for milliseconds; a
                    // missing value becomes 0.
                    findViewById<TextView>(R.id.time_text_view).text = DateUtils.getTimeFormatBar((json?.ct ?: 0L) * 1000L, ".", false)
                    findViewById<TextView>(R.id.cancel_text_view).visibility = View.GONE
                }
            } else if (isFansPost()) {
                // Mirrors the regular branch but reads `member_info`, `content`, `create_time` and
                // `id` from the fans-post model.
                val json = item.data as? OnlyFansCommentJson

                itemView.apply {
                    findViewById<AvatarView>(R.id.anim_avatar).setAvatar(json?.member_info)
                    WfGlide.load(findViewById<WebImageView>(R.id.wiv_avatar_ext), url = json?.member_info?.live_privilege?.avatar?.icon)
                    findViewById<FakeBoldTextView>(R.id.name_text_view).text = json?.member_info?.name ?: ""
                    if (json?.reply_member != null) {
                        val replyText = mContext.getString(R.string.reply)
                        val replyName = (json.reply_member?.name?.removeDirectionalityChars() ?: "").let { if (RtlUtils.isRtl()) " \u202B$it" else " \u202A$it" }
                        val content = "$replyText$replyName:${json.content}"
                        val spannable = SpannableString(content)
                        val start = replyText.length
                        val end = start + replyName.length
                        val color: Int = ContextCompat.getColor(mContext, R.color.color_5EC1FF)
                        spannable.setSpan(NickSpan(color, json.reply_member?.id ?: 0L, json?.id), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                        findViewById<UrlSpanTextView>(R.id.content_text_view).text = spannable
                    } else {
                        findViewById<UrlSpanTextView>(R.id.content_text_view).text = json?.content ?: ""
                    }
                    findViewById<TextView>(R.id.time_text_view).text = DateUtils.getTimeFormatBar((json?.create_time ?: 0L) * 1000L, ".", false)
                    findViewById<TextView>(R.id.cancel_text_view).visibility = View.GONE
                }
            }
        }

        override fun onClick(v: View?) {
            // `mItem` is checked before the debounce check, so a click on an unbound row never
            // reaches `FastClickUtils`.
            if (mItem == null || !FastClickUtils.isNotFastClick()) return

            // Views are compared by identity, so only the avatar and name views open the profile;
            // the row and content text fall through to the reply/delete branch.
            if (v == itemView.findViewById<AvatarView>(R.id.anim_avatar) || v == itemView.findViewById<FakeBoldTextView>(R.id.name_text_view)) {
                if (isNormalPost()) {
                    val json = mItem?.data as? CommentJson

                    UserHomePageActivity.open(mContext, json?.member?.mid ?: 0, "16", UserDetailExtras(tabId = 1, from_post_id = json?.fid ?: 0))
                } else if (isFansPost()) {
                    val json = mItem?.data as? OnlyFansCommentJson

                    UserHomePageActivity.open(mContext, json?.member_info?.id ?: 0, "16", UserDetailExtras(tabId = 1, from_post_id = json?.id ?: 0))
                }
            } else {
                if (isNormalPost()) {
                    val json = mItem?.data as? CommentJson

                    // Tapping one's own comment offers deletion instead of a reply. This calls the
                    // member function `delete`, which asks for confirmation first, not the
                    // nullable callback property.
                    if (AccountManager.getInstance().isSelf(json?.member?.mid)) {
                        delete(json?.cid, adapterPosition)
                        return
                    }

                    // Replying needs a host context that implements `FilldataCallback`; otherwise
                    // the tap does nothing.
                    if (mContext is FilldataCallback) {
                        (mContext as FilldataCallback).setReplyComment(mItem)
                        (mContext as FilldataCallback).showSoftInput(null)
                    }
                } else if (isFansPost()) {
                    val json = mItem?.data as? OnlyFansCommentJson

                    if (AccountManager.getInstance().isSelf(json?.member_info?.id)) {
                        delete(json?.id, adapterPosition)
                        return
                    }

                    // Fans-post comments only open the keyboard; unlike the regular branch, no
                    // reply target is set.
                    if (mContext is FilldataCallback) {
                        (mContext as FilldataCallback).showSoftInput(null)
                    }
                }
            }
        }

        override fun onLongClick(v: View?): Boolean {
            // Fans-post comments get no menu, but the long press is still consumed because the
            // method always returns true.
            if (mItem != null && isNormalPost()) {
                val json = mItem?.data as? CommentJson

                report(json?.fid, json?.cid, json?.member?.mid, adapterPosition)
            }

            // Returning true also keeps the row's regular click from firing after the long press.
            return true
        }

        fun isNormalPost(): Boolean {
            val type = mItem?.type ?: 0

            return PostCommentViewData.isNormalPost(type)
        }

        fun isFansPost(): Boolean {
            val type = mItem?.type ?: 0

            return PostCommentViewData.isFansPost(type)
        }
    }

    /**
     * Builds the options for one comment, then shows them in a sheet. `mContext` must be an
     * `Activity` or the cast throws. If neither option qualifies, `showOption` is still called
     * with an empty list.
     */
    fun report(fid: Long? = null, cid: Long? = null, cMid: Long?, position: Int? = null) {
        val items = ArrayList<OptionItem>()

        // Only comments of other, non-official users can be reported
        if (!AccountManager.getInstance().isSelf(cMid) && !OfficialAccountConfigUtils.isOfficial(cMid)) {
            items.add(OptionItem(AppController.instance?.getString(R.string.ui_report), R.string.ui_report))
        }

        // Deletion is offered here to the commenter or to the post's author, and only for regular
        // posts; a null `postViewData` falls back to type 0.
        if (PostViewData.isNormalPost(postViewData?.type ?: 0)) {
            val json = postViewData?.data as? FeedJson

            if (AccountManager.getInstance().isSelf(cMid) || AccountManager.getInstance().isSelf(json?.post?.member?.mid)) {
                items.add(OptionItem(AppController.instance?.getString(R.string.ui_delete), R.string.ui_delete, ContextCompat.getColor(mContext, R.color.FE530A)))
            }
        }

        // Option tags are string resource ids, so `when` matches on the same ids used to build the
        // items.
        val selectBottomSheet = SelectBottomSheet(mContext as Activity, object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                when (tag) {
                    R.string.ui_report -> {
                        // Sends the commenter id together with the post and comment ids to the
                        // reporting flow under the "feed_comment" category.
                        ReportUtils.report(mContext, "feed_comment", cMid, fid = fid, cid = cid)
                    }

                    R.string.ui_delete -> {
                        delete?.invoke(cid, position)
                    }
                }
            }
        })
        selectBottomSheet.addItems(items)
        selectBottomSheet.showOption()
    }

    /**
     * Confirmation sheet with one delete option; like `report`, it needs `mContext` to be an
     * `Activity`.
     */
    fun delete(cid: Long? = null, position: Int? = null) {
        val items = ArrayList<OptionItem>()

        items.add(OptionItem(AppController.instance?.getString(R.string.ui_delete), R.string.ui_delete, ContextCompat.getColor(mContext, R.color.FE530A)))

        val selectBottomSheet = SelectBottomSheet(mContext as Activity, object : BaseSelectBottomSheet.OnSheetItemClickListener {
            override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                when (tag) {
                    R.string.ui_delete -> {
                        // Nothing happens if the `delete` callback was never set.
                        delete?.invoke(cid, position)
                    }
                }
            }
        })
        selectBottomSheet.addItems(items)
        selectBottomSheet.showOption()
    }

    /**
     * Click target for the replied-to name: the tap opens that user's home page, with `fid` passed
     * as the originating post and defaulting to 0.
     */
    inner class NickSpan(val color: Int, val id: Long, val fid: Long?) : ClickableSpan() {

        override fun onClick(widget: View) {
            // Debounced the same way as the row clicks, so repeated taps do not open several
            // pages.
            if (FastClickUtils.isNotFastClick()) {
                UserHomePageActivity.open(mContext, id, "16", UserDetailExtras(tabId = 1, from_post_id = fid ?: 0))
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Calling super first keeps the default link styling; the underline is then removed
            // and the default link color replaced with the given color.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = color
        }
    }
}
