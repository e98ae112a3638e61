/*
 * Shows a user's post list in a UserPostFragment under a title bar. The signed-in user's own list
 * gets a visible more button that opens PostCreateActivity and the my-posts title; any other
 * user's list hides the button and uses the user-posts title.
 */
package com.cyvarel.live.app.biz.user

import com.cyvarel.live.app.R
import android.view.View
import android.widget.ImageView
import com.cyvarel.live.app.biz.post.PostCreateActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf

class UserPostActivity : BaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_user_post
    }

    override fun initView() {
        // A missing id gives 0, which goes to both the fragment and the isMySelf check.
        val userId = intent.getLongExtra("id", 0L)
        // After recreation the fragment manager restores the list fragment itself.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) {
            val fragment = UserPostFragment.newInstance(userId)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.content, fragment)
                setReorderingAllowed(true)
                commit()
            }
        }
        val title = findViewById<CommonTitleView>(R.id.title_view)
        val more = findViewById<ImageView>(R.id.more)
        // The button visibility is set in both branches, so the layout's default visibility never
        // decides it.
        if (isMySelf(userId)) {
            more.visibility = View.VISIBLE
            more.setOnClickListener {
                PostCreateActivity.open(
                    this,
                    0L,
                    null,
                    "info_page"
                )
            }
            title.setTitleMsg(R.string.lv_mine_posts_tle.getToLocalString())
        } else {
            more.visibility = View.GONE
            title.setTitleMsg(R.string.lv_user_posts_title.getToLocalString())
        }

    }
}
