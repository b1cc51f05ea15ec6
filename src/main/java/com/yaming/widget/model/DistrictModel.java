/*
 * Immutable pair of a district's name and code, each stored exactly as given, including null.
 */
package com.yaming.widget.model;

/**
 * A district (county) and its postal code.
 */
public class DistrictModel {

    private final String name;
    private final String code;

    public DistrictModel(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
