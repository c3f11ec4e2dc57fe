// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview), not served here: one slice.
package com.razerdp.widget.animatedpieview.data;

public interface IPieInfo {
    double getValue();

    int getColor();

    String getDesc();
}
