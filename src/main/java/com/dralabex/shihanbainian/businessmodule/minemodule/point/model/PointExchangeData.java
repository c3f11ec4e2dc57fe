/*
 * Top level of a page of exchange records: the PointExchange list, plus sh_has_more, which tells
 * the caller whether another page can be requested.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

import java.util.List;

/*
 * MARK: 积分商城兑换记录 最外层
 */
public class PointExchangeData {

    boolean sh_has_more;
    private List<PointExchange> sh_list;

    public List<PointExchange> getSh_list() {
        return sh_list;
    }

    public void setSh_list(List<PointExchange> sh_list) {
        this.sh_list = sh_list;
    }

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }
}
