/*
 * Holds one HTTP POST request and its outcome. _initialize binds the job to a BA and records the
 * job name and the target to notify. _poststring stores the URL and body and hands the job to
 * httputils2service, which fills _response or _errormessage and _success before raising JobDone on
 * the target; _getstring then returns the response text.
 */
package com.telteno.blurazor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first one to initialize loads the sub table from the class,
     * and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.telteno.blurazor.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs _class_globals on each initialize, which resets every field before _initialize sets
        // the name and target.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _url = "";
public String _poststring = "";
public String _response = "";
public com.telteno.blurazor.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_url = "";
_poststring = "";
_response = "";
return "";
}
public String  _getstring() throws Exception{
if (true) return _response;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_url = _link;
_poststring = _text;
_httputils2service._submitjob(this);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
