/*
 * Checks that the app's signing certificate matches a hard-coded fingerprint.
 * getCertificateSHA256Fingerprint reads the first signature from PackageManager and parses it as
 * an X.509 certificate. It takes the SHA-256 digest of the certificate's encoding and returns
 * HashUtils.md5 of that digest. signCheck compares the result to the constant, ignoring case. When
 * the check fails, signCheckWithDialog shows a dialog that can end the activity and the process.
 */
package com.cyvarel.live.app.infra.utils

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import android.text.TextUtils
import android.view.View
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.crypto.HashUtils
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object SignCheckHelper {


    fun signCheck(context: Context): Boolean {
        //程序正式签名的MD5
        val signMD5 = "52643ceafd8baf868a76f620b7c80f34"
        //获得程序当前的签名
        val currentSignMD5 = getCertificateSHA256Fingerprint(context)
        HyLog.d("SignCheckHelper123", "sign [$currentSignMD5]", true)
        // A fingerprint that is null or empty counts as a mismatch, so a failed lookup fails the
        // check.
        return if (TextUtils.isEmpty(currentSignMD5)) {
            false
        } else signMD5.equals(currentSignMD5, ignoreCase = true)
    }

    /**
     * Returns true with no UI when the check passes. Otherwise it shows the dialog and returns
     * false at once. The dialog cannot be cancelled and hides its confirm button, so the visible
     * action finishes the activity and kills the current process.
     */
    fun signCheckWithDialog(activity: Activity):Boolean {
        if (signCheck(activity)) {
            return true
        } else {
            NormalAlertDialog.Builder(activity)
                .setTitle(R.string.chat_arstar_liveapp_global_security_validation_failed)
                .setMessage(
                    R.string.chat_arstar_liveapp_global_tip_app_source_modified
                )
                .setCancelable(false)
                .setConfirmVisibility(View.GONE)
                .setCancel(R.string.chat_arstar_liveapp_global_tip_ok) { view ->
                    activity.finish()
                    Process.killProcess(Process.myPid())
                }
                .setDismissListener_2 {  }
                .build()?.show()
            return false
        }
    }

    /**
     * 返回签名证书 SHA256 摘要的 MD5 值，失败时返回 null
     *
     * @param context 上下文
     */
    private fun getCertificateSHA256Fingerprint(context: Context): String? {
        // Stays null if any step throws, for example a missing package or a certificate that
        // cannot be parsed. The exception is printed and swallowed.
        var signaturesStr:String? = null
        try {
            val pm: PackageManager = context.packageManager
            val packageInfo = pm.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )

            val signatures = packageInfo?.signatures

            // Only the first signature is used. Any further signers are ignored.
            var signature = signatures?.get(0)
            var bytes: ByteArray? = signature?.toByteArray()
            var x509Certificate:X509Certificate = CertificateFactory.getInstance("X509")
                .generateCertificate(ByteArrayInputStream(bytes)) as X509Certificate

            signaturesStr = HashUtils.md5(MessageDigest.getInstance("SHA256").digest(x509Certificate.getEncoded()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return signaturesStr
    }
}
