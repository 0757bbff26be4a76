// Stand-in for the rating view library's geometry: midpoint, point at an angle and angle normalising.
package com.hsalf.smilerating;

import shape.Point;

public class BaseRating {

    public static void midPoint(Point p, Point q, Point out) {
        out.x = (p.x + q.x) / 2f;
        out.y = (p.y + q.y) / 2f;
    }

    public static Point pointAt(Point from, float degrees, float distance) {
        double radians = Math.toRadians(degrees);
        Point point = new Point();
        point.x = from.x + (float) Math.cos(radians) * distance;
        point.y = from.y + (float) Math.sin(radians) * distance;
        return point;
    }

    public static float normalizeAngle(float degrees) {
        float angle = degrees % 360;
        return angle < 0 ? angle + 360 : angle;
    }
}
