/*
 * Data for a contact page: a banner image, a head image and a list of contacts, each with a name
 * and a phone number. All values are strings kept as received.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class OnlineContactBean {

    /**
     * sh_banner_img : 物品待领取页面上部范围pc端可以随便设定，但是，手机端可能有点难，因为他们是成比例放大的，也就是说，高是会跟着变化的，你可以自己看一下，用谷歌手机模拟器查看一下，这个页面的视觉效果
     * sh_headimgurl : 微信粉丝头像
     * sh_contects : 联系人列表
     */

    private String sh_banner_img;
    private String sh_headimgurl;
    /**
     * The list is returned as stored, not copied, and is null if never set.
     */
    private List<ShContectsBean> sh_contects;

    public String getSh_banner_img() {
        return sh_banner_img;
    }

    public void setSh_banner_img(String sh_banner_img) {
        this.sh_banner_img = sh_banner_img;
    }

    public String getSh_headimgurl() {
        return sh_headimgurl;
    }

    public void setSh_headimgurl(String sh_headimgurl) {
        this.sh_headimgurl = sh_headimgurl;
    }

    public List<ShContectsBean> getSh_contects() {
        return sh_contects;
    }

    public void setSh_contects(List<ShContectsBean> sh_contects) {
        this.sh_contects = sh_contects;
    }

    /**
     * Phone numbers are kept as text, so leading zeros and separators survive unchanged.
     */
    public static class ShContectsBean {

        private String sh_name;
        private String sh_tel;

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_tel() {
            return sh_tel;
        }

        public void setSh_tel(String sh_tel) {
            this.sh_tel = sh_tel;
        }
    }
}
