package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

/**
 * The customer's customs clearance identities; data is null when the list could not be read.
 */
public class CrossBorderListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<NewCrossBorderUserMessage> sh_infos;

        public List<NewCrossBorderUserMessage> getSh_infos() {
            return sh_infos;
        }

        public void setSh_infos(List<NewCrossBorderUserMessage> sh_infos) {
            this.sh_infos = sh_infos;
        }
    }
}
