/*
 * The header of the post detail screen, which inflates its layout at construction and drives the
 * fl_container area through a PostDetailController. The first setData creates the controller, and
 * later calls only refresh it. On the container's first layout pass it stores the usable height in
 * flContainerHeight and then calls showContainer, so callers should assign that callback before
 * the first layout. The empty-state methods delegate to the EmptyCommentView in the layout.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.PostDetailController
import com.cyvarel.live.app.infra.widget.EmptyCommentView
import com.cyvarel.live.base.infra.util.ui.UIUtil

class PostDetailHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BasePostLayout(context, attrs, defStyle) {

    init {
        // Inflating in init means fl_container and empty_view exist before setData or any show
        // method runs.
        LayoutInflater.from(context).inflate(R.layout.view_post_detail_header, this)
    }

    /**
     * Stays null until the first setData; its presence separates creation from refresh.
     */
    private var controller: PostDetailController? = null

    /**
     * Stays 0 until the first global layout, then holds the container height minus 56dp; for
     * example, 1000px at density 3 gives 1000 - 168 = 832.
     */
    var flContainerHeight = 0

    var showContainer: (() -> Unit)? = null

    override fun setData(postViewData: PostViewData?) {
        super.setData(postViewData)

        val c = controller
        if (c == null) {
            controller = PostDetailController(findViewById(R.id.fl_container), postViewData)

            findViewById<FrameLayout>(R.id.fl_container)?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself, so the height is measured and showContainer
                    // called once per controller creation.
                    findViewById<FrameLayout>(R.id.fl_container)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    flContainerHeight = findViewById<FrameLayout>(R.id.fl_container).height - UIUtil.dpToPx(56f)
                    showContainer?.invoke()
                }

            })
        } else {
            c.refresh(postViewData)
        }
    }

    fun showLoading() {
        findViewById<EmptyCommentView>(R.id.empty_view)?.showLoading()
    }

    fun showError() {
        findViewById<EmptyCommentView>(R.id.empty_view)?.showError()
    }

    fun showEmpty() {
        findViewById<EmptyCommentView>(R.id.empty_view)?.showEmpty(
            context.getString(R.string.pico_no_posts_desc),
            R.drawable.icon_topic_empty
        )
    }

    fun hideEmpty() {
        findViewById<EmptyCommentView>(R.id.empty_view)?.hideEmpty()
    }

    fun getEmptyView(): EmptyCommentView = findViewById<EmptyCommentView>(R.id.empty_view)
}
