/*
 * Animates a ProgressBar toward each reported page progress instead of jumping to it. Every call
 * first cancels the running animator, so at most one animation drives the bar. destroy drops the
 * bar reference, after which every method does nothing.
 */
package com.dralabex.shihanbainian.widget;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Drives a web page's ProgressBar smoothly: onProgressStart shows it from 0, onProgressChange
 * animates towards the page's progress, and at 100 the bar hides. destroy stops the animation.
 */
public class SlowlyProgressBar {

    private ProgressBar progressBar;
    private ValueAnimator animator;

    public SlowlyProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void onProgressStart() {
        if (progressBar == null) {
            return;
        }
        // Cancelling first stops an older animation from overwriting the reset to 0.
        cancel();
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void onProgressChange(int newProgress) {
        if (progressBar == null) {
            return;
        }
        cancel();
        // Read after the cancel, so the animation starts from wherever the previous one stopped.
        int from = progressBar.getProgress();
        if (newProgress >= 100) {
            progressBar.setProgress(100);
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The bar never moves backwards; a value at or below the current one only keeps the bar
        // shown.
        if (newProgress <= from) {
            return;
        }
        animator = ValueAnimator.ofInt(from, newProgress);
        animator.setDuration(300);
        animator.addUpdateListener(a -> {
            // destroy may have dropped the bar while a frame was still pending.
            if (progressBar != null) {
                progressBar.setProgress((Integer) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void destroy() {
        cancel();
        progressBar = null;
    }
}
