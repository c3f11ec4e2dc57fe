/*
 * Holds one tab's fields as plain strings with getters and setters: a flash-sale name, start and
 * end times, a default-click value, an event map id, a title, a status and its title, a location
 * and a lifetime. Nothing here parses or validates, so callers must convert times or flags
 * themselves and handle null for any field never set.
 */
package com.dralabex.shihanbainian.modules.timelimited.model;

public class TimeTabData {

   private String sh_s_flashsale_name;
    /**
     * Start and end times are kept as raw strings, so nothing here checks their format or that
     * start comes before end.
     */
    private String sh_s_flashsale_starttime;
    private String sh_s_flashsale_endtime;
    /**
     * This is a string rather than a boolean, so the reader decides what its value means.
     */
    private String sh_default_click;
    private String sh_event_map_id;
    private String sh_title;

    public String getSh_s_flashsale_name() {
        return sh_s_flashsale_name;
    }

    public void setSh_s_flashsale_name(String sh_s_flashsale_name) {
        this.sh_s_flashsale_name = sh_s_flashsale_name;
    }

    public String getSh_s_flashsale_starttime() {
        return sh_s_flashsale_starttime;
    }

    public void setSh_s_flashsale_starttime(String sh_s_flashsale_starttime) {
        this.sh_s_flashsale_starttime = sh_s_flashsale_starttime;
    }

    public String getSh_s_flashsale_endtime() {
        return sh_s_flashsale_endtime;
    }

    public void setSh_s_flashsale_endtime(String sh_s_flashsale_endtime) {
        this.sh_s_flashsale_endtime = sh_s_flashsale_endtime;
    }

    public String getSh_default_click() {
        return sh_default_click;
    }

    public void setSh_default_click(String sh_default_click) {
        this.sh_default_click = sh_default_click;
    }

    public String getSh_event_map_id() {
        return sh_event_map_id;
    }

    public void setSh_event_map_id(String sh_event_map_id) {
        this.sh_event_map_id = sh_event_map_id;
    }

    public String getSh_title() {
        return sh_title;
    }

    public void setSh_title(String sh_title) {
        this.sh_title = sh_title;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }

    public String getSh_status_title() {
        return sh_status_title;
    }

    public void setSh_status_title(String sh_status_title) {
        this.sh_status_title = sh_status_title;
    }

    public String getSh_location() {
        return sh_location;
    }

    public void setSh_location(String sh_location) {
        this.sh_location = sh_location;
    }

    public String getSh_lifetime() {
        return sh_lifetime;
    }

    public void setSh_lifetime(String sh_lifetime) {
        this.sh_lifetime = sh_lifetime;
    }

    /**
     * These four private fields follow the accessors that use them, which are defined above.
     */
    private String sh_status;
    private String sh_status_title;
    private String sh_location;
    private String sh_lifetime;


}
