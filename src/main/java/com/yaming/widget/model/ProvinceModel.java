/*
 * Holds a province's name and a mutable list of its cities. Callers fill the list by adding to the
 * reference that getCityList returns.
 */
package com.yaming.widget.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A province and its cities.
 */
public class ProvinceModel {

    private final String name;
    private final List<CityModel> cityList = new ArrayList<CityModel>();

    public ProvinceModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }
}
