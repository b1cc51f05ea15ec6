/*
 * Converts between UUID values and the xsd "guid" type in ksoap2 messages: register binds UUID to
 * that type on an envelope, readInstance parses the element text and writeInstance emits the
 * UUID's string form.
 */
package com.dranodor.pay.service;

import java.io.IOException;
import java.util.UUID;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalGuid implements Marshal {

	public Object readInstance(XmlPullParser parser, String namespace,
			String name, PropertyInfo expected) throws IOException,
			XmlPullParserException {
		// UUID.fromString throws IllegalArgumentException when the element text is not a valid
		// UUID.
		return UUID.fromString(parser.nextText());
	}

	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(envelope.xsd, "guid", UUID.class, this);
	}

	public void writeInstance(XmlSerializer writer, Object instance)
			throws IOException {
		writer.text(instance.toString());
	}
}
