package com.util;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * Date utility used for date/time formats.
 * 
 */
public class DateUtil {

	/**
	 * Returns the date as "MMM d yyyy" (e.g. "Jul 29 2005"), ignoring the
	 * time fields.
	 * 
	 * @param dt
	 *            The date which you want to get in the above format
	 * @return A String containing the date in the above format
	 */
	public static String getMMMDDYYYY(java.util.Date dt) {

		// A null date throws NullPointerException.
		Timestamp ts = new Timestamp(dt.getTime());
		return getMMMDDYYYYForm(ts);
	}

	public static String getMMMDDYYYYForm(Timestamp ts) {
		// Month abbreviations keyed by Calendar month index
		Hashtable ht = new Hashtable();
		ht.put(new Integer("0"), "Jan");
		ht.put(new Integer("1"), "Feb");
		ht.put(new Integer("2"), "Mar");
		ht.put(new Integer("3"), "Apr");
		ht.put(new Integer("4"), "May");
		ht.put(new Integer("5"), "Jun");
		ht.put(new Integer("6"), "Jul");
		ht.put(new Integer("7"), "Aug");
		ht.put(new Integer("8"), "Sep");
		ht.put(new Integer("9"), "Oct");
		ht.put(new Integer("10"), "Nov");
		ht.put(new Integer("11"), "Dec");
		Calendar cal = getCalendar(ts);
		// Calendar months run from 0 to 11, matching the table keys. The day is not zero-padded.
		// For example, July 5 2005 gives "Jul 5 2005".
		String sDD = ht.get(new Integer(cal.get(Calendar.MONTH))) + " "
				+ cal.get(Calendar.DAY_OF_MONTH) + " " + cal.get(Calendar.YEAR);
		return sDD;
	}

	public static Calendar getCalendar(Timestamp ts) {
		// Uses the default time zone, so the day shown depends on the server zone.
		Calendar cal = Calendar.getInstance();

		// Set the calendar to the given day with the time cleared to midnight
		cal.setTime(new Date(ts.getTime()));
		cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
				.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
		return cal;
	}
}
