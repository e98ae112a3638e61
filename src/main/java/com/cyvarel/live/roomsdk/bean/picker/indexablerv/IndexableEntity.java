/*
 * Lets an item report its index field and receive index and pinyin index values.
 */
package com.cyvarel.live.roomsdk.bean.picker.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyinField);
}
