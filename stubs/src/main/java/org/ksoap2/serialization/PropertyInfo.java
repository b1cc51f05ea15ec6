/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * Name, namespace, type and value (set by setValue) of one property.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    /** type of a string property */
    public static final Class STRING_CLASS = String.class;
    /** type of an int property */
    public static final Class INTEGER_CLASS = Integer.class;
    /** type of a long property */
    public static final Class LONG_CLASS = Long.class;

    /** name */
    public String name;
    /** namespace */
    public String namespace;
    /** type: a Class */
    public Object type = Object.class;

    Object value;

    /** sets the value */
    public void setValue(Object value) {
        this.value = value;
    }
}
