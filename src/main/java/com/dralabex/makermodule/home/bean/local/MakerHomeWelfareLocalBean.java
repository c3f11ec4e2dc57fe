/*
 * Wraps the welfare-area data with two pixel heights the presenter computes in advance: the height
 * of one ad image and the height of the whole block.
 */
package com.dralabex.makermodule.home.bean.local;

import com.dralabex.makermodule.home.bean.data.MakerHomeWelfareAreaBean;

public class MakerHomeWelfareLocalBean {
    //福利社
    private MakerHomeWelfareAreaBean welfare_area;
    //图片高度
    private int imageHeight;
    /**
     * Total block height: a 45dp header plus, for each row of two ads, 10dp spacing and one image
     * height.
     */
    private int itemAllHeight;

    public MakerHomeWelfareAreaBean getWelfare_area() {
        return welfare_area;
    }

    public void setWelfare_area(MakerHomeWelfareAreaBean welfare_area) {
        this.welfare_area = welfare_area;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getItemAllHeight() {
        return itemAllHeight;
    }

    public void setItemAllHeight(int itemAllHeight) {
        this.itemAllHeight = itemAllHeight;
    }
}
