/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * Base of the complex values: read SoapObjects and the app's beans.
 */
package org.ksoap2.serialization;

public class AttributeContainer {
}
