/*
 * Maps a charge-order record between a ksoap2 SoapObject and thirteen public fields. Ten of the
 * fields are strings and three (orderState, goodsAmt, settleAmt) are Integer values parsed from
 * text. The constructor reads a decoded SoapObject by property name and copies each value it finds
 * into the matching field. getPropertyCount, getProperty and getPropertyInfo expose the same
 * thirteen fields by index so the ksoap2 serializer can write them out. The constructor matches by
 * name, so its block order is free, but the three index methods share one fixed order and must
 * change together whenever a field is added, removed or moved.
 */
package com.dranodor.pay.bean;

import com.dranodor.pay.service.ExtendedSoapEnvelope;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

public class SmkChargeOrderInfo extends AttributeContainer implements org.ksoap2.serialization.KvmSerializable {
	public String businessTagName = null;

	/**
	 * Starts at 0 rather than null, so a reply that lacks orderState reads as 0; goodsAmt and
	 * settleAmt default the same way.
	 */
	public Integer orderState = 0;

	public String issuedTime = null;

	public String payTime = null;

	public String closeTime = null;

	public Integer goodsAmt = 0;

	public Integer settleAmt = 0;

	public String settleFormula = null;

	public String debitSeq = null;

	public String chargedUserId = null;

	public String chargedUserName = null;

	public String chargedLoginName = null;

	public String chargedCardNo = null;

	/**
	 * Leaves every field at its declared default, for building an instance in code before it is
	 * serialized.
	 */
	public SmkChargeOrderInfo() {
	}

