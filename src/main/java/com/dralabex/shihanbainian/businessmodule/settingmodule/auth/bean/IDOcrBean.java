package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean;

import com.dralabex.shihanbainian.base.BaseBean;

/**
 * Reply of Api.ID_OCR (2/customer/idcard_ocr): the older envelope with the OCR result as data.
 */
public class IDOcrBean extends BaseBean {

    private IDOcrData data;

    public IDOcrData getData() {
        return data;
    }

    public void setData(IDOcrData data) {
        this.data = data;
    }
}
