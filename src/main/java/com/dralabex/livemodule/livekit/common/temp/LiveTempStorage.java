/*
 * Holds the last input word in a lazily created, process-wide instance that starts with an empty
 * word. getInstance locks the class on every call, and setInstance can replace the shared object;
 * after null, the next getInstance creates a fresh one.
 */
package com.dralabex.livemodule.livekit.common.temp;

/**
 * 「临时数据存储对象」
 */
public class LiveTempStorage {
    public static LiveTempStorage instance;

    public static LiveTempStorage getInstance() {
        synchronized (LiveTempStorage.class) {
            if (instance == null) {
                instance = new LiveTempStorage();
            }
        }
        return instance;
    }

    public static void setInstance(LiveTempStorage instance) {
        LiveTempStorage.instance = instance;
    }

    private String inputWord = "";

    public String getInputWord() {
        return inputWord;
    }

    public synchronized void setInputWord(String inputWord) {
        this.inputWord = inputWord;
    }
}
