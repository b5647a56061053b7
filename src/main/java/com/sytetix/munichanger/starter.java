package com.sytetix.munichanger;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.objects.ServiceHelper;

// The starter service: started before main goes on to its layout.
public class starter extends Service {
public static String  _process_globals() throws Exception{
return "";
}

@Override
public void onCreate() {
    super.onCreate();
    ServiceHelper.StarterHelper.starterCreated(this);
}

@Override
public IBinder onBind(Intent intent) {
    return null;
}
}
