package com.dralabex.shihanbainian.modules.main.beans;

/**
 * err_data of a failed scan popup: when it was received, the remark lines and the prizes, both
 * comma separated.
 */
public class ScanWelfareErrorBean {

    private String time;
    private String remark;
    private String prize;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }
}
