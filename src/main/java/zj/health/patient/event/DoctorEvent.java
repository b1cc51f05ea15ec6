package zj.health.patient.event;

/**
 * A doctor chosen in a doctor list.
 */
public class DoctorEvent {
    public long id;
    public String name;

    public DoctorEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
