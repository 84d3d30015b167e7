/*
 * Holds shared constants for the app: single-character separators, date patterns for display and
 * for data exchange, and two network timeout values.
 */
package com.jalbevik.base.util;

public class Constants {
   
	public static String SLASH = "/";
	
	public static String BRACKET_OPEN = "(";
	public static String BRACKET_CLOSE = ")";
	public static String DASH = "-";
	public static String UNDER_LINE = "_";
	public static String HASH = "#";
	public static String COLON = ":";

    //Date Format Constants
    public static final String DATE_DISPLAY_FORMAT = "dd/MM/yyyy";
    /**
     * HH is the 24-hour clock hour, so an afternoon time reads 14:05 rather than 02:05.
     */
    public static final String DATE_DISPLAY_FORMAT_3 = "HH:mm dd/MM/yyyy";
    public static final String DATE_DISPLAY_FORMAT_1 = "dd-MM-yyyy";
    public static final String DATE_DISPLAY_FORMAT_2 = "dd-MM-yyyy HH:mm:ss";
    public static final String DATE_DISPLAY_FORMAT_4 = "dd";
    public static final String DATE_DISPLAY_FORMAT_5 = "dd/MM";
    /**
     * The year-first data patterns sort correctly as plain strings, unlike the day-first display
     * patterns.
     */
    public static final String DATE_DATA_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_DATA_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String SPACE = " ";
    public static final String COMMA = ",";
    public static final String BLANK = "";
    
	// Networking constants
	public static final int NETWORK_CONNECT_TIME_OUT = 30;
	public static final int NETWORK_READ_OUT = 30;
}
