package com.dralabex.commonbean.config;

/**
 * Version check result: update_status "0" none, "1" optional, "2" forced; the download way
 * ("1" or none: in-app download of resource_url, else the store).
 */
public class SystemVersionBean {

    private String version_number;
    private String update_status;
    private String introduce;
    private String resource_url;
    private String android_download_type;

    public String getVersion_number() {
        return version_number;
    }

    public String getUpdate_status() {
        return update_status;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getResource_url() {
        return resource_url;
    }

    public String getAndroid_download_type() {
        return android_download_type;
    }
}
