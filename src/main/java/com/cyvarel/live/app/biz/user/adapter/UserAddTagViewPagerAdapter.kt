/*
 * Displays one page per impression tab, each holding a batch of tags fetched for that tab and
 * shown in a rotating window. Per-tab state lives in four maps keyed by tab_id: the fetched list,
 * the start of the next batch, the start of the batch on screen, and the load status. bind chooses
 * between a loading view, a no-data button or the tags, and calls getData when a fetch is needed;
 * getData fills the maps and rebinds every page through notifyDataSetChanged. updateTag inflates
 * the tags, colors them by their selection in the sheet and sends taps to onAdd or onRemove, while
 * llBtn either shows the next batch or fetches again.
 */
package com.cyvarel.live.app.biz.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.ColorInt
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.sheet.UserAddTagSheet
import com.cyvarel.live.app.infra.utils.OpenPerfectUserUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.other.ImpressionJson
import com.cyvarel.live.roomsdk.bean.other.ImpressionTabJson
import kotlinx.android.synthetic.main.item_user_add_tag_viewpager.view.flLoading
import kotlinx.android.synthetic.main.item_user_add_tag_viewpager.view.llBtn
import kotlinx.android.synthetic.main.item_user_add_tag_viewpager.view.tvFlagLayout
import java.lang.ref.WeakReference

