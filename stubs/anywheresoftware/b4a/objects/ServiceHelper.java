// Stand-in for the B4A runtime: the app has no starter service, so a screen always goes on by itself.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean something) {
            return true;
        }
    }
}
