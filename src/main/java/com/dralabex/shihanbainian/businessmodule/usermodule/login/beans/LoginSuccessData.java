/*
 * Holds the data of a login reply: nonce, token, customer id, a failure reason, account state with
 * a freeze reason and a mobile number, flags saying whether a phone or an inviter must be bound,
 * and four nested prompt and profile models. Each show flag is a separate boolean from the model
 * it refers to. Nothing here requires user_info_pop or code_select_pop to be non-null when its
 * flag is true, or null when it is false. The class implements Serializable, and so does each
 * nested model type it declares.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import java.io.Serializable;

public class LoginSuccessData implements Serializable {
    private String nonce;
    private String token;
    private String customer_id;
    private String s_fail_reason;
    private InviterPopModel inviter_pop;
    private HeadUserInfoModel head_user_info;
    private InviterUserInfoPopModel user_info_pop;
    private InviterSelectPopModel code_select_pop;
    /**
     * Package-private primitives default to false, so any flag whose key is missing reads as not
     * set; for example, a reply without need_bind_phone yields false.
     */
    boolean show_user_info_pop;
    boolean show_code_select_pop;
    boolean is_disable;
    private String freeze_reason;
    boolean need_bind_phone;
    boolean need_bind_inviter;

    private String mobile;





    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public HeadUserInfoModel getHead_user_info() {
        return head_user_info;
    }

    public void setHead_user_info(HeadUserInfoModel head_user_info) {
        this.head_user_info = head_user_info;
    }

    /**
     * The accessor name differs from the field: it reads and writes user_info_pop, which is the
     * name a field-keyed mapper looks for.
     */
    public InviterUserInfoPopModel getInviter_user_info_pop() {
        return user_info_pop;
    }

    public void setInviter_user_info_pop(InviterUserInfoPopModel user_info_pop) {
        this.user_info_pop = user_info_pop;
    }

    public InviterSelectPopModel getInviter_code_select_pop() {
        return code_select_pop;
    }

    public void setInviter_code_select_pop(InviterSelectPopModel code_select_pop) {
        this.code_select_pop = code_select_pop;
    }

    /**
     * Likewise named is_show_user_info_pop while the field is show_user_info_pop, and the
     * code-select flag below follows the same pattern.
     */
    public boolean isIs_show_user_info_pop() {
        return show_user_info_pop;
    }

    public void setIs_show_user_info_pop(boolean is_show_user_info_pop) {
        this.show_user_info_pop = is_show_user_info_pop;
    }

    public boolean isIs_show_code_select_pop() {
        return show_code_select_pop;
    }

    public void setIs_show_code_select_pop(boolean is_show_code_select_pop) {
        this.show_code_select_pop = is_show_code_select_pop;
    }

    public String getS_fail_reason() {
        return s_fail_reason;
    }

    public void setS_fail_reason(String s_fail_reason) {
        this.s_fail_reason = s_fail_reason;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public InviterPopModel getInviter_pop() {
        return inviter_pop;
    }

    public void setInviter_pop(InviterPopModel inviter_pop) {
        this.inviter_pop = inviter_pop;
    }

    public boolean isIs_disable() {
        return is_disable;
    }

    public void setIs_disable(boolean is_disable) {
        this.is_disable = is_disable;
    }

    public String getFreeze_reason() {
        return freeze_reason;
    }

    public void setFreeze_reason(String freeze_reason) {
        this.freeze_reason = freeze_reason;
    }

    public boolean isNeed_bind_phone() {
        return need_bind_phone;
    }

    public void setNeed_bind_phone(boolean need_bind_phone) {
        this.need_bind_phone = need_bind_phone;
    }

    public boolean isNeed_bind_inviter() {
        return need_bind_inviter;
    }

    public void setNeed_bind_inviter(boolean need_bind_inviter) {
        this.need_bind_inviter = need_bind_inviter;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
