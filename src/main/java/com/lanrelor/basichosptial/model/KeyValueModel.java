/*
 * Pairs a display label with a string value and an integer code on top of TypeModel. The label can
 * be set directly or loaded from a string resource through the application context.
 */
package com.lanrelor.basichosptial.model;

import zj.health.patient.AppContext;
import zj.health.patient.model.TypeModel;

public class KeyValueModel extends TypeModel{

    public String value;
    public String label;
    public int code;

    public void setLabelRes(int resId) {
        label = AppContext.getInstance().getString(resId);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
