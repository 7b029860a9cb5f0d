/*
 * Groups three StatisticsDataBean summaries in one object so they travel together. Each field is
 * set and read on its own, and any field left unset is null, so a caller reading one period must
 * allow for that.
 */
package com.user.baiyaohealth.model;

/**
 * 7,30,90天测量结果统计数据集合
 */

public class StatisticsDataPackageBean {
    private StatisticsDataBean days7Statistics;
    private StatisticsDataBean mon1Statistics;
    private StatisticsDataBean mon3Statistics;

    public StatisticsDataBean getDays7Statistics() {
        return days7Statistics;
    }

    public StatisticsDataBean getMon1Statistics() {
        return mon1Statistics;
    }

    public StatisticsDataBean getMon3Statistics() {
        return mon3Statistics;
    }

    public void setDays7Statistics(StatisticsDataBean days7Statistics) {
        this.days7Statistics = days7Statistics;
    }

    public void setMon1Statistics(StatisticsDataBean mon1Statistics) {
        this.mon1Statistics = mon1Statistics;
    }

    public void setMon3Statistics(StatisticsDataBean mon3Statistics) {
        this.mon3Statistics = mon3Statistics;
    }
}
