/*
 * Holds the reply to an image upload. It carries code and msg at the top level, a DataBean
 * describing the stored file (name, type, size, extension, saved and storage names, image URL),
 * and an ArgsBean with cart_num and is_vip. It does not extend BaseBean and declares its own code
 * and msg fields. All values are text that is stored and returned unchanged.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

public class UploadImgBean {

    /**
     * code is a String, so any success check must compare text. A null code matches no expected
     * value.
     */
    private String code;
    private String msg;
    private DataBean data;
    private ArgsBean args;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * Each name field here is a separate string, and sh_image_url is not built from sh_savename or
     * sh_storage_name. Read the URL directly rather than assembling one from the other fields.
     */
    public static class DataBean {

        private String sh_name;
        private String sh_type;
        /**
         * sh_size is text. Parse it before checking it against a limit, because string comparison
         * ranks "900" above "1000".
         */
        private String sh_size;
        private String sh_ext;
        private String sh_savename;
        private String sh_storage_name;
        private String sh_image_url;

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_type() {
            return sh_type;
        }

        public void setSh_type(String sh_type) {
            this.sh_type = sh_type;
        }

        public String getSh_size() {
            return sh_size;
        }

        public void setSh_size(String sh_size) {
            this.sh_size = sh_size;
        }

        public String getSh_ext() {
            return sh_ext;
        }

        public void setSh_ext(String sh_ext) {
            this.sh_ext = sh_ext;
        }

        public String getSh_savename() {
            return sh_savename;
        }

        public void setSh_savename(String sh_savename) {
            this.sh_savename = sh_savename;
        }

        public String getSh_storage_name() {
            return sh_storage_name;
        }

        public void setSh_storage_name(String sh_storage_name) {
            this.sh_storage_name = sh_storage_name;
        }

        public String getSh_image_url() {
            return sh_image_url;
        }

        public void setSh_image_url(String sh_image_url) {
            this.sh_image_url = sh_image_url;
        }
    }

    /**
     * This is a distinct static type that matches the other two ArgsBean classes only in shape.
     * Values cannot be passed between them without copying field by field.
     */
    public static class ArgsBean {

        private String cart_num;
        private String is_vip;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }
}
