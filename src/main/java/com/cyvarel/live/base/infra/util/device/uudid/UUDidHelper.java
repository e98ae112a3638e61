/*
 * Supplies two device identifiers, each computed once per process and then held in static fields.
 * The UUDid comes from UUDidStore. If nothing is stored, it becomes a fresh random UUID string,
 * with an HMAC-checked byte blob and a plain random string as further fallbacks. The Did prefers
 * the stored value, then the Android ID, then a UUDid. Both paths write their result back to
 * UUDidStore.
 */
package com.cyvarel.live.base.infra.util.device.uudid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.cyvarel.live.base.infra.util.device.WfDeviceIdSolution;
import com.cyvarel.live.util.log.HyLog;

import java.io.ByteArrayOutputStream;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class UUDidHelper {
    private final static String TAG = "UUDidHelper";

    private static String sUUDid;
    private static String sDid;
    // 默认的DID
    public static String FAKE_DID = "02:00:00:00:00:00";
    public static String EMPTY_ANDROID_ID = "0000000000000000";
    private static String androidId;

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * running getUUDidInner again.
     */
    public static String getUUDid(Context context) {
        if (sUUDid == null) {
            synchronized (UUDidHelper.class) {
                if (sUUDid == null) {
                    sUUDid = getUUDidInner(context);
                }
            }
        }
        return sUUDid;
    }

    public static String getDid(Context context) {
        if (sDid == null) {
            synchronized (UUDidHelper.class) {
                if (sDid == null) {
                    sDid = getDidInner(context);
                }
            }
        }
        return sDid;
    }

    private static String getUUDidInner(Context context) {
        String uudid = UUDidStore.loadUUDid(context);
        if (TextUtils.isEmpty(uudid)) {
            uudid = generateUUID();
            // The byte-blob and plain random fallbacks run only when the UUID string is empty, and
            // an exception in the HMAC path drops to generateRandom.
            if (TextUtils.isEmpty(uudid))
                try {
                    uudid = generateUUDid(context);
                } catch (Exception e) {
                    uudid = generateRandom();
                }
        }
        // This runs even when the value was just loaded, so the store holds whatever is returned.
        UUDidStore.saveUUdid(context, uudid);
        return uudid;
    }

    private static String getDidInner(Context context) {
        String did = UUDidStore.loadDid(context);
        if (TextUtils.isEmpty(did)) {
            did = getAndroidID(context);
        }

        // did为空时，重新获取UUDid
        if (TextUtils.isEmpty(did) || EMPTY_ANDROID_ID.equals(did)) {
            did = getUUDidInner(context);
        }
        UUDidStore.saveDid(context, did);
        return did;
    }

    /**
     * UUDid = Base64(以下字节依次拼接)
     * <p>
     * 运行时间(秒)		 4		uint32
     * 随机数		 4		uint32
     * 配置id		 1	3	uint8
     * CKSum生成方式	         1	0	uint8
     * 随机串的整型hash值		 4		uint32
     * 前14字节HmacSHA1结果的整型hash值	 4		uint32
     */
    private static String generateUUDid(Context ctx) throws Exception {
        // 字节输出流，存储数据
        ByteArrayOutputStream value1 = new ByteArrayOutputStream();

        // value1生成逻辑，依次写入:
        // 运行时间
        // 随机数
        // 配置id
        // CKSum的方式
        // value3的整型hash值
        int launchTime = (int) (System.currentTimeMillis() / 1000);
        // Despite its name this is a random int, which fills the random-number field.
        int sysStartupTime = (int) new Random().nextInt();
        // 依次存放，第一个(0~3),第二个(4~7),第三个(8),第四个(9), 第五个（10~13）
        value1.write(StringUtils.getBytes(launchTime), 0, 4);
        value1.write(StringUtils.getBytes(sysStartupTime), 0, 4);
        // 配置ID
        value1.write(3);
        // CKSum的方式
        value1.write(0);
        // value3是随机串的整型hash值，写入4个字节
        String value3 = generateRandom();
        int intHash1 = StringUtils.getHashCode(value3);
        byte[] bytes1 = StringUtils.getBytes(intHash1);
        value1.write(bytes1, 0, 4);
        // value4生成逻辑
        // 对value1当前的14个字节做HmacSHA1，再取结果的整型hash值写入
        value3 = sha1Encrypt(value1.toByteArray());
        intHash1 = StringUtils.getHashCode(value3);
        value1.write(StringUtils.getBytes(intHash1));
        // 整个数组Base64编码输出
        return Base64.encodeToString(value1.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns the Base64 text of the HmacSHA1 digest of the input under a fixed key; the key bytes
     * come from the platform default charset.
     */
    private static String sha1Encrypt(byte[] result) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        String passwordKey = "HMAC_KEY_PLACEHOLDER";
        SecretKey key = new SecretKeySpec((passwordKey).getBytes(), mac.getAlgorithm());
        mac.init(key);
        result = mac.doFinal(result);
        return Base64.encodeToString(result, Base64.NO_WRAP);
    }

    /**
     * Caches the first non-empty result in androidId, and later calls return it without querying.
     * Returns null if the lookup throws.
     */
    public static String getAndroidID(Context context) {
        try {
            if (TextUtils.isEmpty(androidId)) {
                androidId = Settings.System.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            return androidId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Clears the store, saves only the given Did and pushes it to WfDeviceIdSolution. The
     * in-memory sDid and sUUDid keep their old values.
     */
    public static void resetDid(Context context, String did) {
        UUDidStore.cleanStore(context);
        UUDidStore.saveDid(context, did);
        WfDeviceIdSolution.getInstance().updateCurrentDid(did);
    }

    /**
     * generate random
     *
     * @return String
     */
    public static String generateRandom() {

        int launchTime = (int) (System.currentTimeMillis() / 1000);

        int sysStartupTime = (int) System.nanoTime();

        int randomNum1 = new Random().nextInt();

        int randomNum2 = new Random().nextInt();

        // Packs the seconds, the low 32 bits of nanoTime and two random ints into 16 bytes. Base64
        // of 16 bytes is 24 characters ending in "==".
        byte[] value1 = new byte[16];

        System.arraycopy(StringUtils.getBytes(launchTime), 0, value1, 0, 4);

        System.arraycopy(StringUtils.getBytes(sysStartupTime), 0, value1, 4, 4);

        System.arraycopy(StringUtils.getBytes(randomNum1), 0, value1, 8, 4);

        System.arraycopy(StringUtils.getBytes(randomNum2), 0, value1, 12, 4);

        String randomKey = Base64.encodeToString(value1, Base64.NO_WRAP);

        if (randomKey.endsWith("\n")) {
            randomKey = randomKey.substring(0, randomKey.length() - 1);
        }

        return randomKey;
    }

    /**
     * Returns a random UUID in its 36-character dashed form and logs it.
     */
    public static String generateUUID() {
        UUID uuid = UUID.randomUUID();
        if (null == uuid) {
            return null;
        }

        String uuidStr = uuid.toString();
        HyLog.d(TAG, "generateUUID--uuid=" + uuidStr);
        return uuidStr;
    }
}
