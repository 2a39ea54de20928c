/*
 * Runs httpjob requests off the main thread. _submitjob starts a thread that posts the job's body
 * as UTF-8 text with the shared _timeout, then writes the response text or the error into the job.
 * It then posts _completejob to the main handler, which sets _success and raises JobDone on the
 * job's target. _process_globals must run first, or both timeouts stay 0, which HttpURLConnection
 * treats as no limit.
 */
package com.telteno.blurazor;

import anywheresoftware.b4a.BA;

public class httputils2service {
private static httputils2service mostCurrent = new httputils2service();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
 
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _timeout = 0;
public static String  _process_globals() throws Exception{
_timeout = (int) (30000);
return "";
}
public static String  _submitjob(final com.telteno.blurazor.httpjob _job) throws Exception{
 // the request runs on its own thread; its answer comes back to the main thread in _completejob
new Thread(new Runnable() {
public void run() {
boolean _success = false;
try {
java.net.HttpURLConnection _hc = (java.net.HttpURLConnection) new java.net.URL(_job._url).openConnection();
_hc.setConnectTimeout(_timeout);
_hc.setReadTimeout(_timeout);
_hc.setDoOutput(true);
_hc.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
_hc.getOutputStream().write(_job._poststring.getBytes("UTF-8"));
// Only 200 counts as success. Any other code, say 404, reads the error stream and stores "404 "
// plus that text in _errormessage.
_success = _hc.getResponseCode() == 200;
java.io.InputStream _in = _success ? _hc.getInputStream() : _hc.getErrorStream();
String _text = _in == null ? "" : new String(_in.readAllBytes(), "UTF-8");
if (_success) { _job._response = _text; } else { _job._errormessage = _hc.getResponseCode() + " " + _text; }
} catch (Exception e) {
// On any exception, such as a refused connection, _success stays false and the exception text
// becomes the error message.
_job._errormessage = String.valueOf(e);
}
// Copied into a final local so the posted Runnable can read it on the main thread.
final boolean _result = _success;
BA.handler.post(new Runnable() {
public void run() {
try {
_completejob(_job, _result);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
}).start();
return "";
}
public static String  _completejob(com.telteno.blurazor.httpjob _job,boolean _success) throws Exception{
_job._success = _success;
anywheresoftware.b4a.keywords.Common.CallSubNew2(_job.getBA(),_job._target,"JobDone",(Object)(_job));
return "";
}
}
