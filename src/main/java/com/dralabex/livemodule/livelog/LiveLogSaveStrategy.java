/*
 * Turns a tag and message into one log line and appends it to a per-day file through a background
 * writer thread. saveLog finds (and creates) "gzg_log/live/live_<date>.log" under external
 * storage. It builds a header of app version, OS release and manufacturer, then adds the
 * timestamp, tag, message and foreground or background state, and enqueues the line. The writer
 * thread drains a concurrent queue under a lock, appending each message to the most recently set
 * file path, then waits until enqueue wakes it. The thread starts in the constructor and loops
 * without end.
 */
package com.dralabex.livemodule.livelog;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.dralabex.baselibrary.observe.ForeAndbackObserve;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 保存日志的策略类.
 */
public class LiveLogSaveStrategy {

    private static final String INFORMAT_TIME = "HH:mm:ss";
    private static final String INFORMAT_DATE = "yyyy-MM-dd";
    /**
     * One writer thread per strategy, started when the strategy is built.
     */
    private WriteThread mThread = null;

    public LiveLogSaveStrategy() {
        mThread = new WriteThread();
        mThread.start();
    }
    public void saveLog(String tag, String logMsg){
        // 先创建每天的日志;
        String timeDate = (String) DateFormat.format(INFORMAT_DATE, System.currentTimeMillis());
        //先检查存储的路径
        String filePath =LiveLogInfo.getInstance().createMkdirsAndFiles("/gzg_log/live",
                "live" + "_" + timeDate + ".log");
        // null comes back when the directory argument is empty; the empty check below covers an
        // empty path.
        if (filePath == null){
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        String tagStr ="";
        if (tag != null && tag.length() > 0) {
            // The " T:" marker is added only for a non-empty tag, so a missing tag leaves no
            // marker in the line.
            tagStr = " T:" + tag;
        }
        // eg:  [1.0.2-3.4.0-Xiaomi] 2017-05-14 16:11:41 T:Main E:保存用户信息 S:back/front
        String state = ForeAndbackObserve.get().isBackground() ? "back" : "front";
        String text = "[" + LiveLogInfo.getInstance().getVersionName() + "-"
                + LiveLogInfo.getInstance().getSystemVersion() + "-"
                + LiveLogInfo.getInstance().getModels() + "] "
                + DateFormat.format(INFORMAT_DATE + " " + INFORMAT_TIME, System.currentTimeMillis()) + tagStr
                + " E:" + logMsg + " S:" + state + "\n";
        save(filePath, text);
    }

    private void save(String path, String msg){
        if(mThread != null) {
            mThread.enqueue(path, msg);
        } else {
            mThread = new WriteThread();
            mThread.start();
        }
    }


    /**
     * 写日志线程.
     */
    public class WriteThread extends Thread {

        /**
         * Set to true in the constructor, so messages queued before run starts do not call awake;
         * run drains them on its first pass anyway.
         */
        private volatile boolean isRunning = false;
        /**
         * Shared by all messages: each enqueue replaces it, so a message is written to whatever
         * path is current when the thread writes it, not the path it was queued with.
         */
        private String filePath = null;
        private Object lock = new Object();
        private ConcurrentLinkedQueue<String> mQueue = new ConcurrentLinkedQueue<String>();

        public WriteThread() {
            isRunning = true;
        }

        public String getPath() {
            return filePath;
        }

        public void enqueue(String path, String msg) {
            filePath = path;
            mQueue.add(msg);

            // Wakes the thread only when it has marked itself idle; while it is draining, the same
            // loop picks up the new message.
            if(!isRunning()) {
                awake();
            }
        }

        public boolean isRunning() {
            return isRunning;
        }

        public void awake() {
            synchronized(lock) {
                lock.notify();
            }
        }

        @Override
        public void run() {
            while(true) {
                // awake must take this same lock to notify, so it blocks until this thread has
                // finished draining and entered wait, which releases the lock.
                synchronized(lock) {
                    isRunning = true;
                    while(!mQueue.isEmpty()) {
                        try {
                            String msg = mQueue.poll();
                            recordStringLog(msg);
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                    isRunning = false;
                    try {
                        // Checks the queue again so that a message added after the drain loop
                        // ended does not leave the thread waiting.
                        if (mQueue.isEmpty()) {
                            lock.wait();
                        }
                    } catch(InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        public void recordStringLog(String message) {
            if(filePath == null)
                return;
            if (filePath.length() <= 0) {
                return;
            }
            File f = new File(filePath);
            // Creates the folder and file again if they were removed after saveLog made them, for
            // example by the delete strategy.
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                try {
                    f.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            FileWriter fw = null;
            try {
                // The second argument opens the file in append mode, so each message goes to the
                // end of the day's file.
                fw = new FileWriter(f, true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(message);
                // Messages from saveLog already end with "\n", so each entry is followed by a
                // blank line.
                bw.newLine();
                // Closing bw flushes its buffer and also closes fw, so the close on the next line
                // has no further effect.
                bw.close();
                fw.close();
            } catch (IOException e) {
                e.printStackTrace();
                if (fw != null) {
                    try {
                        fw.close();
                    } catch (IOException ignored) {
                    }
                }
            }

        }
    }

}
