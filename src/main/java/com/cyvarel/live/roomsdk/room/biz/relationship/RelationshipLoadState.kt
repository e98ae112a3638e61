/*
 * Loading, failure or loaded data; it is covariant, so Loading and Error fit any type.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

sealed interface RelationshipLoadState<out T> {
    object Loading : RelationshipLoadState<Nothing>
    object Error : RelationshipLoadState<Nothing>
    data class Content<T>(val data: T) : RelationshipLoadState<T>
}
