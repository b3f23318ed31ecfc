// Stand-in for the B4A runtime: a screen's Activity object.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutBuilder.loadLayout(this.ba.vg, layoutName, ba);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** The app has no shell (BA.isShellModeRuntimeCheck is false), so this is never reached. */
    public void reinitializeForShell(BA ba, String eventName) {
    }
}
