/*
 * A ksoap2 bean for a charge order, holding two integer amounts and six strings. It is filled once
 * from a SoapObject by the two-argument constructor and written back out through the
 * KvmSerializable index methods. getProperty, getPropertyCount and getPropertyInfo must agree on
 * the same eight indexes, 0 to 7, with matching names and types, because the serializer pairs each
 * value with its metadata by index. setProperty ignores its input, so values arrive only through
 * the constructor or by assigning the public fields.
 */
package com.dranodor.pay.bean;

import com.dranodor.pay.service.ExtendedSoapEnvelope;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class SmkOrderChargeIn extends AttributeContainer implements
		KvmSerializable {

	/**
	 * Boxed Integer, so a reply without this element leaves it null, and getProperty then returns
	 * null for index 0 (index 1 for settleAmt).
	 */
	public Integer goodsAmt;
	public Integer settleAmt;
	public String settleFormula;
	public String userId;
	public String chargedUserId;
	public String chargedUserName;
	public String chargedLoginName;
	public String chargedCardNo;

	public SmkOrderChargeIn() {
	}

	/**
	 * Null data leaves every field null, and non-null data that is not a SoapObject throws
	 * ClassCastException. A field is read only when soapObject.hasProperty is true for its name, and a value
	 * of any other type is skipped, so that field stays null.
	 */
	public SmkOrderChargeIn(Object data, ExtendedSoapEnvelope ext) {
		if (data != null) {
			SoapObject soapObject = (SoapObject) data;
			if (soapObject.hasProperty("goodsAmt")) {
				Object instance = soapObject.getProperty("goodsAmt");

				// The exact class match means a SoapPrimitive subclass falls through to the
				// Integer check, fails it, and is skipped.
				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						// Decimal text such as "120" becomes 120. Text like "12.5" throws
						// NumberFormatException, which escapes the constructor and leaves the
						// object unbuilt.
						this.goodsAmt = Integer.parseInt(soapPrimitive
								.toString());
					}
				} else if (instance != null
						&& instance instanceof Integer) {
					this.goodsAmt = (Integer) instance;
				}
			}

			if (soapObject.hasProperty("settleAmt")) {
				Object instance = soapObject.getProperty("settleAmt");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.settleAmt = Integer.parseInt(soapPrimitive
								.toString());
					}
				} else if (instance != null
						&& instance instanceof Integer) {
					this.settleAmt = (Integer) instance;
				}
			}

			// String fields take the primitive's text unchanged, with no trimming or parsing,
			// unlike the integer fields above.
			if (soapObject.hasProperty("settleFormula")) {
				Object instance = soapObject.getProperty("settleFormula");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.settleFormula = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.settleFormula = (String) instance;
				}
			}

			if (soapObject.hasProperty("userId")) {
				Object instance = soapObject.getProperty("userId");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.userId = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.userId = (String) instance;
				}
			}

			if (soapObject.hasProperty("chargedUserId")) {
				Object instance = soapObject.getProperty("chargedUserId");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.chargedUserId = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.chargedUserId = (String) instance;
				}
			}

			if (soapObject.hasProperty("chargedUserName")) {
				Object instance = soapObject.getProperty("chargedUserName");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.chargedUserName = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.chargedUserName = (String) instance;
				}
			}

			if (soapObject.hasProperty("chargedLoginName")) {
				Object instance = soapObject.getProperty("chargedLoginName");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.chargedLoginName = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.chargedLoginName = (String) instance;
				}
			}

			if (soapObject.hasProperty("chargedCardNo")) {
				Object instance = soapObject.getProperty("chargedCardNo");

				if (instance != null && instance.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive soapPrimitive = (SoapPrimitive) instance;
					if (soapPrimitive.toString() != null) {
						this.chargedCardNo = soapPrimitive.toString();
					}
				} else if (instance != null
						&& instance instanceof String) {
					this.chargedCardNo = (String) instance;
				}
			}

		}
	}

	/**
	 * Integer fields are returned as they are, so an unset goodsAmt or settleAmt comes back null.
	 * A null string is replaced by SoapPrimitive.NullSkip, and any other index returns null.
	 */
	@Override
	public Object getProperty(int index) {
		// The case order here fixes the wire order and must match the index-to-name mapping in
		// getPropertyInfo. Reordering one without the other would send values under the wrong
		// element names.
		switch (index) {
		case 0:
			return this.goodsAmt;
		case 1:
			return this.settleAmt;
		case 2:
			return (this.settleFormula != null) ? ((Object) (this.settleFormula))
					: SoapPrimitive.NullSkip;
		case 3:
			return (this.userId != null) ? ((Object) (this.userId))
					: SoapPrimitive.NullSkip;
		case 4:
			return (this.chargedUserId != null) ? ((Object) (this.chargedUserId))
					: SoapPrimitive.NullSkip;
		case 5:
			return (this.chargedUserName != null) ? ((Object) (this.chargedUserName))
					: SoapPrimitive.NullSkip;
		case 6:
			return (this.chargedLoginName != null) ? ((Object) (this.chargedLoginName))
					: SoapPrimitive.NullSkip;
		case 7:
			return (this.chargedCardNo != null) ? ((Object) (this.chargedCardNo))
					: SoapPrimitive.NullSkip;
		default:
			break;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This must equal the number of cases in getProperty and getPropertyInfo. A larger count
		// would make the serializer ask for indexes that return null with no name set.
		return 8;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties,
			PropertyInfo info) {
		// These are separate ifs and there is no fallback, so an index outside 0 to 7 leaves info
		// exactly as the caller passed it.
		if (index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "goodsAmt";
			info.namespace = "";
		}
		if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "settleAmt";
			info.namespace = "";
		}
		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "settleFormula";
			info.namespace = "";
		}
		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "userId";
			info.namespace = "";
		}
		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedUserId";
			info.namespace = "";
		}
		if (index == 5) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedUserName";
			info.namespace = "";
		}
		if (index == 6) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedLoginName";
			info.namespace = "";
		}
		if (index == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedCardNo";
			info.namespace = "";
		}
	}

	/**
	 * Left empty, so any deserializer that sets values by index has no effect, and only the
	 * constructor fills the fields.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

	@Override
	public String getInnerText() {
		// This bean carries no text content of its own, only the eight child properties.
		return null;
	}

	@Override
	public void setInnerText(String s) {
	}
}
