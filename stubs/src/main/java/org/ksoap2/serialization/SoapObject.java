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
    public String getName() {
        return name;
    }

    /** the element namespace */
    public String getNamespace() {
        return namespace;
    }

    /** adds a property */
    public SoapObject addProperty(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    /** the value of the first property with this name, or null */
    public Object getProperty(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.name)) {
                return info.value;
            }
        }
        return null;
    }

    /** whether a property with this name exists */
    public boolean hasProperty(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.name)) {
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
