/*
 * Fixed JSON replies for bridge handlers: ret 1 success, -1 failure.
 */
package com.cyvarel.live.base.wb.jsbridge;

public interface JSData {
   String SUCCESS = "{\"ret\":1}";
   String FAILURE = "{\"ret\":-1}";
}
