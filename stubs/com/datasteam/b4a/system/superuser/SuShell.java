// Stand-in for the root shell library. The phone's root is a device: this machine is no phone.
// Acquire answers as the phone's user would from a setting: granted when the system property su.granted
// is "true", refused otherwise. SuProcess.Execute keeps each command, in order, in `commands` and runs
// none of them here (no mount, font overwrite or reboot ever runs on this machine); after each
// command it raises <eventName>_command(output, errors) with what it has: nothing ran, so empty output
// and no errors. WaitForCompletion returns at once, the command being done.
package com.datasteam.b4a.system.superuser;

import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.BA;

public class SuShell {
    public SuProcess Acquire(BA ba, String eventName) {
        SuProcess process = new SuProcess();
        process.ba = ba;
        process.event = eventName.toLowerCase(BA.cul) + "_command";
        process.acquired = Boolean.getBoolean("su.granted");
        return process;
    }

    public static class SuProcess {
        public final List<String> commands = new ArrayList<String>();
        private BA ba;
        private String event;
        private boolean acquired;

        public boolean getAcquired() {
            return acquired;
        }

        public void Execute(String command) {
            commands.add(command);
            ba.raiseEvent(this, event, "", new String[0]);
        }

        public void WaitForCompletion() {
        }
    }
}
