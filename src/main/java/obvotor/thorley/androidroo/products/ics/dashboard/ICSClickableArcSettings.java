/*
 * Holds an arc button's action, label and start, end and sweep angles, all fixed at construction
 * and read through getters.
 */
package obvotor.thorley.androidroo.products.ics.dashboard;

/**
 * Container for all properties associated with an ICSClickableArc
 */
public class ICSClickableArcSettings {

    private final int startAngle;
    private final int endAngle;
    private final int sweepAngle;
    private final String label;
    private ButtonActions action;

    /**
     * ICSArcReactorView switches on this value to choose the centre image when the sweep reaches
     * the arc.
     */
    public enum ButtonActions
    {
        LEVEL,
        TENSION,
        LATCHES,
        CARRIER,
        SIZING,
        BATTERY
    }

    /**
     * The sweep is stored, not derived from start and end, and nothing checks that they agree: the
     * sketcher draws by sweep while containsAngle tests start and end.
     */
    public ICSClickableArcSettings(ButtonActions action, String label, int startAngle, int endAngle, int sweepAngle) {
        this.action = action;
        this.label = label;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.sweepAngle = sweepAngle;
    }

    public ButtonActions getAction() {
        return action;
    }

    public int getEndAngle() {
        return endAngle;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public String getLabel() {
        return label;
    }
}
