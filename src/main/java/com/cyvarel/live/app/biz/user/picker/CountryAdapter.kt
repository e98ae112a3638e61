/*
 * Binds the indexed country list, where IndexAdapter drives two row kinds through these hooks:
 * index title rows inflated from item_country_title and country rows inflated from item_country.
 * One LayoutInflater, built in init from the constructor context, serves every row.
 */
package com.cyvarel.live.app.biz.user.picker

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.picker.indexablerv.IndexAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.other.FlagJson

class CountryAdapter(context: Context) : IndexAdapter<FlagJson>()  {
    private val mInflater: LayoutInflater
    override fun onCreateTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_country_title, parent, false)
        return IndexVH(view)
    }

    override fun onCreateContentViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_country, parent, false)
        return RegionHolder(view)
    }

    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder, indexTitle: String) {
        val vh = holder as IndexVH
        // A "#" title shows the country_hot string instead of the symbol; any other title is shown
        // as given.
        if (TextUtils.equals(indexTitle, "#")) {
            vh.tv.setText(R.string.country_hot)
        } else {
            vh.tv.setText(indexTitle)
        }
    }

    override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, entity: FlagJson?) {
        val regionHolder = holder as RegionHolder
        regionHolder.tv_name.setText(entity?.country)
        // Prefixes the code with a plus, e.g. region_code 44 becomes "+44".
        regionHolder.tv_code.setText("+" + entity?.region_code)
        // The flag image is loaded from the entity's url.
        regionHolder.iv_country.setImageURI(entity?.url)
    }

    class IndexVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv: AppCompatTextView = itemView.findViewById(R.id.tv)
    }

    /**
     * A country row: flag, name and dialling code.
     */
    class RegionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_country: WebImageView = itemView.findViewById(R.id.iv_country)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_code: TextView = itemView.findViewById(R.id.tv_code)
    }

    init {
        mInflater = LayoutInflater.from(context)
    }
}
