package com.dralabex.commonbean;

/**
 * Jump parameters an H5 page passes to the app as JSON: target kind and its id.
 */
public class UrlParam {

    private String target;
    private String target_id;

    public String getTarget() {
        return target;
    }

    public String getTarget_id() {
        return target_id;
    }
}
