package com.dranodor.pay.bean;

import com.dranodor.pay.service.ExtendedSoapEnvelope;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Maps a charge order to 13 indexed properties, 0 to 12. Each field's index must agree between
 * getProperty and getPropertyInfo, and getPropertyCount must stay the highest index plus one.
 */
public class SmkChargeOrderInfo extends AttributeContainer implements org.ksoap2.serialization.KvmSerializable {
	public String businessTagName = null;

	/**
	 * Starts at 0, so an order whose data leaves this value out looks the same as one that sent 0.
	 * goodsAmt and settleAmt behave the same way.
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

	public SmkChargeOrderInfo() {
	}

	/**
	 * A null source leaves every default in place. A source that is not a SoapObject throws
	 * ClassCastException at the cast. A field whose block is skipped keeps its initial value.
	 */
	public SmkChargeOrderInfo(Object source, ExtendedSoapEnvelope __envelope) {
		if (source != null) {

			org.ksoap2.serialization.SoapObject soapObject = (org.ksoap2.serialization.SoapObject) source;

			if (soapObject.b("businessTagName")) {
				Object o = soapObject.a("businessTagName");
				if (o != null) {
					// This is an exact class match. A subclass of SoapPrimitive fails it and, not
					// being a String, is ignored.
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

			if (soapObject.b("orderState")) {
				Object o = soapObject.a("orderState");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							// parseInt throws NumberFormatException on text such as "12.5", " 3"
							// or anything above 2147483647. The whole constructor then fails
							// instead of leaving the field at 0.
							orderState = Integer.parseInt(primitive.toString());
						}

					} else if (o instanceof Integer) {
						// A value of any other type, such as a Long, is dropped and orderState
						// stays 0.
						orderState = (Integer) o;
					}
				}
			}
			;

			if (soapObject.b("issuedTime")) {
				Object o = soapObject.a("issuedTime");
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

			if (soapObject.b("payTime")) {
				Object o = soapObject.a("payTime");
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

			if (soapObject.b("closeTime")) {
				Object o = soapObject.a("closeTime");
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

			if (soapObject.b("goodsAmt")) {
				Object o = soapObject.a("goodsAmt");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							goodsAmt = Integer.parseInt(primitive.toString());
						}

					} else if (o instanceof Integer) {
						goodsAmt = (Integer) o;
					}
				}
			}
			;

			if (soapObject.b("settleAmt")) {
				Object o = soapObject.a("settleAmt");
				if (o != null) {
					if (o.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive primitive = (SoapPrimitive) o;
						if (primitive.toString() != null) {
							settleAmt = Integer.parseInt(primitive.toString());
						}
					} else if (o instanceof Integer) {
						settleAmt = (Integer) o;
					}
				}
			}
			;

			if (soapObject.b("settleFormula")) {
				Object o = soapObject.a("settleFormula");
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

			if (soapObject.b("debitSeq")) {
				Object o = soapObject.a("debitSeq");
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

			if (soapObject.b("chargedUserId")) {
				Object o = soapObject.a("chargedUserId");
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

			if (soapObject.b("chargedUserName")) {
				Object o = soapObject.a("chargedUserName");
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

			if (soapObject.b("chargedLoginName")) {
				Object o = soapObject.a("chargedLoginName");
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

			if (soapObject.b("chargedCardNo")) {
				Object o = soapObject.a("chargedCardNo");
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

	@Override
	public Object getProperty(int index) {

		// The index order is 0 businessTagName, 1 orderState, 2 to 4 the three times, 5 goodsAmt,
		// 6 settleAmt, 7 settleFormula, 8 debitSeq and 9 to 12 the charged user fields. Null
		// strings are replaced by SoapPrimitive.d. The Integer fields are returned as they stand,
		// so a null assigned to one of those public fields passes through. Any index outside 0 to
		// 12 gives null.
		return index == 0 ? (businessTagName != null ? businessTagName : SoapPrimitive.d)
				: index == 1 ? orderState
						: index == 2 ? (issuedTime != null ? issuedTime : SoapPrimitive.d) : index == 3
								? (payTime != null ? payTime : SoapPrimitive.d)
								: index == 4 ? (closeTime != null ? closeTime : SoapPrimitive.d)
										: index == 5 ? goodsAmt
												: index == 6 ? settleAmt
														: index == 7
																? (settleFormula != null ? settleFormula
																		: SoapPrimitive.d)
																: index == 8 ? (debitSeq != null ? debitSeq
																		: SoapPrimitive.d)
																		: index == 9
																				? (chargedUserId != null
																						? chargedUserId
																						: SoapPrimitive.d)
																				: index == 10
																						? (chargedUserName != null
																								? chargedUserName
																								: SoapPrimitive.d)
																						: index == 11
																								? (chargedLoginName != null
																										? chargedLoginName
																										: SoapPrimitive.d)
																								: index == 12
																										? (chargedCardNo != null
																												? chargedCardNo
																												: SoapPrimitive.d)
																										: null;
	}

	@Override
	public int getPropertyCount() {
		return 13;
	}

	/**
	 * Values passed here are discarded. The object is filled only by the constructor or by
	 * assigning its public fields.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each block writes to info only when its index matches, so an index outside 0 to 12
		// leaves info unchanged. The PropertyInfo.c entries are exactly the three Integer fields.
		if (index == 0) {
			info.l = PropertyInfo.b;
			info.h = "businessTagName";
			info.i = "";
		}
		;

		if (index == 1) {
			info.l = PropertyInfo.c;
			info.h = "orderState";
			info.i = "";
		}
		;

		if (index == 2) {
			info.l = PropertyInfo.b;
			info.h = "issuedTime";
			info.i = "";
		}
		;

		if (index == 3) {
			info.l = PropertyInfo.b;
			info.h = "payTime";
			info.i = "";
		}
		;

		if (index == 4) {
			info.l = PropertyInfo.b;
			info.h = "closeTime";
			info.i = "";
		}
		;

		if (index == 5) {
			info.l = PropertyInfo.c;
			info.h = "goodsAmt";
			info.i = "";
		}
		;

		if (index == 6) {
			info.l = PropertyInfo.c;
			info.h = "settleAmt";
			info.i = "";
		}
		;

		if (index == 7) {
			info.l = PropertyInfo.b;
			info.h = "settleFormula";
			info.i = "";
		}
		;

		if (index == 8) {
			info.l = PropertyInfo.b;
			info.h = "debitSeq";
			info.i = "";
		}
		;

		if (index == 9) {
			info.l = PropertyInfo.b;
			info.h = "chargedUserId";
			info.i = "";
		}
		;

		if (index == 10) {
			info.l = PropertyInfo.b;
			info.h = "chargedUserName";
			info.i = "";
		}
		;

		if (index == 11) {
			info.l = PropertyInfo.b;
			info.h = "chargedLoginName";
			info.i = "";
		}
		;

		if (index == 12) {
			info.l = PropertyInfo.b;
			info.h = "chargedCardNo";
			info.i = "";
		}
		;
	}

	@Override
	public String getInnerText() {
		// No inner text is held, and setInnerText discards its argument.
		return null;
	}

	@Override
	public void setInnerText(String innerText) {
	}
}
