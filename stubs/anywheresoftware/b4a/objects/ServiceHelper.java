// Stand-in for the B4A runtime's service helper: the activity goes on once the starter service runs.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        private static Object startedIn;
        private static Runnable waiting;

        // true when the starter already runs; else it is started and runs onStarted once created
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable onStarted, boolean isService) {
            if (startedIn == activity.getApplication())
                return true;
            waiting = onStarted;
            try {
                activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            return false;
        }

        // the starter runs now in this application's process
        public static void starterCreated(Service starter) {
            startedIn = starter.getApplication();
            if (waiting != null)
                BA.handler.post(waiting);
            waiting = null;
        }
    }
}
