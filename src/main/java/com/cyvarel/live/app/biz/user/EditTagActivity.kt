/*
 * Lets the user choose up to 10 tags from the server's tag list and hands the chosen set back as
 * an activity result. initView reads the preselected tags and the upload flag from the intent,
 * converts the chip sizes from dp, loads the five highlight colors, then calls getData. A
 * non-empty response fills tags, and setTags then builds one chip per tag. Taps go through
 * onClickListener, which edits selectTags in place and recolors the chip. The title's right button
 * either sends the selected ids to the account API and returns the server's tags, or returns
 * selectTags directly.
 */
package com.cyvarel.live.app.biz.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.cyvarel.live.app.R
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.TagStJson

import org.json.JSONArray

/**
 * 编辑标签
 */
class EditTagActivity : BaseActivity() {

    /**
     * These pixel sizes stay zero until initView converts them, and the textView getter reads them
     * when it builds each chip.
     */
    var dp18_5 = 0
    var tagTextColor = ColorUtil.parseColor("#626470")
    var isUpload: Boolean? = false
    var dp12 = 0
    var dp36 = 0
    var dp8 = 0f
    /**
     * Five fill colors for selected chips, picked by the tag's list index modulo the array size.
     */
    var tagTextBgColcor: Array<Int?>? = null
    /**
     * The current selection, changed in place by taps. It starts from the intent extra, or as an
     * empty list if the extra is absent.
     */
    var selectTags: ArrayList<TagStJson>? = null
    /**
     * The full list from the last non-empty load. Each chip's view tag holds an index into it.
     */
    var tags: ArrayList<TagStJson>? = null
    override fun initView() {
        isUpload = intent.getBooleanExtra(INTENT_UPLOAD, false)
        selectTags = intent.getParcelableArrayListExtra(INTENT_TAGS)
        dp8 = UIUtil.dpToPxF(8f)
        dp12 = UIUtil.dpToPx(12f)
        dp18_5 = UIUtil.dpToPx(18.5f)
        dp36 = UIUtil.dpToPx(36f)
        tagTextBgColcor = arrayOfNulls(5)
        tagTextBgColcor?.let {
            tagTextBgColcor?.set(0, ContextCompat.getColor(this, R.color.colorC9A9FE))
            tagTextBgColcor?.set(1, ContextCompat.getColor(this, R.color.colorA9E9FE))
            tagTextBgColcor?.set(2, ContextCompat.getColor(this, R.color.colorFEC991))
            tagTextBgColcor?.set(3, ContextCompat.getColor(this, R.color.colorA9FECA))
            tagTextBgColcor?.set(4, ContextCompat.getColor(this, R.color.color9BA0FE))
        }
        getData()
        // An absent extra becomes an empty list, so taps can add to it and the upload loop has
        // something to iterate.
        if (selectTags == null) {
            selectTags = arrayListOf()
        }
        findViewById<CommonTitleView>(R.id.title).setRightClickListener {
            if (isUpload == true) {
                // Only the ids are uploaded. The tags in the response, not the local list, become
                // the result.
                val array = JSONArray()
                selectTags?.forEach {
                    array.put(it.id)
                }
                mainThread(ApiServiceUtil.gAccountApi.updateTags(array)).compose(bindUntilEvent())
                    .progressSubscribe({
                        updateTag(it?.tags)
                    }, this, true)
            } else {
                updateTag(selectTags)
            }
        }
        // Retrying from the error or empty state runs the whole load again.
        getEmptyView()?.setOnRefreshClick {
            getData()
        }
    }

    fun getData() {
        getEmptyView()?.showLoading()
        // A failure shows the error state, and a null response or an empty list shows the empty
        // state. Only a non-empty list replaces tags and rebuilds the chips.
        mainThread(ApiServiceUtil.gAccountApi.tags()).compose(bindUntilEvent())
            .progressSubscribe(onError = {
                getEmptyView()?.showError()
            }, onNext = {
                if (it != null && !it.list.isNullOrEmpty()) {
                    getEmptyView()?.hideEmpty()
                    tags = it.list
                    setTags()
                } else {
                    getEmptyView()?.showEmpty()
                }
            })
    }

