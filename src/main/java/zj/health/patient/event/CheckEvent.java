package zj.health.patient.event;

/**
 * A question option checked or unchecked.
 */
public class CheckEvent {
    public long id;
    public boolean checked;

    public CheckEvent(long id, boolean checked) {
        this.id = id;
        this.checked = checked;
    }
}
