/*
 * A ksoap2 envelope that controls serialization and maps incoming SOAP elements to bean classes.
 * Each bean constructor takes (Object, ExtendedSoapEnvelope) so it can call back into get for
 * nested values. get looks up classNames by namespace and element name, which lets a registered
 * class override the class the caller asked for. GetSoapObject and GetHeader turn kdom header or
 * fault elements into ksoap2 objects, and they print failures and return null instead of throwing.
 */
package com.dranodor.pay.service;

import com.dranodor.pay.bean.SmkChargeOrderInfo;
import com.dranodor.pay.bean.SmkChargedUser;
import com.dranodor.pay.bean.SmkNewOrder;
import com.dranodor.pay.bean.SmkSource;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class ExtendedSoapEnvelope extends SoapSerializationEnvelope {
	protected static final int QNAME_NAMESPACE = 0;

	private static final String TYPE_LABEL = "type";

	/**
	 * Keys are namespace, then "^^", then element name, built the same way in get. The map is
	 * static and shared by every envelope instance.
	 */
	static HashMap<String, Class> classNames = new HashMap<String, Class>();

	static{
		classNames.put("http://pay.service.ubg.gateways.smk.com/^^source", SmkSource.class);
		classNames.put("http://pay.service.ubg.gateways.smk.com/^^newOrder", SmkNewOrder.class);
		classNames.put("http://pay.service.ubg.gateways.smk.com/^^smkChargedUser", SmkChargedUser.class);
		classNames.put("http://pay.service.ubg.gateways.smk.com/^^wasuChargeOrderInfo", SmkChargeOrderInfo.class);
		classNames.put("http://pay.service.ubg.gateways.smk.com/^^UBGServiceException", UBGServiceException.class);
	}


	public ExtendedSoapEnvelope(int envelopeVersion) {
		super(envelopeVersion);
		// implicitTypes stops type attributes from being written for complex objects, and turning
		// adornments off drops the id and root attributes. Together they keep outgoing XML to
		// plain elements.
		implicitTypes = true;
		setAddAdornments(false);

		MarshalFloat marshalFloat = new MarshalFloat();
		// This registers the float and double marshalling on this envelope only, so such values
		// are written and read as numbers.
		marshalFloat.register(this);

	}

	@Override
	protected void writeProperty(XmlSerializer xml, Object obj, PropertyInfo pi) throws IOException {
		super.writeProperty(xml, obj, pi);
	}



	public SoapObject GetExceptionDetail(Element hdr) {
		// This takes the element's first child, such as the detail body inside a fault element,
		// and throws if that child is absent.
		return GetSoapObject(hdr.getElement(0));
	}

	/**
	 * The element is written to text and parsed again, so readSerializable gets a pull parser
	 * positioned on it. Any failure along the way is printed and null is returned.
	 */
	public SoapObject GetSoapObject(Element hdr) {
		SoapObject obj = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlSerializer ret = factory.newSerializer();

			StringWriter writer = new StringWriter();
			ret.setOutput(writer);
			hdr.write(ret);
			ret.flush();
			XmlPullParser xpp = new KXmlParser();
			xpp.setFeature(
					XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

			xpp.setInput(new StringReader(writer.toString()));
			// nextTag moves the parser to the element's start tag, which readSerializable expects
			// before it reads the children.
			xpp.nextTag();

			obj = new SoapObject(hdr.getNamespace(),
					hdr.getName());
			readSerializable(xpp, obj);

		} catch (Exception ex) {
			ex.printStackTrace();
			obj = null;
		}

		return obj;
	}

	public Object GetHeader(Element hdr) {
		// When hdr.getText(0) is non-null the header becomes a SoapPrimitive holding it. Otherwise it is
		// parsed as a SoapObject.
		if (hdr.getText(0) != null) {
			return new SoapPrimitive(hdr.getNamespace(),
					hdr.getName(), hdr.getText(0));
		} else {
			return GetSoapObject(hdr);
		}
	}

	@SuppressWarnings("rawtypes")
	public Object get(Object obj, Class c) {
		Object ret = null;

		if (obj == null) {
			return ret;
		}
		
		try {
			// Vectors skip the registry lookup and always use c, since a list has no single
			// element name to look up.
			if(obj instanceof Vector)
			{
				ret = c.getConstructor(Object.class, ExtendedSoapEnvelope.class)
						.newInstance(obj, this);
			}
			else
			{
				// Prefer the registered class for the element's namespace and name
				if(obj instanceof SoapObject)
				{
					// An element named smkChargedUser in the registered service namespace gives a
					// key that maps to SmkChargedUser, whatever c the caller passed.
					String className = String.format("%s^^%s", ((SoapObject)obj).getNamespace(), ((SoapObject)obj).getName());
					if(classNames.containsKey(className))
					{
						c = classNames.get(className);
					}
				}
				// The class must declare a public (Object, ExtendedSoapEnvelope) constructor.
				// Otherwise the reflection exception is printed and null is returned.
				ret = c.getConstructor(Object.class, ExtendedSoapEnvelope.class)
					.newInstance(obj, this);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return ret;

	}

}
