/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * Name (h), namespace (i), type (l) and value (set by b) of one property.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    /** type of a string property */
    public static final Class b = String.class;
    /** type of an int property */
    public static final Class c = Integer.class;
    /** type of a long property */
    public static final Class d = Long.class;

    /** name */
    public String h;
    /** namespace */
    public String i;
    /** type: a Class */
    public Object l = Object.class;

    Object value;

    /** sets the value */
    public void b(Object value) {
        this.value = value;
    }
}
