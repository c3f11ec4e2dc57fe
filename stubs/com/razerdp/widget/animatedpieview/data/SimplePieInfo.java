// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview), not served here: a slice from
// a value, a colour and a label.
package com.razerdp.widget.animatedpieview.data;

public class SimplePieInfo implements IPieInfo {

    private final double value;
    private final int color;
    private final String desc;

    public SimplePieInfo(double value, int color, String desc) {
        this.value = value;
        this.color = color;
        this.desc = desc;
    }

    @Override
    public double getValue() {
        return value;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
