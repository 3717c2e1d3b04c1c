package obvotor.thorley.androidroo.products.strollerx.history;

import java.util.ArrayList;
import java.util.List;

/**
 * One trip circle of the circles view: position, radius and velocity, moved by its physics step.
 */
public class HistoryEvent {
    public float x;
    public float y;
    public float radius;
    public float vx;
    public float vy;
    public boolean collided;
    public List<HistoryEvent> neighbors = new ArrayList<>();
    private float alpha;

    public HistoryEvent(float x, float y, float radius, float vx, float vy, float alpha) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.vx = vx;
        this.vy = vy;
        this.alpha = alpha;
    }

    public float getAlpha() {
        return this.alpha;
    }
}
