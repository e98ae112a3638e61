/*
 * Wraps one feedback id string in an immutable holder.
 */
package com.misalia.android.net.step

class UploadLogEvent(val feedbackId: String)
