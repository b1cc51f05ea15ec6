/*
 * Holds a city's name and a mutable list of its districts. Callers fill the list directly through
 * the reference that getDistrictList returns.
 */
package com.yaming.widget.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A city and its districts.
 */
public class CityModel {

    private final String name;
    private final List<DistrictModel> districtList = new ArrayList<DistrictModel>();

    public CityModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }
}
