/*
 * Plain mutable holder of four ints, each with its own getter and setter, with no validation or
 * link between them.
 */
package com.dralabex.livemodule.livekit.common.modules.inputmodule.frame;

/**
 * Window position and measured size of a bottom-bar icon; all 0 until set.
 */
public class LiveSmallShopFrame {
    /**
     * Setting x or y doesn't touch width or height; callers must set all four for a consistent
     * frame.
     */
    private int x;
    private int y;
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
