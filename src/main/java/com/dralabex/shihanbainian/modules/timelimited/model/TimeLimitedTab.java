/*
 * Holds a banner string and a list of TimeTabData entries through plain getters and setters with
 * no checks, so either value may be null.
 */
package com.dralabex.shihanbainian.modules.timelimited.model;

import java.util.List;

public class TimeLimitedTab {
    private String sh_banner;

    public String getSh_banner() {
        return sh_banner;
    }

    public void setSh_banner(String sh_banner) {
        this.sh_banner = sh_banner;
    }

    public List<TimeTabData> getSh_list() {
        return sh_list;
    }

    public void setSh_list(List<TimeTabData> sh_list) {
        this.sh_list = sh_list;
    }

    List<TimeTabData> sh_list;

}
