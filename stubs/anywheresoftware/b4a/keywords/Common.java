// Stand-in for the B4A runtime: the keywords that the app's code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1;
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static final anywheresoftware.b4a.objects.streams.File File = null;

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    /** Starts the screen whose class the module's getObject() gives, from the module's current screen. */
    public static void StartActivity(BA ba, Object activity) {
        Activity current = ba.sharedProcessBA.activityBA.get().activity;
        // Only a Class is accepted here. B4A's StartActivity also takes a module name as a string,
        // or an Intent.
        current.startActivity(new Intent(current, (Class<?>) activity));
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    /** A percentage of the screen's height. */
    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * ba.vg.getHeight());
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }
}
