/*
 * Registers one BroadcastReceiver for the screen-on and screen-off broadcasts on the given context
 * and forwards each one to the current listener. startListen and stopListen are guarded by a
 * listening flag, so repeated calls do nothing extra and stopListen before startListen does
 * nothing. stopListen has to be called before the context is destroyed to unregister the receiver.
 * The listener can be set or replaced at any time, including while listening.
 */
package com.dralabex.shihanbainian.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports the screen turning on and off (system SCREEN_ON / SCREEN_OFF broadcasts) between
 * startListen and stopListen.
 */
public class ScreenStatusController {
    private final Context context;
    private ScreenStatusListener listener;
    private boolean listening;
    /**
     * A single receiver instance, so the object that is registered is the same one that is later
     * unregistered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // With no listener set, broadcasts are still received and are simply dropped.
            if (listener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                listener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                listener.onScreenOff();
            }
        }
    };

    public ScreenStatusController(Context context) {
        this.context = context;
    }

    public void setScreenStatusListener(ScreenStatusListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // The flag keeps registerReceiver and unregisterReceiver paired one to one.
        if (!listening) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(receiver, filter);
            listening = true;
        }
    }

    public void stopListen() {
        if (listening) {
            context.unregisterReceiver(receiver);
            listening = false;
        }
    }

    public interface ScreenStatusListener {
        void onScreenOn();

        void onScreenOff();
    }
}
