/*
 * A bottom sheet that shows review tags for user uid in a three-column grid. If uid is the
 * signed-in account, the done button reads close and only dismisses the sheet. Otherwise the
 * button submits the tags picked in ReviewsAdapter through review, unless is_reviewed says a
 * review already exists, in which case a toast is shown instead. The adapter reports selection
 * changes through its callback, which sets the done button's selected look. After a successful
 * submit the sheet posts a RefreshMemberEvent for uid and closes.
 */
package com.cyvarel.live.app.biz.user.sheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.adapter.ReviewsAdapter
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.ReviewTagJson
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.RefreshMemberEvent
import org.greenrobot.eventbus.EventBus

class ReviewsSheet(activity: Activity, val data: List<ReviewTagJson>, val uid: Long, private val is_reviewed: Boolean) :
    BaseBottomSheet(activity), View.OnClickListener {

    override fun getLayoutResId(): Int? {
        return R.layout.sheet_reviews
    }

    lateinit var adapter: ReviewsAdapter
    init {
        val layoutManager2 = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        KaceViewUtils.findViewById(this, R.id.rv_grid, RecyclerView::class.java).layoutManager = layoutManager2
        KaceViewUtils.findViewById(this, R.id.rv_grid, RecyclerView::class.java).overScrollMode = View.OVER_SCROLL_NEVER
        // Blocking descendant focus keeps the grid cells from taking focus.
        KaceViewUtils.findViewById(this, R.id.rv_grid, RecyclerView::class.java).descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // The adapter's callback passes a Boolean that becomes the done button's selected state,
        // so the button's look follows the current selection.
        adapter = ReviewsAdapter(context, uid, is_reviewed) {
            KaceViewUtils.findViewById(this, R.id.tv_done, FilletTextView::class.java).isSelected = it
        }
        if (AccountManager.getInstance().isSelf(uid)) {
            KaceViewUtils.findViewById(this, R.id.tv_done, FilletTextView::class.java).setText(R.string.xx_close)
            // On the user's own profile the button is selected from the start, because closing
            // needs no selection.
            KaceViewUtils.findViewById(this, R.id.tv_done, FilletTextView::class.java).isSelected = true
            KaceViewUtils.findViewById(this, R.id.tv_top, TextView::class.java).setText(R.string.hs_a_you_have_not_been_evaluated_yet)
        } else {
            KaceViewUtils.findViewById(this, R.id.tv_done, FilletTextView::class.java).setText(R.string.xx_done)
            KaceViewUtils.findViewById(this, R.id.tv_top, TextView::class.java).setText(R.string.hs_a_select_the_tags)
        }

        // The sheet itself handles clicks. onClick identifies the button by comparing the clicked
        // view with a fresh lookup of the same id.
        KaceViewUtils.findViewById(this, R.id.tv_done, FilletTextView::class.java).setOnClickListener(this)
        adapter.setData(data)
        KaceViewUtils.findViewById(this, R.id.rv_grid, RecyclerView::class.java).adapter = adapter
    }


    override fun onClick(v: View?) {
        when (v) {
            KaceViewUtils.findViewById(this, R.id.tv_done, FilletTextView::class.java) -> {
                if (AccountManager.getInstance().isSelf(uid)) {
                    dismiss()
                } else {
                    // When is_reviewed is true the request is never sent; only the toast is shown.
                    if (is_reviewed) {
                        ToastUtil.showShort(R.string.xx_evaluate_already_exists)
                    } else {
                        review()
                    }
                }
            }
        }
    }

    fun review() {
        val json = adapter.getSelect()
        // Nothing is sent and nothing is shown when the adapter reports zero selected entries.
        if (json.length() > 0) {
            ApiServiceUtil.gUserApi.review(uid, json)
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe(
                    {
                        // The event is posted before the toast and dismiss, so listeners can
                        // reload this member's data. A failed request skips all three steps and
                        // leaves the sheet open.
                        EventBus.getDefault().post(RefreshMemberEvent(uid))
                        ToastUtil.showShort(R.string.xx_submitted_successfully)
                        dismiss()
                    },
                    mActivity
                )
        }
    }
}