class UserAddTagViewPagerAdapter(
        context: Context,
        val userAddTagSheet: UserAddTagSheet,
        val onAdd: ((ImpressionJson) -> Unit)? = null,
        val onRemove: ((ImpressionJson) -> Unit)? = null,
) : HeaderAdapter<ImpressionTabJson>(context) {

    @get:ColorInt private val ct2: Int by lazyFast { ContextCompat.getColor(mContext, R.color.ct_2) }
    @get:ColorInt private val cg: Int by lazyFast { ContextCompat.getColor(mContext, R.color.cg) }

    val dp4 by lazyFast { UIUtil.dpToPx(4f) }

    /**
     * Fetched list per tab_id; null or empty means the tab has no tags to show yet, either because
     * nothing has loaded or because the result was empty.
     */
    val dataMap = ArrayMap<Int?, List<ImpressionJson>?>()
    /**
     * Start index of the next batch, written by the count listener in updateTag and read when
     * llBtn is clicked.
     */
    val dataIndexMap = ArrayMap<Int?, Int?>()
    /**
     * Start index of the batch on screen, so a rebind redraws the same batch instead of jumping
     * back to 0.
     */
    val dataOldMap = ArrayMap<Int?, Int?>()

    // -1 error, 0 normal, 1 loading, 2 no data
    val loadingMap = ArrayMap<Int?, Int?>()

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ImpressionTabJson> {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_add_tag_viewpager, parent, false))
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<ImpressionTabJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int = 0

    fun getData(item: ImpressionTabJson, onError: (() -> Unit)? = null) {
        // Marked as loading before the request so a rebind of the same tab does not start a second
        // request while this one is pending.
        loadingMap[item.tab_id] = 1
        // The request is composed with the sheet's bindUntilEvent, which ties the subscription to
        // the sheet's lifecycle.
        mainThread(ApiServiceUtil.gUserApi.impressionList(item.tab_id))
                .compose(userAddTagSheet.bindUntilEvent())
                .progressSubscribe(onNext = {
                    dataMap[item.tab_id] = it?.list
                    if (it?.list?.isNotEmpty() == true) {
                        // Status 0 when the list has items and 2 when it is null or empty; the
                        // rebind that follows lets bind read the new state.
                        loadingMap[item.tab_id] = 0
                    } else {
                        loadingMap[item.tab_id] = 2
                    }
                    notifyDataSetChanged()
                }, onError = {
                    loadingMap[item.tab_id] = -1
                    onError?.invoke()
                })
    }

    fun onPageSelected(position: Int) {
        if (data.size <= position) return
        // Error (-1) and no-data (2) are reset to 0 and the page rebinds; since its list is still
        // empty and the status is not 1, bind shows loading and fetches again, so selecting a page
        // retries it.
        if ((loadingMap[data[position]?.tab_id] == -1) || (loadingMap[data[position]?.tab_id] == 2)) {
            loadingMap[data[position]?.tab_id] = 0
            notifyItemChanged(position)
        }
    }

    inner class Holder(itemView: View) : BaseViewHolder<ImpressionTabJson>(itemView), View.OnClickListener {

        /**
         * Tab this holder is bound to; async callbacks compare tab_id with it because the holder
         * may be rebound to another tab before they run.
         */
        private var mItem: ImpressionTabJson? = null

        init {
            itemView.llBtn.setOnClickListener(this)
        }

        override fun bind(item: ImpressionTabJson?, position: Int) {
            mItem = item
            if (item != null) {
                val data = dataMap[item.tab_id]
                // Hidden by default; it is shown only for no data, after a failed fetch, or when
                // the count listener reports more tags than are shown.
                itemView.llBtn.isVisible = false
                if (data.isNullOrEmpty()) {
                    itemView.tvFlagLayout.removeAllViews()
                    if (loadingMap[item.tab_id] == 2) {
                        //无数据
                        itemView.flLoading.isVisible = false
                        itemView.llBtn.isVisible = true
                        // isChange is read by onViewAttachedToWindow to restore the button's
                        // visibility.
                        mItem?.isChange = true
                    } else {
                        itemView.flLoading.isVisible = true
                        if (loadingMap[item.tab_id] != 1) {
                            // The pending error callback holds the view only weakly.
                            val weakItemView = WeakReference(itemView)
                            getData(item) {
                                weakItemView.get()?.let {
                                    if (item.tab_id == mItem?.tab_id) {
                                        it.llBtn.isVisible = true
                                        it.flLoading.isVisible = false
                                    }
                                }
                            }
                        }
                    }
                } else {
                    itemView.flLoading.isVisible = false
                    // Redraws from the stored start index, 0 if none.
                    updateTag(data, dataOldMap[mItem?.tab_id] ?: 0)
                }
            }
        }

        /**
         * Visibility is rebuilt from the maps and isChange when the view is attached again.
         */
        override fun onViewAttachedToWindow() {
            super.onViewAttachedToWindow()
            if (mItem != null) {
                val data = dataMap[mItem?.tab_id]
                if (data?.isNotEmpty() == true) {
                    itemView.flLoading.isVisible = false
                } else if (loadingMap[mItem?.tab_id] != 2) {
                    itemView.flLoading.isVisible = true
                } else {
                    itemView.flLoading.isVisible = false
                }
                itemView.llBtn.isVisible = mItem?.isChange == true
            }
        }

        override fun onClick(v: View?) {
            if (v == itemView.llBtn && mItem != null) {
                val data = dataMap[mItem?.tab_id]
                // With data, shows the next batch; without it, such as after an error, fetches
                // again.
                if (data?.isNotEmpty() == true) {
                    updateTag(data, dataIndexMap[mItem?.tab_id] ?: 0)
                } else {
                    val weakItemView = WeakReference(itemView)
                    val item = mItem!!
                    getData(item) {
                        weakItemView.get()?.let {
                            if (item.tab_id == mItem?.tab_id) {
                                it.llBtn.isVisible = true
                                it.flLoading.isVisible = false
                            }
                        }
                    }
                }
            }
        }

        fun updateTag(data: List<ImpressionJson>?, index: Int) {
            if (data.isNullOrEmpty()) return
            itemView.tvFlagLayout.removeAllViews()
            // The reported count moves the next start forward with wraparound, e.g. size 50, index
            // 40, count 20 gives (40 + 20) % 50 = 10. A count of data.size or more hides the
            // button.
            itemView.tvFlagLayout.setCountChangeListener {
                dataIndexMap[mItem?.tab_id] = (index + it) % data.size
                if (data.size <= it) {
                    mItem?.isChange = false
                    itemView.llBtn.isVisible = false
                } else {
                    mItem?.isChange = true
                    itemView.llBtn.isVisible = true
                }
            }
            dataOldMap[mItem?.tab_id] = index
            // The loop runs at most 31 times: 10 tags give i = 0..9, 45 tags give i = 0..30.
            // Indices wrap, so a start of 40 with 45 tags reads 40..44 and then 0..25.
            for (i in 0..(if (data.size > 30) 30 else data.size - 1)) {
                val json = data[(index + i) % data.size]
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_signature_tag_selected, null)
                val tvText = view.findViewById<FilletTextView>(R.id.tvText)
                // A non-null, non-negative index means the tag is selected in the sheet; it picks
                // colors modulo the palette size, so any index maps to a valid color.
                val oldIndex = userAddTagSheet.getSelectIndex(json)
                // 显示颜色
                if (oldIndex != null && oldIndex >= 0) {
                    // 已选择 有颜色
                    tvText.filletViewModel.fillColor = OpenPerfectUserUtils.tagTextBgColcor[(oldIndex % OpenPerfectUserUtils.tagTextBgColcor.size)]
                    tvText.setTextColor(OpenPerfectUserUtils.tagTextTColcor[(oldIndex % OpenPerfectUserUtils.tagTextTColcor.size)])
                } else {
                    // 未选择
                    tvText.filletViewModel.fillColor = cg
                    tvText.setTextColor(ct2)
                }
                // 显示内容
                tvText.text = json.words ?: ""
                (tvText.layoutParams as MarginLayoutParams).topMargin = dp4
                (tvText.layoutParams as MarginLayoutParams).bottomMargin = dp4
                (tvText.layoutParams as MarginLayoutParams).marginStart = dp4
                (tvText.layoutParams as MarginLayoutParams).marginEnd = dp4
                // oldIndex is captured when the tag is inflated, so a tap adds an unselected tag
                // and removes a selected one; isNotFastClick gates each tap.
                view.setOnClickListener {
                    if (FastClickUtils.isNotFastClick()) {
                        if ((oldIndex ?: -1) < 0) {
                            onAdd?.invoke(json)
                        } else {
                            onRemove?.invoke(json)
                        }
                    }
                }
                itemView.tvFlagLayout.addView(view)
            }
        }
    }
}
