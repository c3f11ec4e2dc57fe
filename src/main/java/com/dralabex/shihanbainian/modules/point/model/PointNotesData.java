/*
 * Groups a list of PointNotes under a single type string, with a has-more flag. The flag defaults
 * to false and the type and list stay null until their setters run.
 */
package com.dralabex.shihanbainian.modules.point.model;

import java.util.List;

public class PointNotesData {
    String sh_type;
    boolean sh_has_more;
    List<PointNotes> sh_integral_list;

    public String getSh_type() {
        return sh_type;
    }

    public void setSh_type(String sh_type) {
        this.sh_type = sh_type;
    }

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }

    public List<PointNotes> getSh_integral_list() {
        return sh_integral_list;
    }

    public void setSh_integral_list(List<PointNotes> sh_integral_list) {
        this.sh_integral_list = sh_integral_list;
    }
}
