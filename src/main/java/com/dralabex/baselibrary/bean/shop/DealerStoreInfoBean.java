/*
 * Store details: a name and a sample_name, a logo and a default_logo, and a has_address value. All
 * are strings with plain accessors.
 */
package com.dralabex.baselibrary.bean.shop;

import java.io.Serializable;

public class DealerStoreInfoBean implements Serializable {
    private String name;
    private String sample_name;
    /**
     * logo and default_logo are kept apart. Nothing here falls back from one to the other, so a
     * caller that wants a fallback when logo is null must provide it.
     */
    private String logo;
    private String default_logo;
    private String has_address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSample_name() {
        return sample_name;
    }

    public void setSample_name(String sample_name) {
        this.sample_name = sample_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDefault_logo() {
        return default_logo;
    }

    public void setDefault_logo(String default_logo) {
        this.default_logo = default_logo;
    }

    public String getHas_address() {
        return has_address;
    }

    public void setHas_address(String has_address) {
        this.has_address = has_address;
    }
}
