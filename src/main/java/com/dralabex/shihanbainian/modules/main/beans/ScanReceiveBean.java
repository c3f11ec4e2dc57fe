package com.dralabex.shihanbainian.modules.main.beans;

/**
 * Data of the qr_code/receive answer: the text to show and the receive type ("0" closes the
 * welfare dialog).
 */
public class ScanReceiveBean {

    private String msg;
    private String receive_type;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReceive_type() {
        return receive_type;
    }

    public void setReceive_type(String receive_type) {
        this.receive_type = receive_type;
    }
}
