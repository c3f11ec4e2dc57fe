/*
 * Holds two string values, a point and a status, with plain getters and setters that store
 * whatever they are given without checks.
 */
package com.dralabex.shihanbainian.modules.point.model;

public class PointDrawData {
    String sh_point;
    String sh_status;

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }

    public String getSh_point() {
        return sh_point;
    }

    public void setSh_point(String sh_point) {
        this.sh_point = sh_point;
    }

}
