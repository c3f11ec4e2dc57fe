/*
 * Holds one shared instance, created lazily under the class lock in getInstance and replaceable
 * through setInstance, carrying an input word that starts empty.
 */
package com.dralabex.makermodule.college.submod.comment;

public class CollegeCommentTempStorage {
    public static CollegeCommentTempStorage instance;
    public static CollegeCommentTempStorage getInstance() {
        synchronized(CollegeCommentTempStorage.class){
            if(null == instance){
                instance = new CollegeCommentTempStorage();
            }
        }
        return instance;
    }
    public static void setInstance(CollegeCommentTempStorage instance) {
        CollegeCommentTempStorage.instance = instance;
    }
    private String inputWord="";
    public String getInputWord() {
        return inputWord;
    }
    public synchronized void setInputWord(String inputWord) {
    }
}
