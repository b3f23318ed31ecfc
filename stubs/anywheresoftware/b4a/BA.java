// Stand-in for the B4A runtime, which no registry serves: only the members this app calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/**
 * A module's process BA holds its subs (each static _name method is the sub of event name); an
 * activity BA, made with the process BA, raises its events there.
 */
public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static final Locale cul = Locale.US;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    private final BA processBA;
    private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
    private boolean paused;
    private Object sender;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.vg = vg;
        this.processBA = processBA == null ? this : processBA;
        activity = context instanceof Activity ? (Activity) context : null;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (processBA == null)
            applicationContext = context;
    }

    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    /** Runs the sub of this event with sender as Sender; while paused only allowDuringPause events run. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (processBA != this)
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        Method sub = htSubs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (paused && !allowDuringPause) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        this.sender = sender;
        try {
            return sub.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean allowDuringPause, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, allowDuringPause, event, false, params));
    }

    public boolean subExists(String sub) {
        return processBA.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        processBA.paused = value;
    }

    public Object getSender() {
        return processBA.sender;
    }

    /** The app has no hooks. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** The app has no shell. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** No screen of the app starts another for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }
}
