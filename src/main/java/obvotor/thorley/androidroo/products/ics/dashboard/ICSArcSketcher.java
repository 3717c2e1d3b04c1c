/*
 * Builds the Path shapes for the dashboard arcs. setSize must run before any build method, because
 * every radius starts at zero. Angles are degrees counterclockwise from three o'clock: polarX and
 * polarY turn them into screen points, with y negated for the downward screen axis, and 360 -
 * angle converts them for Path.arcTo, which measures clockwise. Every circle is inset by the
 * stroke width given to the constructor.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

public class ICSArcSketcher {

    protected float diameter;
    protected float outerRadius;
    protected float innerRadius;
    protected float ringWidth;
    protected float center;
    public int inset;

    public ICSArcSketcher(int inset) {
        this.inset = inset;
    }

    /**
     * Closed outline of one arc: the outer arc runs clockwise on screen from start by sweep, then
     * a line goes in at end, the inner arc runs back, and a line goes out at start. Because arcTo
     * opens a new contour, the path begins at the outer arc's first point.
     */
    public Path buildArcPath(int start, int end, int sweep) {
        Path path = new Path();
        moveToOuter(start, path);
        path.arcTo(fullBounds(), 360 - start, sweep, true);
        lineToInnerEdge(end, path);
        path.arcTo(ringBounds(), 360 - end, -sweep);
        lineToOuterEdge(start, path);
        return path;
    }

    /**
     * The same outline traced from end with a negative outer sweep, so text laid along it runs the
     * other way.
     */
    public Path buildReversedArcPath(int start, int end, int sweep) {
        Path path = new Path();
        moveToOuter(end, path);
        path.arcTo(fullBounds(), 360 - end, -sweep, true);
        lineToInnerEdge(start, path);
        path.arcTo(ringBounds(), 360 - start, sweep);
        lineToOuterEdge(end, path);
        return path;
    }

    private RectF insetRect(float start, float end) {
        RectF bounds = new RectF(start, start, end, end);
        bounds.inset(inset, inset);
        return bounds;
    }

    private void lineToOuterEdge(int end, Path path) {
        Point point = new Point(toPoint(center, outerRadius - inset, end));
        path.lineTo(point.x, point.y);
    }

    private void lineToInnerEdge(int start, Path path) {
        Point inner = new Point(toPoint(center, innerRadius + 2, start));
        path.lineTo(inner.x, inner.y);
    }

    private Path moveToOuter(int start, Path path) {
        Point outer = new Point(toPoint(center, outerRadius, start));
        path.moveTo(outer.x, outer.y);
        return path;
    }

    protected double polarX(double center, double radius, double angle) {
        return Math.cos(Math.toRadians(angle)) * radius + center;
    }

    protected double polarY(double center, double radius, double angle) {
        return Math.sin(-Math.toRadians(angle)) * radius + center;
    }

    /**
     * The rectangle from ringWidth to outer + inner is centred on center and spans 2 *
     * innerRadius, so after the inset the circle's radius is innerRadius - inset.
     */
    protected RectF ringBounds() {
        float start = ringWidth;
        float end = outerRadius + innerRadius;
        return insetRect(start, end);
    }

    protected RectF fullBounds() {
        return insetRect(0f, diameter);
    }

    protected Point toPoint(double center, double radius, double angle) {
        return new Point((int) polarX(center, radius, angle), (int) polarY(center, radius, angle));
    }

    protected RectF strokeBounds() {
        float end = ringWidth / 2;
        float start = diameter - end;
        return insetRect(end, start);
    }

    public float getRingWidth() {
        return ringWidth;
    }

    /**
     * Example: size 1000 gives outerRadius 500, innerRadius 380, ringWidth 120 and center 500.
     */
    public void setSize(int size) {
        diameter = size;
        outerRadius = diameter / 2;
        innerRadius = outerRadius * .76f;
        center = outerRadius;
        ringWidth = outerRadius - innerRadius;
    }

    /**
     * Uses the ring's middle radius without the inset: 60 degrees at radius 440 is about 460.8 px.
     */
    public float toArcLength(float arcAngle) {
        double radians = Math.toRadians(arcAngle);
        double radius = outerRadius - ringWidth / 2;
        double arcLength = radius * radians;
        return (float) arcLength;
    }

    public Path buildStrokeArcPath(int start, int sweep) {
        Path outerPath = new Path();
        moveToOuter(start, outerPath);
        outerPath.arcTo(strokeBounds(), 360 - start, sweep, true);
        return outerPath;
    }
}
