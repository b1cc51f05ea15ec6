/*
 * Carries a tab index and a flag; HomeActivity.onClick receives it from the bus.
 */
package zj.health.patient.activitys;

public class Event {
	
	public int tabIndex;
    public boolean flag;

    public Event() {
    }

    public Event( int tabIndex, boolean flag) {
        this.tabIndex = tabIndex;
        this.flag = flag;
    }


}
