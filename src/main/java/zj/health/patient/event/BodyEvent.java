package zj.health.patient.event;

/**
 * A body part chosen on the body picture or in the body part list.
 */
public class BodyEvent {
    public long classId;
    public String className;

    public BodyEvent(long classId, String className) {
        this.classId = classId;
        this.className = className;
    }
}
