package zj.health.patient.event;

/**
 * The question page to show next, and how many questions there are.
 */
public class PositionEvent {
    public int position;
    public int count;

    public PositionEvent(int position, int count) {
        this.position = position;
        this.count = count;
    }
}
