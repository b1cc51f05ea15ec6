/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * A simple element read from a reply: its namespace, name and text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
    /** marks a null value: a property holding it is not written */
    public static final SoapPrimitive NullSkip = new SoapPrimitive(null, null, null);

    final String namespace;
    final String name;
    final Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    /** the element name */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
