// Stand-in for android-maps-utils' geometry.Point, a point on the plane (the library needs play-services-maps, not served).
package com.google.maps.android.geometry;

public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
