/*
 * A ksoap2 marshal that maps the XSD dateTime type to java.util.Date. Parsing and formatting of
 * the text are both delegated to Helper, so the two directions stay symmetric only if Helper's
 * converter and format agree.
 */
package com.dranodor.pay.service;

import java.io.IOException;
import java.util.Date;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalDate implements Marshal
	 {
		 @Override
		 public Object readInstance(XmlPullParser parser, String namespace, String name,PropertyInfo expected) throws IOException, XmlPullParserException
		 {
			 // nextText consumes the element's text and its end tag, leaving the parser where
			 // ksoap2 expects after reading a value.
			 String text = parser.nextText();
             return Helper.ConvertFromWebService(text);
		 }

		 @Override
		public void writeInstance(XmlSerializer writer, Object obj)throws IOException 
		 {
			// The cast means a non-Date value registered under this mapping throws
			// ClassCastException.
			writer.text(Helper.getDateFormat().format((Date)obj));
		 }

		 @Override
		 public void register(SoapSerializationEnvelope cm)
		 {
			 // The mapping takes effect only on an envelope that calls register.
			 cm.addMapping(cm.xsd, "dateTime", Date.class, this);
		 }
	 }
