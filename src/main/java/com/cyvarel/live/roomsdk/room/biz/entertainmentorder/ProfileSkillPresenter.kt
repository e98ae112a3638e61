/*
 * Shows a member's skill sheet, one at a most per activity, and builds the UI models and helpers
 * the order flow uses. show returns early on a dying activity, a config for another user, or an
 * empty item list. It then records the new sheet in a map that holds weak references on both
 * sides. host turns the member and config into the sheet's host model. coordinator and
 * bindLifetime only work for activities that are lifecycle owners.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.ProfileSkillConfig
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.android.AndroidPlatformUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap

internal object ProfileSkillPresenter {

    /**
     * Both the activity key and the sheet value are weak, so this map keeps neither a destroyed
     * activity nor a dropped sheet alive.
     */
    private val sheets = WeakHashMap<Activity, WeakReference<ProfileSkillsSheet>>()

    fun show(
        context: Context,
        member: MemberJson,
        config: ProfileSkillConfig,
    ) {
        val activity = ActivityUtil.covertContext2Activity(context) ?: return
        if (activity.isFinishing || activity.isDestroyed || config.userId != member.id || config.items.isEmpty()) {
            return
        }
        val current = sheets[activity]?.get()
        // A sheet that is still added blocks a second one. A collected reference, or a sheet that
        // is no longer added, lets a new sheet replace it.
        if (current?.isAdded == true) return

        AndroidPlatformUtil.hideSoftInput(activity)
        val sheet = ProfileSkillsSheet(activity, host(context, member, config), config)
        sheets[activity] = WeakReference(sheet)
        // When showOption returns false, the new sheet is dismissed at once.
        if (!sheet.showOption()) {
            sheet.dismiss(false)
        }
    }

    internal fun host(
        context: Context,
        member: MemberJson,
        config: ProfileSkillConfig,
    ) = EntertainmentOrderHostUiModel(
        userId = member.id,
        displayName = member.name.orEmpty(),
        avatarUrl = member.avatar_urls?.lowResolution ?: member.avatar,
        gender = if (member.gender == 1) {
            // Only a gender value of 1 maps to female. Any other value maps to male.
            EntertainmentOrderGender.FEMALE
        } else {
            EntertainmentOrderGender.MALE
        },
        serviceName = config.title.orEmpty(),
        services = config.items.map { service ->
            EntertainmentOrderServiceUiModel(
                id = service.serviceId,
                name = service.name.orEmpty(),
                iconUrl = service.iconUrl,
                priceDescription = service.priceDescription(context),
                durationSec = service.durationSec,
                description = service.description?.trim(),
            )
        },
        priceText = "",
        isFollowed = (member.atted ?: 0) > 0,
    )

    internal fun coordinator(
        activity: Activity,
        source: String,
        onOrderSuccess: () -> Unit = {},
    ): EntertainmentOrderSheetCoordinator? {
        // Activities that are not lifecycle owners get no coordinator.
        val owner = activity as? LifecycleOwner ?: return null
        return EntertainmentOrderSheetCoordinator(
            activity = activity,
            lifecycle = owner.lifecycle,
            source = source,
            callbacks = { null },
            onOrderSuccess = onOrderSuccess,
        )
    }

    internal fun bindLifetime(
        activity: Activity,
        close: () -> Unit,
    ): () -> Unit {
        val lifecycle = (activity as? LifecycleOwner)?.lifecycle ?: return {}
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) close()
        }
        lifecycle.addObserver(observer)
        // Calling the returned function removes the observer, so close will not run on a later
        // destroy. Non-lifecycle activities get a function that does nothing.
        return { lifecycle.removeObserver(observer) }
    }
}
