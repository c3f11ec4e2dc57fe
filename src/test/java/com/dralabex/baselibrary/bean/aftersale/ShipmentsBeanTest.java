package com.dralabex.baselibrary.bean.aftersale;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Courier list of the return-logistics form: the names get their pinyin first letter for the
 * letter bar and sort A to Z, with names not starting with a letter or hanzi last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ShipmentsBeanTest {

    @Test
    public void sortsCouriersByFirstLetter() {
        ShipmentsBean bean = new Gson().fromJson("{\"code\":\"0\",\"data\":{\"sh_shipment_companys\":["
                + "{\"sh_name\":\"中通快递\",\"sh_code\":\"zto\"},{\"sh_name\":\"EMS\",\"sh_code\":\"ems\"},"
                + "{\"sh_name\":\"123快运\",\"sh_code\":\"k123\"},{\"sh_name\":\"顺丰速运\",\"sh_code\":\"sf\"},"
                + "{\"sh_name\":\"百世快递\",\"sh_code\":\"best\"}]}}", ShipmentsBean.class);
        List<ShipmentsBean.DataBean.ShShipmentCompanysBean> list = new ArrayList<>(bean.getData().getSh_shipment_companys());
        // As the courier page does: setting the name again fills in its first letter.
        for (ShipmentsBean.DataBean.ShShipmentCompanysBean company : list) {
            company.setSh_name(company.getSh_name());
        }
        Collections.sort(list);

        StringBuilder order = new StringBuilder();
        for (ShipmentsBean.DataBean.ShShipmentCompanysBean company : list) {
            order.append(company.getFirstLetter()).append(company.getSh_code()).append(' ');
        }
        assertEquals("Bbest Eems Ssf Zzto #k123 ", order.toString());
    }
}
