// Stand-in for the B4A runtime: a Panel, whose children can be walked and which can load a layout.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    public void Initialize(BA ba, String eventName) {
        setObject(new BALayout(ba.activity));
        setEvents(getObject(), ba, eventName);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutBuilder.loadLayout(getObject(), layoutName, ba);
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }
}
