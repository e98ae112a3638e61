/*
 * MD5 helpers: lowercase hex digests of strings and files, and a comparison that tolerates one
 * dropped leading zero.
 */
package com.cyvarel.live.util.encoding;

import android.text.TextUtils;

import com.cyvarel.live.util.log.HyLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * MD5 tools
 */
public class MD5Util {
	private static final String TAG = "MD5Utils";
	
	/**
	 * Hashes the UTF-8 bytes and always returns 32 hex characters. A null input throws inside the
	 * try and yields null.
	 */
	public static String encode(String str){
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] result = digest.digest(str.getBytes("UTF-8"));
			return byteArrayToHexString(result);
		} catch (Exception e) {
			HyLog.d(TAG, e.getMessage());
		}
		return null;
	}

	private static String byteArrayToHexString(byte[] b) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f' };

		char[] resultCharArray =new char[b.length * 2];
	    int index = 0;
	    for (byte tmp :b) {
	      // The mask is needed because a byte sign-extends when shifted; for example, byte 0xA3
	      // becomes 'a' and then '3'.
	      resultCharArray[index++] = hexDigits[tmp >>> 4 & 0xf];
	      resultCharArray[index++] = hexDigits[tmp& 0xf];
	    }
	    return  new String(resultCharArray);
	}

	public static boolean isTheSameMD5(String md51, String md52) {
		if (!TextUtils.isEmpty(md51) && !TextUtils.isEmpty(md52)) {
			md51 = md51.toLowerCase();
			md52 = md52.toLowerCase();
			if (md51.length() != md52.length()) {
				// getFileMD5 drops leading zeros, so a digest starting with "0" arrives with 31
				// characters; one zero is restored before comparing.
				if (md51.length() == 31) {
					return TextUtils.equals("0" + md51, md52);
				}

				if (md52.length() == 31) {
					return TextUtils.equals(md51, "0" + md52);
				}
			}

			return TextUtils.equals(md51, md52);
		} else {
			return false;
		}
	}

	public static String getFileMD5(File file) {
		// A missing path or a directory returns null.
		if (!file.isFile()) {
			return null;
		} else {
			MessageDigest digest = null;
			FileInputStream in = null;
			byte[] buffer = new byte[1024];

			String md5;
			try {
				digest = MessageDigest.getInstance("MD5");
				in = new FileInputStream(file);

				int len;
				while((len = in.read(buffer, 0, 1024)) != -1) {
					digest.update(buffer, 0, len);
				}

				// Signum 1 keeps the value positive, but toString(16) omits leading zeros, so the
				// result can be shorter than 32 characters.
				md5 = (new BigInteger(1, digest.digest())).toString(16);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				if (null != in) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

			}

			return md5;
		}
	}
}
