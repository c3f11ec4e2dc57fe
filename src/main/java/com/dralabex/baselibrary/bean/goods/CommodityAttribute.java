/*
 * Groups a label with its list of CommodityAttributeOption entries. The list is stored as given,
 * so its order and any duplicates follow the source, and callers must handle a null list.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;
import java.util.List;

public class CommodityAttribute implements Serializable {
    private String label;
    private List<CommodityAttributeOption> options;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<CommodityAttributeOption> getOptions() {
        return options;
    }

    public void setOptions(List<CommodityAttributeOption> options) {
        this.options = options;
    }
}
