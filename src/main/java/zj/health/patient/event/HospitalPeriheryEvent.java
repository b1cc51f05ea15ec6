package zj.health.patient.event;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

/**
 * The result of loading one kind of place around the hospital: the places and their type
 * (code 0), or the load's end code and whether the list already holds places.
 */
public class HospitalPeriheryEvent {
    public List<ListItemHospitalPeriheryModel> items;
    public int type;
    public int code;
    public boolean hasData;

    public HospitalPeriheryEvent(List<ListItemHospitalPeriheryModel> items, int type) {
        this.items = items;
        this.type = type;
    }

    public HospitalPeriheryEvent(boolean hasData, int code) {
        this.hasData = hasData;
        this.code = code;
    }
}
