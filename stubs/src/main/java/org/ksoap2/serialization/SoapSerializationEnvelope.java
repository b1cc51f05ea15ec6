/*
 * Stand-in for the ksoap2-android library (not served by any registry): a small working SOAP
 * client written from the app's calls. Members carry the names the app's code calls them by.
 * Writes the request envelope (the body holds the SoapObject given to setOutputSoapObject, its
 * properties and KvmSerializable beans as nested elements) and reads the reply: the body's first
 * element becomes bodyIn, a SoapObject whose child elements are SoapObjects (elements with
 * children) or SoapPrimitives (text), or a SoapFault.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.SoapFault;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope {
    static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";
    static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";

    public String xsd = "http://www.w3.org/2001/XMLSchema";
    /** true: written elements carry no xsi:type */
    public boolean implicitTypes;
    /** the reply body: a SoapObject, or a SoapFault */
    public Object bodyIn;

    final String env;
    private boolean addAdornments = true;
    private Object bodyOut;
    /** each mapping: namespace, name, class, marshal (or null) */
    private final List<Object[]> mappings = new ArrayList<Object[]>();

    public SoapSerializationEnvelope(int version) {
        env = version >= 120 ? ENV12 : ENV11;
    }

    /** false: the body element gets no root attribute */
    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    public void addMapping(String namespace, String name, Class clazz) {
        mappings.add(new Object[] {namespace, name, clazz, null});
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        mappings.add(new Object[] {namespace, name, clazz, marshal});
    }

    private Object[] mappingOf(Class clazz) {
        for (int k = mappings.size() - 1; k >= 0; k--) {
            if (mappings.get(k)[2] == clazz) {
                return mappings.get(k);
            }
        }
        return null;
    }

    private Object[] mappingOf(String namespace, String name) {
        for (int k = mappings.size() - 1; k >= 0; k--) {
            Object[] m = mappings.get(k);
            if (name.equals(m[1]) && (namespace == null ? "" : namespace).equals(m[0] == null ? "" : m[0])) {
                return m;
            }
        }
        return null;
    }

    /** Writes the whole request envelope. */
    public void write(XmlSerializer xml) throws IOException {
        xml.setPrefix("i", XSI);
        xml.setPrefix("d", xsd);
        xml.setPrefix("c", ENC);
        xml.setPrefix("v", env);
        xml.startTag(env, "Envelope");
        xml.startTag(env, "Body");
        SoapObject body = (SoapObject) bodyOut;
        xml.setPrefix("n0", body.namespace);
        xml.startTag(body.namespace, body.name);
        if (addAdornments) {
            xml.attribute(ENC, "root", "1");
        }
        writeObjectBody(xml, body);
        xml.endTag(body.namespace, body.name);
        xml.endTag(env, "Body");
        xml.endTag(env, "Envelope");
        xml.flush();
    }

    private void writeObjectBody(XmlSerializer xml, SoapObject obj) throws IOException {
        for (PropertyInfo info : obj.properties) {
            writeElement(xml, info.value, info);
        }
    }

    private void writeObjectBody(XmlSerializer xml, KvmSerializable obj) throws IOException {
        int count = obj.getPropertyCount();
        for (int k = 0; k < count; k++) {
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(k, null, info);
            writeElement(xml, obj.getProperty(k), info);
        }
    }

    private void writeElement(XmlSerializer xml, Object value, PropertyInfo info) throws IOException {
        if (value == null || value == SoapPrimitive.NullSkip) {
            return;
        }
        String ns = info.namespace == null ? "" : info.namespace;
        xml.startTag(ns, info.name);
        writeProperty(xml, value, info);
        xml.endTag(ns, info.name);
    }

    /** Writes the content (and, unless implicitTypes, the xsi:type) of an opened element. */
    protected void writeProperty(XmlSerializer xml, Object obj, PropertyInfo pi) throws IOException {
        Object[] mapping = mappingOf(obj.getClass());
        if (!implicitTypes) {
            String typeNs = null;
            String typeName = null;
            if (mapping != null) {
                typeNs = (String) mapping[0];
                typeName = (String) mapping[1];
            } else if (obj instanceof String) {
                typeNs = xsd;
                typeName = "string";
            } else if (obj instanceof Integer) {
                typeNs = xsd;
                typeName = "int";
            } else if (obj instanceof Long) {
                typeNs = xsd;
                typeName = "long";
            } else if (obj instanceof Boolean) {
                typeNs = xsd;
                typeName = "boolean";
            }
            if (typeName != null) {
                String prefix = typeNs == null || typeNs.length() == 0 ? null : xml.getPrefix(typeNs, true);
                xml.attribute(XSI, "type", prefix == null ? typeName : prefix + ":" + typeName);
            }
        }
        if (mapping != null && mapping[3] != null) {
            ((Marshal) mapping[3]).writeInstance(xml, obj);
        } else if (obj instanceof SoapObject) {
            writeObjectBody(xml, (SoapObject) obj);
        } else if (obj instanceof KvmSerializable) {
            writeObjectBody(xml, (KvmSerializable) obj);
        } else {
            xml.text(obj.toString());
        }
    }

    /** Reads a reply envelope; the parser has namespace processing on and stands before it. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if ("Header".equals(parser.getName())) {
            skip(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parser.nextTag();
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            bodyIn = null;
        } else if (env.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
            bodyIn = readFault(parser);
        } else {
            SoapObject obj = new SoapObject(parser.getNamespace(), parser.getName());
            readSerializable(parser, obj);
            bodyIn = obj;
        }
    }

    private SoapFault readFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapFault fault = new SoapFault();
        parser.nextTag();
        while (parser.getEventType() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("detail".equals(name)) {
                // Node.parse reads the detail element and stops on the Fault's end tag.
                fault.detail = new Node();
                fault.detail.parse(parser);
                break;
            }
            if ("faultstring".equals(name)) {
                fault.faultstring = parser.nextText();
            } else {
                skip(parser);
            }
            parser.nextTag();
        }
        return fault;
    }

    /**
     * Reads the child elements of the element the parser stands on (start tag) into obj, as
     * properties in document order; leaves the parser on that element's end tag.
     */
    public void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                readChild(parser, obj);
            }
            event = parser.next();
        }
    }

    /** Adds the element the parser stands on to obj as a property; leaves the parser on its end tag. */
    private void readChild(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        PropertyInfo info = new PropertyInfo();
        info.namespace = parser.getNamespace();
        info.name = parser.getName();
        info.setValue(readValue(parser, info));
        obj.addProperty(info);
    }

    /**
     * Reads one element (parser on its start tag, left on its end tag): through the marshal its
     * xsi:type names, else a SoapObject when it has child elements, else a SoapPrimitive of its
     * text; null when xsi:nil.
     */
    private Object readValue(XmlPullParser parser, PropertyInfo info) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        String type = parser.getAttributeValue(XSI, "type");
        if (type != null) {
            int colon = type.indexOf(':');
            String typeNs = parser.getNamespace(colon < 0 ? null : type.substring(0, colon));
            Object[] mapping = mappingOf(typeNs, type.substring(colon + 1));
            if (mapping != null && mapping[3] != null) {
                return ((Marshal) mapping[3]).readInstance(parser, typeNs, type.substring(colon + 1), info);
            }
        }
        StringBuilder text = new StringBuilder();
        SoapObject obj = null;
        int event = parser.next();
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                if (obj == null) {
                    obj = new SoapObject(namespace, name);
                }
                readChild(parser, obj);
            }
            event = parser.next();
        }
        if (nil) {
            return null;
        }
        return obj != null ? obj : new SoapPrimitive(namespace, name, text.toString());
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}
