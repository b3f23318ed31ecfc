// Stand-in for the B4A runtime's Phone library: the screen orientation (0 landscape, 1 portrait).
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
    public void SetScreenOrientation(BA ba, int orientation) {
        ba.sharedProcessBA.activityBA.get().activity.setRequestedOrientation(orientation);
    }
}
