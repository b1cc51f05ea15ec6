package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A first-aid topic; position is its place in the topic arrays.
 */
public class ListItemFristAid implements FactoryAdapter.AdapterSingleKeyListener {

    public int position;
    public String name;

    public ListItemFristAid(int position, String name) {
        this.position = position;
        this.name = name;
    }

    @Override
    public String getKey() {
        return name;
    }
}
