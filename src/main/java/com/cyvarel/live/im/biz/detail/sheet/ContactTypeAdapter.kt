/*
 * Shows contact types as selectable chips whose look and tap behaviour come from three fields set
 * by updateData: the selection, the disabled type names and the lock flag. Each bind compares
 * contact_type strings to decide whether a row is selected or disabled. Tapping an enabled row
 * stores it as the selection, redraws every row so the old highlight clears, and then calls
 * onTypeClick.
 */
package com.cyvarel.live.im.biz.detail.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.acct.ContactCardItem
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * 联系人类型列表适配器
 * 用于显示可选的联系人类型
 *
 * 功能特点：
 * 1. 显示联系人类型列表，支持点击选中
 * 2. 禁用的类型会置灰且不可点击
 */
class ContactTypeAdapter : RecyclerView.Adapter<ContactTypeAdapter.ContactTypeViewHolder>() {

    /** 类型点击回调 */
    var onTypeClick: ((ContactCardItem) -> Unit)? = null

    /** 当前选中的联系人类型 */
    private var selected: ContactCardItem? = null

    /**
     * 是否锁定选择
     * 锁定时非选中项被禁用
     */
    private var selectionLocked = false

    /** 数据源：联系人类型列表 */
    private val data = mutableListOf<ContactCardItem>()

    /**
     * 禁用的类型名称集合
     */
    private var disabledTypes: Set<String> = emptySet()

    /**
     * ViewHolder类
     */
    inner class ContactTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** 背景容器 */
        private val llContactType: LinearLayout = itemView.findViewById(R_2.id.llContactType)
        /** 图标视图 */
        private val ivContactIcon: ImageView = itemView.findViewById(R_2.id.ivContactIcon)
        /** 名称视图 */
        private val tvContactTypeName: TextView = itemView.findViewById(R_2.id.tvContactTypeName)

        /**
         * 绑定数据
         * 处理禁用、选中等状态的显示
         * @param item 联系人类型数据
         */
        fun bind(item: ContactCardItem) {
            // 加载图标
            WfGlide.load(ivContactIcon, url = item.contact_logo)

            // 判断是否为当前选中项
            val isSelected = selected?.contact_type == item.contact_type

            // 判断是否禁用：在禁用列表中或锁定状态下非选中项
            val isDisabled = item.contact_type in disabledTypes ||
                    (selectionLocked && !isSelected)

            // 设置选中状态（用于样式）
            itemView.isSelected = isSelected

            // 设置禁用状态
            itemView.isEnabled = !isDisabled
            // 禁用时透明度降低
            itemView.alpha = if (isDisabled) 0.5f else 1.0f

            // 设置文字选中状态
            tvContactTypeName.isSelected = isSelected
            // contact_type is both the visible label and the key for selection and disabledTypes,
            // so items sharing a contact_type highlight together.
            tvContactTypeName.text = item.contact_type

            // 根据选中状态设置背景
            val backgroundRes = if (isSelected) {
                // Only rows matching the selection get this background; every other row, disabled
                // ones included, gets the plain one.
                R_2.drawable.wf_round_main_normal
            } else {
                R_2.drawable.wf_round_background2
            }
            // The background goes on the inner container, while the selected, enabled and alpha
            // states are set on itemView.
            llContactType.setBackgroundResource(backgroundRes)

            // 清除之前的点击监听
            itemView.setOnClickListener(null)

            // 禁用时不设置点击事件
            if (isDisabled) {
                // The listener was cleared above, so a recycled view that was enabled before
                // cannot keep firing for a row that is now disabled.
                return
            }

            // 设置点击事件
            itemView.setOnSingleClickListener {
                // 更新选中状态
                selected = item
                // 刷新列表
                notifyDataSetChanged()
                // 触发回调
                onTypeClick?.invoke(item)
            }
        }
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactTypeViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(
            R_2.layout.wf_chat_contact_card_type_item,
            parent,
            false
        )
        return ContactTypeViewHolder(view)
    }

    /**
     * 绑定ViewHolder数据
     */
    override fun onBindViewHolder(holder: ContactTypeViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * 获取总数
     */
    override fun getItemCount(): Int = data.size

    /**
     * 更新数据
     * 支持设置禁用类型和锁定状态
     *
     * @param newData 新的数据列表
     * @param selectedType 选中的类型
     * @param disabledTypes 禁用的类型名称集合
     * @param selectionLocked 是否锁定选择
     */
    fun updateData(
        newData: List<ContactCardItem>,
        selectedType: ContactCardItem?,
        disabledTypes: Set<String> = emptySet(),
        selectionLocked: Boolean = false
    ) {
        // Copying into the adapter's own list means later changes to the caller's list do not
        // reach the adapter.
        data.clear()
        data.addAll(newData)
        // When locked, every row whose contact_type differs from this one is disabled. For
        // example, with types A, B and C, B selected and the lock on, only B stays tappable.
        this.selected = selectedType
        this.disabledTypes = disabledTypes
        this.selectionLocked = selectionLocked
        // A full redraw is needed because the selection, disabled and lock states can change any
        // row, not only the new items.
        notifyDataSetChanged()
    }
}
