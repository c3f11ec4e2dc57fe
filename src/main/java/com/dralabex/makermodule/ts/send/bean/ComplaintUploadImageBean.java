/*
 * Response body of the image upload; each item carries the server's absolute path for one uploaded
 * file, and the presenter sends these on submit.
 */
package com.dralabex.makermodule.ts.send.bean;

import java.util.List;

public class ComplaintUploadImageBean {


    private List<ComplaintUploadImageItem> file;

    public List<ComplaintUploadImageItem> getFile() {
        return file;
    }

    public void setFile(List<ComplaintUploadImageItem> file) {
        this.file = file;
    }

    public static class ComplaintUploadImageItem {
        private String absolute_path;

        public String getAbsolute_path() {
            return absolute_path;
        }

        public void setAbsolute_path(String absolute_path) {
            this.absolute_path = absolute_path;
        }
    }

}
