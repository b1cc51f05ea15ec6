/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * A complex element: namespace, name and its properties in order (child elements of a reply, or
 * the parameters of a request).
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject extends AttributeContainer {
    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /** the element name */
    public String a() {
        return name;
    }

    /** the element namespace */
    public String b() {
        return namespace;
    }

    /** adds a property */
    public SoapObject a(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    /** the value of the first property with this name, or null */
    public Object a(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.h)) {
                return info.value;
            }
        }
        return null;
    }

    /** whether a property with this name exists */
    public boolean b(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.h)) {
                return true;
            }
        }
        return false;
    }

    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    public int getPropertyCount() {
        return properties.size();
    }
}
