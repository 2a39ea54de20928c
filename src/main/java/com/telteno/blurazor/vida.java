package com.telteno.blurazor;

/** Only what main calls of this module: its current instance and its process globals. */
public class vida {
public static vida mostCurrent;
/**
 * Holds no globals, so there is nothing to set here.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
