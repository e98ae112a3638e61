/*
 * Shows one user's profile page by hosting a UserHomepageFragment. open rejects ids that are not
 * positive and official accounts, and openDirect puts the id, source and extras into the intent.
 * onCreate sets up the window before calling super. initView reads the intent into fields, reports
 * a profile show event, then adds the fragment. While resumed, the page handles
 * OpenUserDetailEvent: a request for the user this page was opened from finishes it, and any other
 * user opens a new page that records this page's id as its origin.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.me.UserHomepageFragment
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivityUtils
import com.cyvarel.live.base.biz.baseactivity.FullScreenHelper
import com.cyvarel.live.base.biz.event.OpenUserDetailEvent
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.statusbar.StatusBarCompat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserHomePageActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val KEY_TAB = "tab"
        private const val REQUEST_CODE_ARTY = 0x68
        private const val PUBLISH_IMAGE_COUNT = 9

        const val TAG = "UserHomePageActivity"
        @JvmField
        val FROM_WHERE = TAG


        const val KEY_ID = "id"
        const val KEY_FROM = "from"
        const val KEY_POSITION = "position"
        const val KEY_EXTRAS = "extras"
        const val KEY_FROM_POST_ID = "from_post_id"

        /**
         * 打开用户详情个人中心页
         */
        @JvmStatic
        fun open(context: Context, id: Long = 0L, from: String? = null, extras: UserDetailExtras? = null) {
            // An id of 0, the default, or an official account's id opens nothing, and the caller
            // gets no signal.
            if (id > 0 && !OfficialAccountConfigUtils.isOfficial(id)) {
                openDirect(context, id, from, extras)
            }
        }

        /**
         * 直接打开用户详情个人中心页
         */
        private fun openDirect(context: Context, id: Long, from: String? = null, extras: UserDetailExtras?) {

            val intent = Intent(context, UserHomePageActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_EXTRAS, extras)

            // A context that is not an Activity, such as an application context, needs NEW_TASK to
            // start an activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    var id: Long = 0

    var tabId: Int = 0

    var position: Int? = -1

    var from: String? = "-1"

    var memberJson: MemberJson? = null

    var fragment: UserHomepageFragment? = null
    private var mUserDetailExtras: UserDetailExtras? = null
    /**
     * Id of the profile page that opened this one, or 0 when there was none; onOpenUserDetailEvent
     * compares incoming ids against it.
     */
    private var fromDetailUserId: Long? = 0L

    override fun getLayoutResId(): Int {
        return R.layout.activity_user_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The edge-to-edge, transparent status bar and full-screen settings are applied before
        // super.onCreate, so they are already set when BaseActivity's onCreate runs.
        EdgeToEdgeHelper.enableWindow(
            this,
            EdgeToEdgeHelper.WindowSpec(0, true, true)
        )
        BaseActivityUtils.applyActivityTransparentStatusBar(this)
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT)
        if (isFullScreen()) {
            FullScreenHelper.setFullScreenFlag(window)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment!!)
        }
        ToastUtil.cancel()
    }

    override fun isSecureWindow(): Boolean {
        return true
    }

    /**
     * Order matters: initParams fills id, from and the extras, which both the report and the
     * fragment read.
     */
    override fun initView() {
        initParams()
        reportProfileShowEvent()
        addUserDetailFragment()
    }

    override fun onClick(v: View?) {

    }

    private fun initParams() {
        // Missing extras become a default UserDetailExtras, so mUserDetailExtras is non-null from
        // here on; the ?: fallbacks below apply only to null fields inside it.
        mUserDetailExtras = intent.getParcelableExtra(KEY_EXTRAS) ?: UserDetailExtras()
        id = intent.getLongExtra(KEY_ID, 0L)
        tabId = mUserDetailExtras?.tabId ?: 0
        from = intent.getStringExtra(KEY_FROM)
        position = mUserDetailExtras?.position ?: -1
        fromDetailUserId = mUserDetailExtras?.fromDetailUserId ?: 0L

        memberJson?.let {
            id = it.id!!
        }
    }

    private fun addUserDetailFragment() {
        fragment = UserHomepageFragment.newInstance(id, extras = mUserDetailExtras)
        if (fragment != null) {
            // replace puts this fragment in fragment_content whatever it held before;
            // commitAllowingStateLoss lets the commit go ahead even after state has been saved.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_content, fragment!!)
                .setReorderingAllowed(true)
                .commitAllowingStateLoss()
        }
    }

    private fun reportProfileShowEvent() {
        // The post id is added to the report only when positive; openDirect never sets this extra,
        // so pages opened through open report without it.
        val fromPostId = intent.getLongExtra("from_post_id", 0L)
        // Both branches build the same map, with from and optionally the post id; only the page
        // name differs, my_profile for the signed-in user and other_profile for anyone else.
        if (AccountManager.getInstance().isSelf(id)) {
            val map = hashMapOf<String, Any?>("from" to from).apply {
                if (fromPostId > 0) {
                    put(KEY_FROM_POST_ID, fromPostId)
                }
            }
            reportEvent(
                this, "show", "my_profile", map
            )
        } else {
            val map = hashMapOf<String, Any?>("from" to from).apply {
                if (fromPostId > 0) {
                    put(KEY_FROM_POST_ID, fromPostId)
                }
            }
            reportEvent(
                this, "show", "other_profile", map
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenUserDetailEvent(event: OpenUserDetailEvent) {
        // The isResume check keeps pages further down the back stack from each opening a page for
        // the same event.
        if (isResume) {
            if ((event.id ?: 0) > 0) {
                // Example: page A (user 5) opens B (user 7), and B records fromDetailUserId = 5;
                // if B then gets an event for user 5, it finishes and returns to A instead of
                // stacking A, B, A.
                if (event.id == fromDetailUserId) {
                    finish()
                    return
                }
                // Stamps memberJson's id, or this page's id when it is unset, into the extras; the
                // next page compares it at the check above.
                event.extras.fromDetailUserId = memberJson?.id ?: id
                // open applies the positive-id and official-account checks again, so such an event
                // is dropped.
                open(this, event.id!!, event.from, event.extras)
            }
        }
    }

}
