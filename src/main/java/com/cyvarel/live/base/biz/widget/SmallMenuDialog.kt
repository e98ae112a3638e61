/*
 * Shows a small popup menu near an anchor view, listing the items collected by addItem in a
 * vertical RecyclerView. Tapping an item runs its click and then dismisses the dialog. show(view,
 * offsetX, offsetY) positions the window from the anchor's window location. The no-argument show
 * then builds the adapter over the shared items list, shows the dialog and springs the decor view
 * from zero scale to full size. Items should be added before show, because the adapter reads the
 * list when it is created there.
 */
package com.cyvarel.live.base.biz.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.android.ActivityUtil

class SmallMenuDialog : Dialog {
    private var contentView: View? = null

    private val items = arrayListOf<Item>()

    private var adapter: ItemAdapter? = null

    /**
     * Inflates the menu layout once here; the recycler inside it is wired up later in show.
     */
    constructor(context: Context) : super(context) {
        // no dimming behind the dialog
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        contentView = LayoutInflater.from(context).inflate(
            R_2.layout.xlvs_hy_dialog_small_menu,
            null
        )
        contentView?.let { setContentView(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        window?.let { DialogWindowRegistry.track(it) }
    }

    fun addItem(item: Item): SmallMenuDialog {
        items.add(item)
        return this
    }

    /**
     * An anchor at window position (100, 300) with offsets (0, 40) puts the window at x 100, y
     * 340, with top gravity and wrap-content size.
     */
    fun show(view: View, offsetX: Int, offsetY: Int) {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)

        window?.attributes?.let {
            it.x = location[0] + offsetX
            it.y = location[1] + offsetY
            it.gravity = Gravity.TOP
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT

            window?.attributes = it
        }
        window?.setBackgroundDrawable(ColorDrawable(0x0))


        this.show()
    }


    override fun show() {
        // Returns without showing when ActivityUtil reports the context's activity as finishing or
        // destroyed.
        if (ActivityUtil.isActivityFinishingOrDestroyed(this.context))
            return

        val recyclerView = contentView?.findViewById<RecyclerView>(R_2.id.recycler)
        // A fresh adapter is made on every show, so it lists the items as they stand at that
        // moment.
        adapter = ItemAdapter()
        recyclerView?.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter

        super.show()

        window?.setBackgroundDrawable(ColorDrawable(0x0))
        animation(window?.decorView)
    }

    fun animation(view: View?) {
        // Both scales start at 0. Two springs with equal stiffness and low-bouncy damping grow
        // them to 1, so the menu overshoots slightly and then settles.
        view?.scaleX = 0.0f
        view?.scaleY = 0.0f
        SpringAnimation(view, SpringAnimation.SCALE_X, 1.0f).apply {
            spring.stiffness = 320.0f
            spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            start()
        }


        SpringAnimation(view, SpringAnimation.SCALE_Y, 1.0f).apply {
            spring.stiffness = 320.0f
            spring.dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
            start()
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    data class Item(var content: String?, var click: () -> Unit) {

    }

    inner class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val contentView =
                LayoutInflater.from(parent.context)
                    .inflate(R_2.layout.xlvs_hy_item_small_menu, parent, false)

            return ItemViewHolder(contentView)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.bind(items.get(position), position)
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var tv: TextView? = view.findViewById(R_2.id.tv_content)

        private var line: View? = view.findViewById(R_2.id.line)


        fun bind(data: Item?, position: Int) {
            tv?.text = data?.content

            // Runs the item's action before dismissing the dialog.
            tv?.setOnClickListener {
                data?.click?.invoke()

                this@SmallMenuDialog.dismiss()
            }


            // The first row hides its divider, so lines appear only between items.
            line?.visibility = if (position == 0) View.GONE else View.VISIBLE
        }
    }
}