	/**
	 * A null source leaves all defaults in place. Any other source must be a SoapObject or the
	 * cast throws ClassCastException, and the envelope argument is never read. A property that is
	 * absent, or present with a null value, leaves its field at the default.
	 */
	public SmkChargeOrderInfo(Object source, ExtendedSoapEnvelope __envelope) {
		if (source != null) {

			org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) source;

			// A value is copied only when its class is exactly SoapPrimitive or it is already a
			// String. Anything else, such as a nested SoapObject, is passed over and the field
			// keeps its default. The same test repeats in every block below.
			if (soapObject.hasProperty("businessTagName")) {
				Object o = soapObject.getProperty("businessTagName");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							businessTagName = primitive.toString();
						}
					} else if (o instanceof String) {
						businessTagName = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("orderState")) {
				Object o = soapObject.getProperty("orderState");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							// Parses signed decimal text, for example "3" gives 3. Text such as
							// "3.0" or " 3" makes Integer.parseInt throw NumberFormatException,
							// which leaves the constructor before the later fields are read.
							orderState = Integer.parseInt(primitive.toString());
						}

					} else if (o instanceof Integer) {
						// Used only when the value is already an Integer. A Long or String at this
						// point matches neither branch and orderState stays 0.
						orderState = (Integer) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("issuedTime")) {
				Object o = soapObject.getProperty("issuedTime");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							issuedTime = primitive.toString();
						}
					} else if (o instanceof String) {
						issuedTime = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("payTime")) {
				Object o = soapObject.getProperty("payTime");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							payTime = primitive.toString();
						}
					} else if (o instanceof String) {
						payTime = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("closeTime")) {
				Object o = soapObject.getProperty("closeTime");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							closeTime = primitive.toString();
						}
					} else if (o instanceof String) {
						closeTime = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("goodsAmt")) {
				Object o = soapObject.getProperty("goodsAmt");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							// Same parsing as orderState. A value beyond the int range, such as
							// "3000000000", also throws NumberFormatException.
							goodsAmt = Integer.parseInt(primitive.toString());
						}

					} else if (o instanceof Integer) {
						goodsAmt = (Integer) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("settleAmt")) {
				Object o = soapObject.getProperty("settleAmt");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							// Note that settleFormula is read after this line, so a parse failure
							// here also leaves settleFormula and every charged field unset.
							settleAmt = Integer.parseInt(primitive.toString());
						}
					} else if (o instanceof Integer) {
						settleAmt = (Integer) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("settleFormula")) {
				Object o = soapObject.getProperty("settleFormula");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							settleFormula = primitive.toString();
						}
					} else if (o instanceof String) {
						settleFormula = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("debitSeq")) {
				Object o = soapObject.getProperty("debitSeq");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							debitSeq = primitive.toString();
						}
					} else if (o instanceof String) {
						debitSeq = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("chargedUserId")) {
				Object o = soapObject.getProperty("chargedUserId");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							chargedUserId = primitive.toString();
						}
					} else if (o instanceof String) {
						chargedUserId = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("chargedUserName")) {
				Object o = soapObject.getProperty("chargedUserName");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							chargedUserName = primitive.toString();
						}
					} else if (o instanceof String) {
						chargedUserName = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("chargedLoginName")) {
				Object o = soapObject.getProperty("chargedLoginName");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							chargedLoginName = primitive.toString();
						}
					} else if (o instanceof String) {
						chargedLoginName = (String) o;
					}
				}
			}
			;

			if (soapObject.hasProperty("chargedCardNo")) {
				Object o = soapObject.getProperty("chargedCardNo");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							chargedCardNo = primitive.toString();
						}
					} else if (o instanceof String) {
						chargedCardNo = (String) o;
					}
				}
			}
			;

		}
	}

	/**
	 * The ksoap2 writer calls this once for each index below getPropertyCount.
	 * SoapPrimitive.NullSkip tells it to omit the element, so a null string field produces no
	 * element at all.
	 */
	@Override
	public Object getProperty(int index) {

		// The index order is 0 businessTagName, 1 orderState, 2 to 4 the three times, 5 goodsAmt,
		// 6 settleAmt, 7 settleFormula, 8 debitSeq and 9 to 12 the charged user fields. Null
		// strings are replaced by SoapPrimitive.NullSkip. The Integer fields are returned as they stand,
		// so a null assigned to one of those public fields passes through. Any index outside 0 to
		// 12 gives null.
		return index == 0 ? (businessTagName != null ? businessTagName : SoapPrimitive.NullSkip)
				: index == 1 ? orderState
						: index == 2 ? (issuedTime != null ? issuedTime : SoapPrimitive.NullSkip) : index == 3
								? (payTime != null ? payTime : SoapPrimitive.NullSkip)
								: index == 4 ? (closeTime != null ? closeTime : SoapPrimitive.NullSkip)
										: index == 5 ? goodsAmt
												: index == 6 ? settleAmt
														: index == 7
																? (settleFormula != null ? settleFormula
																		: SoapPrimitive.NullSkip)
																: index == 8 ? (debitSeq != null ? debitSeq
																		: SoapPrimitive.NullSkip)
																		: index == 9
																				? (chargedUserId != null
																						? chargedUserId
																						: SoapPrimitive.NullSkip)
																				: index == 10
																						? (chargedUserName != null
																								? chargedUserName
																								: SoapPrimitive.NullSkip)
																						: index == 11
																								? (chargedLoginName != null
																										? chargedLoginName
																										: SoapPrimitive.NullSkip)
																								: index == 12
																										? (chargedCardNo != null
																												? chargedCardNo
																												: SoapPrimitive.NullSkip)
																										: null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of indexes handled by getProperty and getPropertyInfo. A larger
		// count would request index 13 and receive null, and a smaller one would never request
		// chargedCardNo at index 12.
		return 13;
	}

	@Override
	public void setProperty(int index, Object value) {
	}

	/**
	 * Supplies the element name and declared type that the serializer pairs with getProperty's
	 * value at the same index. The names match those the constructor looks up, so requests and
	 * replies use one set of names.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each block writes to info only when its index matches, so an index outside 0 to 12
		// leaves info unchanged. The PropertyInfo.INTEGER_CLASS entries are exactly the three Integer fields.
		if (index == 0) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "businessTagName";
			info.namespace = "";
		}
		;

		if (index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "orderState";
			info.namespace = "";
		}
		;

		if (index == 2) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "issuedTime";
			info.namespace = "";
		}
		;

		if (index == 3) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "payTime";
			info.namespace = "";
		}
		;

		if (index == 4) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "closeTime";
			info.namespace = "";
		}
		;

		if (index == 5) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "goodsAmt";
			info.namespace = "";
		}
		;

		if (index == 6) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "settleAmt";
			info.namespace = "";
		}
		;

		if (index == 7) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "settleFormula";
			info.namespace = "";
		}
		;

		if (index == 8) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "debitSeq";
			info.namespace = "";
		}
		;

		if (index == 9) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedUserId";
			info.namespace = "";
		}
		;

		if (index == 10) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedUserName";
			info.namespace = "";
		}
		;

		if (index == 11) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedLoginName";
			info.namespace = "";
		}
		;

		if (index == 12) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chargedCardNo";
			info.namespace = "";
		}
		;
	}

	@Override
	public String getInnerText() {
		return null;
	}

	@Override
	public void setInnerText(String innerText) {
	}
}
