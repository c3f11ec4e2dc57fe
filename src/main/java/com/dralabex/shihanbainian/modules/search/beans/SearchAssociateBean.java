package com.dralabex.shihanbainian.modules.search.beans;

/**
 * One search suggestion: the word shown and where tapping it leads (target_type and target_value; an empty type searches the word).
 */
public class SearchAssociateBean {

    private String key_word;
    private String target_type;
    private String target_value;

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_value() {
        return target_value;
    }

    public void setTarget_value(String target_value) {
        this.target_value = target_value;
    }

}
