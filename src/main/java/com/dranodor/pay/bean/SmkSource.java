/*
 * A ksoap2 bean holding the caller's credentials, a session id and three integer codes. It is read
 * from a SoapObject by the two-argument constructor and serialized through the six KvmSerializable
 * indexes. The three integer fields start at 0 rather than null, so a reply that omits them, or a
 * bean built with the empty constructor, still sends 0. Values can be set only through the
 * constructor or the public fields, because setProperty does nothing.
 */
package com.dranodor.pay.bean;

import com.dranodor.pay.service.ExtendedSoapEnvelope;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SmkSource extends AttributeContainer implements KvmSerializable {
	public String username;
	public String password;
	public String sessionId;
	/**
	 * The default 0 survives whenever the matching element is absent or holds a value of neither
	 * type accepted by the constructor.
	 */
	public Integer businessTagCode = Integer.valueOf(0);
	public Integer channelId = Integer.valueOf(0);
	public Integer deviceId = Integer.valueOf(0);

	public SmkSource() {
	}

	/**
	 * Properties are read by name, so their order in the message does not matter. Null data keeps
	 * the 0 defaults and null strings, and non-null data that is not a SoapObject throws
	 * ClassCastException at the cast.
	 */
	public SmkSource(Object data, ExtendedSoapEnvelope ext) {
		if (data != null) {
			SoapObject soapObject = (SoapObject) data;

			if (soapObject.hasProperty("businessTagCode")) {
				Object instance = soapObject.getProperty("businessTagCode");

				// A SoapPrimitive holding "7" sets businessTagCode to 7. Non-decimal text throws
				// NumberFormatException out of the constructor instead of keeping the default 0.
				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.businessTagCode = Integer.parseInt(soapPrimitive
								.toString());
					}
				} else if (instance != null
						&& instance instanceof Integer) {
					this.businessTagCode = (Integer) instance;
				}
			}

			if (soapObject.hasProperty("channelId")) {
				Object instance = soapObject.getProperty("channelId");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.channelId = Integer.parseInt(soapPrimitive
								.toString());
					}
				} else if (instance != null
						&& instance instanceof Integer) {
					this.channelId = (Integer) instance;
				}
			}

			if (soapObject.hasProperty("deviceId")) {
				Object instance = soapObject.getProperty("deviceId");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.deviceId = Integer.parseInt(soapPrimitive
								.toString());
					}
				} else if (instance != null
						&& instance instanceof Integer) {
					this.deviceId = (Integer) instance;
				}
			}

			// String fields have no default, so a missing password, sessionId or username stays
			// null until getProperty turns it into NullSkip.
			if (soapObject.hasProperty("password")) {
				Object instance = soapObject.getProperty("password");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.password = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.password = (String) instance;
				}
			}

			if (soapObject.hasProperty("sessionId")) {
				Object instance = soapObject.getProperty("sessionId");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.sessionId = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.sessionId = (String) instance;
				}
			}

			if (soapObject.hasProperty("username")) {
				Object instance = soapObject.getProperty("username");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.username = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.username = (String) instance;
				}
			}

		}
	}

	/**
	 * A null string goes out as SoapPrimitive.NullSkip, and any other index returns null.
	 */
	@Override
	public Object getProperty(int index) {
		// The wire order is the three integers, then password, sessionId and username. This
		// differs from the field declaration order, and getPropertyInfo must keep the same
		// mapping.
		switch (index) {
		case 0:
			return this.businessTagCode;
		case 1:
			return this.channelId;
		case 2:
			return this.deviceId;
		case 3:
			return (this.password != null) ? ((Object) (this.password))
					: SoapPrimitive.NullSkip;
		case 4:
			return (this.sessionId != null) ? ((Object) (this.sessionId))
					: SoapPrimitive.NullSkip;
		case 5:
			return (this.username != null) ? ((Object) (this.username))
					: SoapPrimitive.NullSkip;
		default:
			break;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// The count of six covers indexes 0 to 5, matching both switch cases and the if chain in
		// getPropertyInfo.
		return 6;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info) {
		// Integer indexes get PropertyInfo.INTEGER_CLASS and string indexes get PropertyInfo.STRING_CLASS, following the
		// split in getProperty.
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "businessTagCode";
			info.namespace = "";
		}
		if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "channelId";
			info.namespace = "";
		}
		if (index == 2) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "deviceId";
			info.namespace = "";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "password";
			info.namespace = "";
		}
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "sessionId";
			info.namespace = "";
		}
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "username";
			info.namespace = "";
		}
	}

	/**
	 * The body is empty, so index-based setting is ignored and deserialized values come only
	 * through the constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	public String getInnerText() {
		return null;
	}

	@Override
	public void setInnerText(String s) {
	}
}
