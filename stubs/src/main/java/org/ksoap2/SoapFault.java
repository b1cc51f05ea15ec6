/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * A SOAP 1.1 fault read from a reply body: its faultstring, and detail holding the detail element.
 */
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Node;

public class SoapFault extends IOException {
    /** faultstring */
    public String faultstring;
    /** a node whose first child is the fault's detail element (null when the fault has none) */
    public Node detail;
}
