/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * Sends an envelope and reads the reply into it; debug keeps both texts in requestDump and
 * responseDump.
 */
package org.ksoap2.transport;

import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public abstract class Transport {
    /** debug: keep the request text in requestDump and the reply text in responseDump */
    public boolean debug;
    /** request dump */
    public String requestDump;
    /** response dump */
    public String responseDump;

    /** Posts the envelope with the SOAP action and extra headers; returns the reply's headers. */
    public abstract List call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers)
            throws Exception;
}
