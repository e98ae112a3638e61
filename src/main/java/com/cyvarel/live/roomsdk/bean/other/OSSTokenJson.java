/*
 * Object storage upload settings from JSON: token, endpoint, bucket and directory names for
 * images, audio and video, a CDN URL and a raw config object. parseExtConfig turns that object
 * into OssConfig entries keyed by type, and getConfig looks them up, so parseExtConfig has to run
 * before getConfig can return anything.
 */
package com.cyvarel.live.roomsdk.bean.other;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class OSSTokenJson {
	@SerializedName("apptoken")
	public String token;
	@SerializedName("endpoint")
	public String endpoint;
	@SerializedName("imgbuck")
	public String imageBucket;
	@SerializedName("imgdir")
	public String imageDir;
	@SerializedName("audiobuck")
	public String audiobuck;
	@SerializedName("audiodir")
	public String audiodir;
	@SerializedName("videobuck")
	public String videoBucket;
	@SerializedName("videodir")
	public String videoDir;
	@SerializedName("cdnurl")
	public String cdnurl;
	@SerializedName("upload_object_acl_map")
	public JSONObject extConfigJO;

	public HashMap<String, OssConfig> ossConfigMap = new HashMap<>();

	public void parseExtConfig() {
		if (extConfigJO == null) {
			return;
		}
		// Builds a fresh map, replacing earlier results; keys whose value is not a JSON object get
		// null from optJSONObject and are skipped. A null extConfigJO returns earlier and leaves
		// the current map untouched.
		ossConfigMap = new HashMap<>();
		Iterator<String> iterator = extConfigJO.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			JSONObject jo = extConfigJO.optJSONObject(key);
			OssConfig ossConfig = OssConfig.parseFrom(jo);
			if (ossConfig != null) {
				ossConfigMap.put(key, ossConfig);
			}
		}
	}

	public OssConfig getConfig(String type) {
		if (ossConfigMap == null) {
			return null;
		}
		return ossConfigMap.get(type);
	}

	public static class OssConfig {
		public String acl;
		public String bucketName;
		public boolean enableCompress;
		public String objectNamePrefix;
		private long expireSecond;

		public static OssConfig parseFrom(JSONObject object) {
			if (object == null) {
				return null;
			}

			OssConfig ossConfig = new OssConfig();
			ossConfig.bucketName = object.optString("bucket_name");
			ossConfig.objectNamePrefix = object.optString("object_name_prefix");
			ossConfig.acl = object.optString("object_acl");
			ossConfig.enableCompress = object.optBoolean("enable_compress");
			ossConfig.expireSecond = object.optLong("expire_seconds");

			return ossConfig;
		}

		public boolean isPrivateAcl() {
			if (TextUtils.isEmpty(acl)) {
				return false;
			}

			// Case-insensitive substring test, so "PRIVATE" or "private-read" both count as
			// private.
			return acl.toLowerCase().contains("private");
		}

		public long getExpireSecond() {
			// A missing, zero or negative expire_seconds falls back to 1800; for example optLong
			// gives 0 for an absent key, so this returns 1800.
			if (expireSecond <= 0) {
				return 1800;
			}
			return expireSecond;
		}
	}
}
