/*
 * Runs a command string as root by writing it to a cache file that a small runner script pipes
 * into su, collecting stdout and stderr into two shared buffers. _initialize must be called first:
 * it builds the BA context once and triggers _class_globals, which creates the buffers that
 * _runshellcommand reuses on each call.
 */
package com.sytetix.munichanger;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class nso extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the first instance fills it through loadHtSubs and later instances reuse that
     * map.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.sytetix.munichanger.nso");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection, otherwise through raiseEvent2;
        // either path creates the two buffers.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", nso.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.keywords.StringBuilderWrapper _stdoutbuffer = null;
public anywheresoftware.b4a.keywords.StringBuilderWrapper _stderrbuffer = null;
public com.sytetix.munichanger.main _main = null;
public com.sytetix.munichanger.starter _starter = null;
public String  _class_globals() throws Exception{
_stdoutbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_stderrbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
// Writes a runner script that feeds the command file to su, runs it through sh,
// logs the trimmed output and error streams and returns the exit code.
public int  _runshellcommand(String _command) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
String _rname = "";
String _comname = "";
int _r = 0;
_p = new anywheresoftware.b4a.phone.Phone();
_rname = __c.File.Combine(__c.File.getDirInternalCache(),"runner");
_comname = __c.File.Combine(__c.File.getDirInternalCache(),"command");
// The runner only contains su with its stdin redirected from the command file, so the command text
// is never passed as an argument.
__c.File.WriteString(__c.File.getDirInternalCache(),"runner","su < "+_comname);
// The trailing exit closes the su session after the command so the sh process can finish and
// report a code.
__c.File.WriteString(__c.File.getDirInternalCache(),"command",_command+"\n"+"exit");
// Re-initializing clears text left by an earlier call before the buffers are handed to Shell.
_stdoutbuffer.Initialize();
_stderrbuffer.Initialize();
_r = _p.Shell("sh",new String[]{_rname},_stdoutbuffer.getObject(),_stderrbuffer.getObject());
// Output that trims to empty is still logged, as an empty message.
if ((_stdoutbuffer.ToString().trim()).equals("")) { 
__c.LogImpl("31114128","",0);
 }else {
__c.LogImpl("31114130",_stdoutbuffer.ToString().trim(),0);
 };
if ((_stderrbuffer.ToString().trim()).equals("")) { 
__c.LogImpl("31114134","",0);
 }else {
__c.LogImpl("31114136",_stderrbuffer.ToString().trim(),0);
 };
return _r;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched by name: the sender is recorded and SubNotFound is returned for every call.
return BA.SubDelegator.SubNotFound;
}
}
