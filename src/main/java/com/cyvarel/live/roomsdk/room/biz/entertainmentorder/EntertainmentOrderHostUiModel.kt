/*
 * Holds the display data for one host card in the entertainment order UI and hand-codes its
 * Parcelable form so the model can travel in Android bundles and intents. writeToParcel lays the
 * fields out in one fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence. Any field that is added, removed or moved must change on both sides together, or every
 * later read shifts. Nullable numbers and the gender enum carry an int presence flag, booleans
 * travel as ints, and gender travels by its constant name.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * By default services holds a single entry with id 0, built from serviceName and
 * serviceIconUrl, so it is never empty unless a caller passes an empty list.
 */
data class EntertainmentOrderHostUiModel(
    val userId: Long,
    val displayName: String,
    val avatarUrl: String? = null,
    val avatarResId: Int? = null,
    val gender: EntertainmentOrderGender?,
    val statusText: String? = null,
    val voiceDurationText: String? = null,
    val voiceCardId: Long? = null,
    val voiceUrl: String? = null,
    val voiceDurationMs: Long? = null,
    val tags: List<String> = emptyList(),
    val achievementText: String? = null,
    val serviceName: String,
    val serviceIconUrl: String? = null,
    val services: List<EntertainmentOrderServiceUiModel> = listOf(
        EntertainmentOrderServiceUiModel(
            id = 0,
            name = serviceName,
            iconUrl = serviceIconUrl,
        )
    ),
    val currencyIconUrl: String? = null,
    val originalPriceText: String? = null,
    val priceText: String,
    val priceUnitText: String? = null,
    val isPurchasable: Boolean = true,
    val ratingText: String? = null,
    val serviceCount: Int? = null,
    val serviceDurationSec: Long = 0L,
    val isFollowed: Boolean = false,
    val requiresFirstOrderNotice: Boolean = true,
    val roomId: Long = 0L,
    val isOnline: Boolean = false,
    val propIconUrl: String? = null,
) : Parcelable {
    // Nullable boxed values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(displayName)
        parcel.writeString(avatarUrl)
        // With avatarResId = 42 this writes 1 then 42, while null writes only 0, so the reader
        // must check the flag before reading the value or it would take the next field's bytes as
        // the id.
        if (avatarResId != null) {
            parcel.writeInt(1)
            parcel.writeInt(avatarResId)
        } else {
            parcel.writeInt(0)
        }
        // Gender is stored by enum name, so the reader's valueOf throws IllegalArgumentException
        // if the name no longer matches a constant of EntertainmentOrderGender.
        if (gender != null) {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(statusText)
        parcel.writeString(voiceDurationText)
        if (voiceCardId != null) {
            parcel.writeInt(1)
            parcel.writeLong(voiceCardId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(voiceUrl)
        if (voiceDurationMs != null) {
            parcel.writeInt(1)
            parcel.writeLong(voiceDurationMs)
        } else {
            parcel.writeInt(0)
        }
        // tags is non-null, so the list is always written, and the reader's
        // createStringArrayList()!! does not fail for parcels produced here.
        parcel.writeStringList(tags)
        parcel.writeString(achievementText)
        parcel.writeString(serviceName)
        parcel.writeString(serviceIconUrl)
        // The size is written first, then each service writes its fields inline with no class
        // marker, so the reader must call the EntertainmentOrderServiceUiModel creator directly rather
        // than a generic parcelable read.
        parcel.writeInt(services.size)
        services.forEach { service -> service.writeToParcel(parcel, flags) }
        parcel.writeString(currencyIconUrl)
        parcel.writeString(originalPriceText)
        parcel.writeString(priceText)
        parcel.writeString(priceUnitText)
        // Booleans become 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isPurchasable) 1 else 0)
        parcel.writeString(ratingText)
        if (serviceCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(serviceCount)
        } else {
            parcel.writeInt(0)
        }
        // serviceDurationSec and roomId are non-null Longs, so they are written directly with no
        // presence flag.
        parcel.writeLong(serviceDurationSec)
        parcel.writeInt(if (isFollowed) 1 else 0)
        parcel.writeInt(if (requiresFirstOrderNotice) 1 else 0)
        parcel.writeLong(roomId)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(propIconUrl)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<EntertainmentOrderHostUiModel> {
        override fun createFromParcel(parcel: Parcel): EntertainmentOrderHostUiModel {
            // Kotlin evaluates named arguments in the order they appear at the call site, so this
            // argument list is the read order and must mirror writeToParcel line for line.
            // displayName, serviceName and priceText use !! because the writer always stores
            // non-null strings for them.
            return EntertainmentOrderHostUiModel(
                userId = parcel.readLong(),
                displayName = parcel.readString()!!,
                avatarUrl = parcel.readString(),
                avatarResId = if (parcel.readInt() == 0) null else parcel.readInt(),
                gender = if (parcel.readInt() == 0) null else EntertainmentOrderGender.valueOf(parcel.readString()!!),
                statusText = parcel.readString(),
                voiceDurationText = parcel.readString(),
                voiceCardId = if (parcel.readInt() == 0) null else parcel.readLong(),
                voiceUrl = parcel.readString(),
                voiceDurationMs = if (parcel.readInt() == 0) null else parcel.readLong(),
                tags = parcel.createStringArrayList()!!,
                achievementText = parcel.readString(),
                serviceName = parcel.readString()!!,
                serviceIconUrl = parcel.readString(),
                services = parcel.readInt().let { size ->
                    buildList(size) {
                        // The loop reads exactly the written count, so a parcel written with zero
                        // services comes back as an empty list, not as the single default entry
                        // the constructor would build.
                        repeat(size) {
                            add(
                                parcelableCreator<EntertainmentOrderServiceUiModel>().createFromParcel(parcel)
                            )
                        }
                    }
                },
                currencyIconUrl = parcel.readString(),
                originalPriceText = parcel.readString(),
                priceText = parcel.readString()!!,
                priceUnitText = parcel.readString(),
                isPurchasable = parcel.readInt() != 0,
                ratingText = parcel.readString(),
                serviceCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                serviceDurationSec = parcel.readLong(),
                isFollowed = parcel.readInt() != 0,
                requiresFirstOrderNotice = parcel.readInt() != 0,
                roomId = parcel.readLong(),
                isOnline = parcel.readInt() != 0,
                propIconUrl = parcel.readString(),
            )
        }

        /**
         * newArray returns a null-filled array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<EntertainmentOrderHostUiModel?> = arrayOfNulls(size)
    }
}
