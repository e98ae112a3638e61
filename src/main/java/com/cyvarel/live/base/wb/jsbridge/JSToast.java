/*
 * Gson maps the JSON fields longTime, text and duration onto this object; HANDLER holds the
 * handler name "toast".
 */
package com.cyvarel.live.base.wb.jsbridge;

import com.google.gson.annotations.SerializedName;

public class JSToast implements JSData {

   public static final String HANDLER = "toast";
   /**
    * 显示多久
    */
   @SerializedName("longTime")
   public boolean longTime;
   /**
    * 文案
    */
   @SerializedName("text")
   public String text;

   /**
    * 持续时间.
    */
   @SerializedName("duration")
   public int duration;
}
