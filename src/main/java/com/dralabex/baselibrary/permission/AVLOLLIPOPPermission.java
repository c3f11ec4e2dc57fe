/*
 * Checks the microphone and the camera by opening them and trying one real operation. Each method
 * releases the device in finally, so nothing stays open between calls, and any exception or bad
 * state gives false.
 */
package com.dralabex.baselibrary.permission;

import android.app.Activity;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Description : 6.0 以下没有运行时权限，直接试用麦克风与摄像头来判断是否被禁用
 */
public class AVLOLLIPOPPermission {

    /**
     * 能否开始录音：开一个 AudioRecord 录一小段，读到数据即可用
     */
    public static boolean checkRecorderPermission(Activity activity) {
        int sampleRate = 44100;
        // Minimum buffer for 44.1 kHz, mono, 16-bit PCM. The call returns a negative error code
        // when the format is unsupported.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) return false;
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) return false;
            record.startRecording();
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) return false;
            short[] buffer = new short[bufferSize];
            // A positive count means samples were delivered. A read returns zero or a negative
            // error code when the mic gave nothing.
            return record.read(buffer, 0, buffer.length) > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (record != null) {
                try {
                    // stop() can throw when recording never started. That exception is swallowed
                    // so release() still runs.
                    record.stop();
                } catch (Exception ignored) {
                    // never started
                }
                record.release();
            }
        }
    }

    /**
     * 摄像头能否打开
     */
    public static boolean cameraIsCanUse() {
        Camera camera = null;
        try {
            // Camera.open() returns null when there is no back-facing camera. The null then fails
            // on the next line, is caught, and gives false.
            camera = Camera.open();
            // Writing the parameters back makes the opened camera do real work beyond open(), so a
            // camera that fails here also counts as unusable.
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
