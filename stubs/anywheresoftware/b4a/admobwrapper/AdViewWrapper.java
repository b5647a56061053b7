// Stand-in for the AdMob banner (an ad service): a plain placeholder view that loads no ad.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";
    private TextView view;

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        view = new TextView(ba.context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
    }

    public void LoadAd() {
    }

    public TextView getObject() {
        return view;
    }
}
