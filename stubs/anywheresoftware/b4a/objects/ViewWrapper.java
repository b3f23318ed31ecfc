// Stand-in for the B4A runtime: a view's place and size are its AbsoluteLayout params.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

/**
 * Wraps one view, whose place and size are read and written through its AbsoluteLayout params,
 * with each setter requesting layout; setEvents forwards clicks, and touches on view groups, to
 * lower-cased event subs.
 */
public class ViewWrapper<T extends View> {
    public static int lastId;
    private T view;

    public T getObject() {
        return view;
    }

    public void setObject(T view) {
        this.view = view;
    }

    /** Raises eventName_click, and a panel's eventName_touch(action, x, y), where the sub exists. */
    public static void setEvents(View v, final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        if (ba.subExists(event + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(x, event + "_click"));
        if (v instanceof android.view.ViewGroup && ba.subExists(event + "_touch"))
            v.setOnTouchListener((x, e) -> {
                ba.raiseEvent(x, event + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            });
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        params().x = left;
        view.requestLayout();
    }

    public int getTop() {
        return params().y;
    }

    public void setTop(int top) {
        params().y = top;
        view.requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        view.requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        view.requestLayout();
    }

    public Object getTag() {
        return view.getTag();
    }

    public void setTag(Object tag) {
        view.setTag(tag);
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackground(Drawable background) {
        view.setBackground(background);
    }
}
