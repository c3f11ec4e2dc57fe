/*
 * Holds one record line as four strings: a description, a time, a number and a type. None of them
 * is parsed or checked here, so the number stays text and the caller converts or formats it.
 */
package com.dralabex.shihanbainian.modules.point.model;

public class PointNotes {
    private String sh_desc;
    private String sh_time;
    private String sh_num;
    private String sh_type;

    public String getSh_type() {
        return sh_type;
    }

    public void setSh_type(String sh_type) {
        this.sh_type = sh_type;
    }

    public String getSh_desc() {
        return sh_desc;
    }

    public void setSh_desc(String sh_desc) {
        this.sh_desc = sh_desc;
    }

    public String getSh_time() {
        return sh_time;
    }

    public void setSh_time(String sh_time) {
        this.sh_time = sh_time;
    }

    public String getSh_num() {
        return sh_num;
    }

    public void setSh_num(String sh_num) {
        this.sh_num = sh_num;
    }
}
