package zj.health.patient.event;

/**
 * An assay class chosen in an assay list.
 */
public class AssayEvent {
    public long classId;
    public String className;

    public AssayEvent(long classId, String className) {
        this.classId = classId;
        this.className = className;
    }
}
