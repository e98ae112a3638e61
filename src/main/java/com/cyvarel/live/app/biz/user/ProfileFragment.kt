/*
 * Shows one member's profile. The member id comes from the arguments that newInstance builds, and
 * setData later fills the joined-days label, the signature row, the age, the photo grid and the
 * impression labels from a MemberJson. When the reviews adapter calls back, the fragment fetches
 * that member's reviews, shows them in a ReviewsSheet and hands the list to the adapter. If
 * setData is called before the view exists, it returns early and drops the data.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.user.adapter.ArtyPhotosAdapter
import com.cyvarel.live.app.biz.user.adapter.ReviewsUserProfileAdapter
import com.cyvarel.live.app.biz.user.sheet.ReviewsSheet
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment : BaseFragment() {

    private val dp100 by lazyFast { UIUtil.dpToPx(100f) }
    private val dp90 by lazyFast { UIUtil.dpToPx(90f) }
    private val dp64 by lazyFast { UIUtil.dpToPx(64f) }
    private var dp8 = UIUtil.dpToPxF(8f)
    private var dp18_5 = UIUtil.dpToPx(18.5f)
    private var dp36 = UIUtil.dpToPx(36f)

    var reviewsAdapter: ReviewsUserProfileAdapter? = null

    var id = 0L

    var artyPhotosAdapter: ArtyPhotosAdapter? = null

    // Holds the last MemberJson passed to setData, so the signature click listener can check whose
    // profile is shown.
    var memberJson: MemberJson? = null

    companion object {

        const val KEY_ID = "id"

        fun newInstance(id: Long) = ProfileFragment().apply {
            arguments = Bundle().also {
                it.putLong(KEY_ID, id)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_profile, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments or the key are missing, the id is 0, and later review requests are sent
        // for id 0.
        id = arguments?.getLong(KEY_ID, 0) ?: 0L
        // The lambda is the adapter's callback, and it starts a review fetch for the current id.
        reviewsAdapter = ReviewsUserProfileAdapter(requireContext()) { getUserReviews() }
        artyPhotosAdapter = ArtyPhotosAdapter(context, rvPhotos)
        rvPhotos.layoutManager = GridLayoutManager(context, 3)
        rvPhotos.adapter = artyPhotosAdapter
        rvPhotos.overScrollMode = View.OVER_SCROLL_NEVER
        // Turning off nested scrolling lets the grid scroll with its parent rather than on its
        // own.
        rvPhotos.isNestedScrollingEnabled = false
        // Only the own profile without a signature leads to the edit screen
        tvProfileSign.setOnClickListener {
            if (FastClickUtils.isNotFastClick()) {
                if (AccountManager.getInstance().isSelf(memberJson?.id) && (memberJson?.sign?.length ?: 0) <= 0) {
                    context?.let {
                        EditInfoActivity.open(it)
                    }
                }
            }
        }

    }

    fun setData(memberJson: MemberJson) {
        if (isDetached) return
        // The synthetic tvJoined lookup is null when there is no view, so the data is dropped and
        // memberJson is not stored.
        tvJoined ?: return
        this.memberJson = memberJson
        artyPhotosAdapter?.setData(memberJson.arty_photos)
        reviewsAdapter?.setData(memberJson.impression_labels)
        // A value of exactly 1 shows the new-member text, and a null value is formatted as "0"
        // days.
        if (memberJson.joined_days == 1L) {
            tvJoined.setText(R.string.memb_new_memb)
        } else {
            tvJoined.text = getString(R.string.memb_memb_x_days, (memberJson.joined_days ?: 0L).toString())
        }

        // The row is shown for the viewer's own profile or for any non-empty signature. Another
        // member with an empty signature gets no row.
        if (AccountManager.getInstance().isSelf(memberJson.id) || (memberJson.sign?.length ?: 0) > 0) {
            profileSignLayout.visibility = View.VISIBLE
            if ((memberJson.sign?.length ?: 0) > 0) {
                tvProfileSign.visibility = View.GONE
                tvProfileSignContent.visibility = View.VISIBLE
                tvProfileSignContent.text = memberJson.sign
            } else {
                tvProfileSign.visibility = View.VISIBLE
                tvProfileSignContent.visibility = View.GONE
            }
        } else {
            profileSignLayout.visibility = View.GONE
        }

        if (memberJson.birth != null) {
            // Birth is multiplied by 1000, which treats it as seconds and passes milliseconds to
            // DateUtils.
            tvAge.text = DateUtils.getAgeFromBirthTime(memberJson.birth!! * 1000).toString()
        } else {
            tvAge.text = ""
        }
    }

    private fun getUserReviews() {
        // The request uses the id from the arguments, not memberJson.id.
        ApiServiceUtil.gUserApi.getUserReviews(id)
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                // A response with a null list opens no sheet and leaves the adapter unchanged.
                if (it?.list != null) {
                    activity?.let { context ->
                        ReviewsSheet(
                            context,
                            it.list,
                            id,
                            it.is_reviewed == true
                        ).showOption()
                        reviewsAdapter?.setData(it.list)
                    }
                }
            }, context)
    }
}
