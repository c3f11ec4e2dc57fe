package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

/**
 * A team member the user can give a gift to. dealer_status "1" marks a maker; level holds the
 * member level's id ("1" to "4" ...) and name.
 */
public class UserBean {
    private String id;
    private String avatar;
    private String nick_name;
    private String mobile;
    private String display_date;
    private String dealer_status;
    private LevelBean level;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDisplay_date() {
        return display_date;
    }

    public String getDealer_status() {
        return dealer_status;
    }

    public LevelBean getLevel() {
        return level;
    }

    public static class LevelBean {
        private String level;
        private String name;

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }
    }
}
