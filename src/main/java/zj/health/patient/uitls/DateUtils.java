/*
 * Formats and parses dates in the yyyy-MM-dd pattern through one shared SimpleDateFormat. It also
 * maps day numbers 1 to 7 to localized week-day names from string resources.
 */
package zj.health.patient.uitls;

import com.lanrelor.hangzhou.pt.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zj.health.patient.AppContext;

public final class DateUtils {
	public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	public static String format(Date date, SimpleDateFormat dateFormat){
		return dateFormat.format(date);
	}
	public static String formatDate(Date date){
		return format(date, DATE_FORMAT);
	}
	/**
	 * Returns null when the text does not parse, after printing the stack trace, so callers must
	 * check for null.
	 */
	public static Date parseDate(String strDate){
		Date date = null;
		try {
			date = DATE_FORMAT.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;
	}
	
	/**
	 * Text that is not an integer falls back to day 1, so "abc" gives week_1. An integer outside 1
	 * to 7, such as "8" or "0", matches no case and yields null.
	 */
	public static String getWeekName(String strDay){
		int day;
		try {
			day = Integer.parseInt(strDay);
		} catch (Exception e) {
			day = 1;
		}
		switch (day) {
		case 1:
			return AppContext.getInstance().getString(R.string.week_1);
		case 2:
			return AppContext.getInstance().getString(R.string.week_2);
		case 3:
			return AppContext.getInstance().getString(R.string.week_3);
		case 4:
			return AppContext.getInstance().getString(R.string.week_4);
		case 5:
			return AppContext.getInstance().getString(R.string.week_5);
		case 6:
			return AppContext.getInstance().getString(R.string.week_6);
		case 7:
			return AppContext.getInstance().getString(R.string.week_7);
		}
		return null;
	}
	
}
