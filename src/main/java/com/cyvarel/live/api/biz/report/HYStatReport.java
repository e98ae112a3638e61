package com.cyvarel.live.api.biz.report;

import java.util.Map;

/**
 * Reporting sink; callers pass all fields of one event in a single map.
 */
public interface HYStatReport {
    /**
     * send report for data statistics.
     *
     * @param args the parameters.
     */
    void doStatReport(Map<String, Object> args);
}
