/*
 * Two screen points, stored as given by the two-argument constructor; midpoint averages each axis,
 * so (0,0) and (10,4) give (5,2).
 */
package com.quavefen.mapframe.core.sketch.geometry;

import android.graphics.PointF;

public class PointSegment {
    public PointF start;
    public PointF end;
    public PointF midpoint(){
        return new PointF((start.x+end.x)/2,(start.y+end.y)/2);
    }

    public PointSegment() {
        start = new PointF();
        end = new PointF();
    }

    public PointSegment(PointF start, PointF end) {
        this.start = start;
        this.end = end;
    }
}
