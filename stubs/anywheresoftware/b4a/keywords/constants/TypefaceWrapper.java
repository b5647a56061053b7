// Stand-in for the B4A runtime's Typeface object.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
    private Typeface typeface;

    public void setObject(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getObject() {
        return typeface;
    }

    // a name that no asset holds gives the default typeface
    public Typeface LoadFromAssets(String name) {
        try {
            BA.applicationContext.getAssets().open(name).close();
            return Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }
}
