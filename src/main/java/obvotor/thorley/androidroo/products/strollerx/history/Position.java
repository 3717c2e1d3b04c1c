package obvotor.thorley.androidroo.products.strollerx.history;

/**
 * A point in view pixels where a trip circle starts.
 */
public class Position {
    private final int x;
    private final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }
}
