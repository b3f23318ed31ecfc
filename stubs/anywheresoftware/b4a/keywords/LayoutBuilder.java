// Stand-in for the B4A runtime: loads a layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static double scaleRate;
    private static DisplayMetrics metrics;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw;

        ViewWrapperAndAnchor(ViewWrapper<View> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales places and sizes by 1 + rate * (f - 1), f the screen's diagonal over a 320 x 480 dip phone's. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = Math.hypot(metrics.widthPixels, metrics.heightPixels) / metrics.density / Math.hypot(320, 480);
        double s = 1 + scaleRate * (f - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * s));
            v.vw.setTop((int) (v.vw.getTop() * s));
            v.vw.setWidth((int) (v.vw.getWidth() * s));
            v.vw.setHeight((int) (v.vw.getHeight() * s));
        }
    }

    /**
     * Inflates res/layout/name.xml into parent. Each view named n (its id) goes to the module's
     * field _n and raises the events of its android:onClick name, else of n; then the layout's
     * designer script places the views.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
        Context context = ba.activity;
        metrics = context.getResources().getDisplayMetrics();
        final HashMap<Integer, String> eventNames = new HashMap<Integer, String>();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View p, String n, Context c, AttributeSet attrs) {
                return onCreateView(n, c, attrs);
            }

            public View onCreateView(String n, Context c, AttributeSet attrs) {
                eventNames.put(attrs.getAttributeResourceValue(ANDROID, "id", 0), attrs.getAttributeValue(ANDROID, "onClick"));
                return null;
            }
        });
        int first = parent.getChildCount();
        // Inflates an XML file from res/layout. B4A's LoadLayout reads the designer's .bal file
        // from the app's assets instead.
        inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        java.util.ArrayList<View> all = new java.util.ArrayList<View>();
        for (int i = first; i < parent.getChildCount(); i++)
            all.add(parent.getChildAt(i));
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof ViewGroup)
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++)
                    all.add(((ViewGroup) v).getChildAt(c));
            if (v.getId() == View.NO_ID)
                continue;
            String n = context.getResources().getResourceEntryName(v.getId());
            String event = eventNames.get(v.getId());
            ViewWrapper.setEvents(v, ba, event == null ? n : event);
            ViewWrapper<View> vw = new ViewWrapper<View>();
            vw.setObject(v);
            views.put(n, new ViewWrapperAndAnchor(vw));
            try {
                Field f = ba.activity.getClass().getField("_" + n);
                ViewWrapper w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(v);
                f.set(Modifier.isStatic(f.getModifiers()) ? null : ba.activity, w);
            } catch (NoSuchFieldException e) {
                // the module does not bind this view
            }
        }
        Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, parent.getLayoutParams().width, parent.getLayoutParams().height, metrics.density);
    }
}
