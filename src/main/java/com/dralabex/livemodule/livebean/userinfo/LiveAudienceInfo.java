package com.dralabex.livemodule.livebean.userinfo;

/**
 * A member entering or leaving the IM group, taken from its IM profile.
 */
public class LiveAudienceInfo {
    private String userID;
    private String userName;
    private String userAvatar;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }
}
