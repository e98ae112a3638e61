/*
 * Exposes the views of a service-play edit layout as read-only extension properties on View. Each
 * getter passes the receiver View, one R_2.id and the expected widget class to
 * KaceViewUtils.findViewById. The getters have no backing field, so every read runs the lookup
 * again from that View. Read them on the View that holds these ids.
 */
package kotlinx.android.synthetic.main.wf_activity_room_service_play_edit.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument sets the declared return type, so callers get an ImageView without a cast of
 * their own.
 */
public val View.iv_service_play_back: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_service_play_back, ImageView::class.java)

public val View.tv_service_play_page_title: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_page_title, TextView::class.java)

public val View.tv_service_play_save: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_save, TextView::class.java)

public val View.et_service_play_desc: EditText
  get() = KaceViewUtils.findViewById(this, R_2.id.et_service_play_desc, EditText::class.java)

public val View.tv_service_play_count: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_count, TextView::class.java)

public val View.tv_service_play_service_count: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_service_count, TextView::class.java)

public val View.ll_service_play_edit_list: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_service_play_edit_list, LinearLayout::class.java)

/**
 * This id is looked up and typed as a LinearLayout, so callers get LinearLayout members here.
 */
public val View.tv_service_play_add: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_service_play_add, LinearLayout::class.java)