    private fun setTags() {
        // The local copy lets the null check smart-cast tags for the loop below.
        val tags = tags
        if (tags.isNullOrEmpty()) {
            return
        }
        // Old chips are removed first, so a reload does not add a second set.
        findViewById<FlowLayout>(R.id.flow_tags).removeAllViews()
        for (i in tags.indices) {
            val tag = tags[i]
            // Each read of the textView getter builds a new chip.
            val textView = textView
            // The click listener uses this index to find the matching TagStJson.
            textView.tag = i
            val color: Int?
            if (selectTags?.contains(tag) == true) {
                color = tagTextBgColcor?.get(i % tagTextBgColcor!!.size)
                textView.isSelected = true
            } else {
                color = ContextCompat.getColor(this, R.color.colorF3F4F8)
                textView.isSelected = false
            }
            textView.filletViewModel.setFillColor(color!!)
            textView.text = tag.name
            textView.setOnClickListener(onClickListener)
            findViewById<FlowLayout>(R.id.flow_tags).addView(textView)
        }
    }

    // Toggles a tag's selection; at most 10 tags can be selected
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        // The view tag set in setTags gives the index of the tag in tags.
        val tag = it.tag as Int
        val fillet = it as FilletTextView
        val text = tags!![tag]
        val color: Int?
        if (fillet.isSelected) {
            fillet.isSelected = false
            selectTags?.remove(text)
            color = ContextCompat.getColor(this, R.color.colorF3F4F8)
        } else {
            // The limit is checked only when adding, so deselecting always works. With 10 already
            // chosen, the tap shows a toast and nothing changes.
            if (selectTags?.size == 10) {
                ToastUtil.showLong(R.string.tag_add_max_tip)
                return@OnClickListener
            }
            selectTags?.add(text)
            // This uses the same index-modulo rule as setTags, so a chip keeps its color. For
            // example, index 12 gives 12 % 5 = 2.
            color = tagTextBgColcor!![tag % tagTextBgColcor!!.size]
            fillet.isSelected = true
        }
        fillet.filletViewModel.setFillColor(color!!)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_pico_edit_info_tag
    }

    /**
     * Builds a fresh chip each time: 36dp high, as wide as its text, with 12dp start and top
     * margins, an 8dp corner radius and 18.5dp side padding.
     */
    private val textView: FilletTextView
        get() {
            val fillet = FilletTextView(this)
            fillet.setTextSize(12f)
            fillet.gravity = Gravity.CENTER
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dp36
            )
            layoutParams.setMarginStart(dp12)
            layoutParams.topMargin = dp12
            fillet.layoutParams = layoutParams
            fillet.filletViewModel.setRadius(dp8)
            fillet.setPaddingRelative(dp18_5, 0, dp18_5, 0)
            fillet.setTextColor(tagTextColor)
            return fillet
        }

    /**
     * Puts the given list under INTENT_TAGS with RESULT_OK, then closes the screen. A null list is
     * put in as it is.
     */
    fun updateTag(tags: ArrayList<TagStJson>?) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(INTENT_TAGS, tags)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        const val INTENT_UPLOAD = "upload"
        const val INTENT_TAGS = "Tags"

        /**
         * Starts the editor with the preselected tags and the upload flag. The flag defaults to
         * false, so the editor returns the local selection without calling the API.
         */
        fun open(context: Context, tags: ArrayList<TagStJson>?, isUpload: Boolean? = false) {
            val intent = Intent(context, EditTagActivity::class.java)
            intent.putExtra(INTENT_TAGS, tags)
            intent.putExtra(INTENT_UPLOAD, isUpload)
            context.startActivity(intent)
        }
    }
}
