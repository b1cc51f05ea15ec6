/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * One HTTP header: sent with a request or read from a reply.
 */
package org.ksoap2;

public class HeaderProperty {
    public final String key;
    public final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
