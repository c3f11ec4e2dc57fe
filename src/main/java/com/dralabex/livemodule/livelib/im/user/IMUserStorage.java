/*
 * Keeps the current user's IM credentials and display identity in one process-wide instance. The
 * user ID and signature are written both to fields and to SPUtils storage, and their getters
 * reload from storage when the field is empty, so they outlive the process; name and avatar are
 * instead reread from UserDataManager on each call. getIMSendUserName builds the sender name,
 * masking phone-like values to first character, four stars and last character. clearIMUserInfo
 * resets the login flag, fields and stored keys together.
 */
package com.dralabex.livemodule.livelib.im.user;

import android.text.TextUtils;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.user.UserDataManager;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMUserStorage {

    public static IMUserStorage instance;
    private static final String K_IM_USER_ID = "K_IM_USER_ID";
    private static final String K_IM_USER_SIG = "K_IM_USER_SIG";
    private String imUserID, imUserSig, imUserName, imUserHead;
    private String imSendUserName;
    /**
     * Accepts an optional minus sign, digits and an optional fractional part, with no plus sign or
     * exponent, so "1e5" fails here even though BigDecimal parses it.
     */
    private static Pattern NUMBER_PATTERN  = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
    private boolean isIMLogin = false;

    private IMUserStorage() {
    }

    public static IMUserStorage getInstance() {
        synchronized (IMUserStorage.class) {
            if (null == instance) {
                instance = new IMUserStorage();
            }
        }
        return instance;
    }

    public boolean isIMLogin() {
        return isIMLogin;
    }

    public void setIMLogin(boolean IMLogin) {
        isIMLogin = IMLogin;
    }

    public void setImUserID(String imUserID) {
        SPUtils.getInstance().put(K_IM_USER_ID,imUserID);
        this.imUserID = imUserID;
    }

    public void setImUserSig(String imUserSig) {
        SPUtils.getInstance().put(K_IM_USER_SIG,imUserSig);
        this.imUserSig = imUserSig;
    }

    public void setImUserName(String imUserName) {
        this.imUserName = imUserName;
    }

    public void setImUserHead(String imUserHead) {
        this.imUserHead = imUserHead;
    }

    public String getImUserID() {
        // An empty field, as after clearIMUserInfo or in a fresh process, triggers a reload from
        // SPUtils, and the result is cached in the field.
        if (TextUtils.isEmpty(imUserID)){
            imUserID = SPUtils.getInstance().getString(K_IM_USER_ID);
        }
        return imUserID;
    }

    public String getImUserSig() {
        if (TextUtils.isEmpty(imUserSig)){
            imUserSig = SPUtils.getInstance().getString(K_IM_USER_SIG);
        }
        return imUserSig;
    }

    public String getImUserName() {
        // Overwrites whatever setImUserName stored, so a value set there lasts only until the next
        // get.
        imUserName = UserDataManager.getInstance().getNickName();
        return imUserName;
    }

    public String getImUserHead() {
        imUserHead = UserDataManager.getInstance().getHeadImgUrl();
        return imUserHead;
    }

    public String getIMSendUserName() {
        String userName = getImUserName();
        if (userName==null||userName.length()==0) {
            imSendUserName = UserDataManager.getInstance().getMobile();
            // Values of two characters or fewer are returned unmasked; longer ones keep only their
            // first and last characters, e.g. 13800001234 becomes 1****4, since the last element
            // of split("") is the final character.
            if (!TextUtils.isEmpty(imSendUserName)&&imSendUserName.length()>2) {
                String[] array = imSendUserName.split("");
                imSendUserName = imSendUserName.charAt(0)+"****"+array[array.length-1];
            }
        }else{
            // Relies on getImUserName having just assigned the field.
            imSendUserName = tranformNickName(imUserName);
        }
        // Never returns null; a missing mobile yields an empty string.
        return imSendUserName==null? "" : imSendUserName;
    }

    /**
     * 转换手机号显示样式：首位****末位
     */
    private String tranformNickName(String nickName){
        boolean isNumber = checkStrIsNum(nickName);
        if (isNumber){
            // Only 11-character numeric strings starting with 1 are masked; other numbers and all
            // non-numeric names pass through unchanged.
            if (nickName.length()==11&&nickName.startsWith("1")){
                String[] array = nickName.split("");
                nickName = nickName.charAt(0)+"****"+array[array.length-1];
            }
        }
        return nickName;
    }

    private boolean checkStrIsNum(String inputStr){
        try{
            // A null or unparseable string throws here and counts as non-numeric.
            BigDecimal decimal = new BigDecimal(inputStr);
            String ouput = decimal.toString();
        }catch (Exception ex){
            return false;
        }
        Matcher isNum = NUMBER_PATTERN.matcher(inputStr);
        if(!isNum.matches()){
            return false;
        }else {
            return true;
        }
    }

    public void clearIMUserInfo(){
        setIMLogin(false);
        // Removing the stored keys as well as emptying the fields keeps getImUserID and
        // getImUserSig from reloading the old credentials.
        SPUtils.getInstance().remove(K_IM_USER_ID);
        SPUtils.getInstance().remove(K_IM_USER_SIG);
        imUserID = "";
        imUserSig = "";
        imUserName = "";
        imUserHead = "";
    }
}
