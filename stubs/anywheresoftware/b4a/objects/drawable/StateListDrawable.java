// Stand-in for the B4A runtime: a drawable per view state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

public class StateListDrawable {
    private android.graphics.drawable.StateListDrawable drawable;

    public void Initialize() {
        drawable = new android.graphics.drawable.StateListDrawable();
    }

    public void AddState(int state, Drawable d) {
        drawable.addState(new int[] {state}, d);
    }

    public Drawable getObject() {
        return drawable;
    }
}
