package com.dranodor.pay.service;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Helper {

	/**
	 * Scheme, host and port of the payment gateway (UnifiedBusinessGateway); every service URL is
	 * this plus its path. Points at this machine; a test may set it to its gateway's port.
	 */
	public static String GATEWAY_URL = "http://127.0.0.1:8089";

	/**
	 * The xsd:dateTime form the web service writes, without fraction or zone.
	 */
	public static SimpleDateFormat getDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
	}

	/**
	 * Parses a web service date; fraction and zone after the seconds are ignored. Null when the
	 * text is no such date.
	 */
	public static Object ConvertFromWebService(String text) {
		if (text == null || text.length() < 19) {
			return null;
		}
		try {
			return getDateFormat().parse(text.substring(0, 19));
		} catch (ParseException e) {
			return null;
		}
	}
}
