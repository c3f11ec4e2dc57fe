/*
 * Describes an inviter prompt returned with a login: a nonce, whether the prompt may be skipped,
 * an allocation reason, a prompt type, and the inviter's code, name and avatar plus the sharer's
 * name and avatar. It has no annotations, so its field names are the keys that any name-matching
 * mapper uses. It is Serializable, so it can travel inside LoginSuccessData through Java
 * serialization.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import java.io.Serializable;

public class InviterPopModel implements Serializable {
    String nonce;
    /**
     * A primitive boolean, so when the key is absent the prompt reads as not skippable (false).
     */
    boolean can_skip;
    String allocate_reason;
    /**
     * A plain String, and no fixed set of values is enforced on it here.
     */
    String pop_type;
    String inviter_code;
    String inviter_nickname;
    String inviter_avatar;
    String sharer_nickname;
    String sharer_avatar;

    public String getSharer_avatar() {
        return sharer_avatar;
    }

    public void setSharer_avatar(String sharer_avatar) {
        this.sharer_avatar = sharer_avatar;
    }

    public String getSharer_nickname() {
        return sharer_nickname;
    }

    public void setSharer_nickname(String sharer_nickname) {
        this.sharer_nickname = sharer_nickname;
    }

    public String getInviter_avatar() {
        return inviter_avatar;
    }

    public void setInviter_avatar(String inviter_avatar) {
        this.inviter_avatar = inviter_avatar;
    }

    public String getInviter_nickname() {
        return inviter_nickname;
    }

    public void setInviter_nickname(String inviter_nickname) {
        this.inviter_nickname = inviter_nickname;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public String getPop_type() {
        return pop_type;
    }

    public void setPop_type(String pop_type) {
        this.pop_type = pop_type;
    }

    public String getAllocate_reason() {
        return allocate_reason;
    }

    public void setAllocate_reason(String allocate_reason) {
        this.allocate_reason = allocate_reason;
    }

    public boolean isCan_skip() {
        return can_skip;
    }

    public void setCan_skip(boolean can_skip) {
        this.can_skip = can_skip;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
