package zj.health.patient.event;

import zj.health.patient.model.ListItemDepartModel;

/**
 * A row chosen in a department list: a hospital department (id, name) or a disease department
 * class (classId, className).
 */
public class DepartEvent {
    public long id;
    public String name;
    public long classId;
    public String className;

    public DepartEvent(ListItemDepartModel model) {
        id = model.id;
        name = model.name;
        classId = model.classId;
        className = model.className;
    }
}
