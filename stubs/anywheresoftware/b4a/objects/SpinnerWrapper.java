// Stand-in for the B4A runtime's Spinner.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private ArrayAdapter<Object> adapter;
    private int textColor, dropdownTextColor;
    private float textSize = 14;

    public void Initialize(BA ba, String eventName) {
        // The event name is ignored here, so this stub raises no ItemClick event, unlike B4A's
        // Spinner.
        innerInitialize(ba, "", new Spinner(ba.context));
        adapter = new ArrayAdapter<Object>(ba.context, android.R.layout.simple_spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return style(super.getView(position, convertView, parent), textColor);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return style(super.getDropDownView(position, convertView, parent), dropdownTextColor);
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);
    }

    private View style(View item, int color) {
        ((TextView) item).setTextColor(color);
        ((TextView) item).setTextSize(textSize);
        return item;
    }

    public void AddAll(List<Object> items) {
        adapter.addAll(items);
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setDropdownTextColor(int color) {
        dropdownTextColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public String getSelectedItem() {
        return String.valueOf(view.getSelectedItem());
    }

    public int getSelectedIndex() {
        return view.getSelectedItemPosition();
    }
}
