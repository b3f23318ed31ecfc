/*
 * Runs the launch screen, where the user types the PC's address and taps connect to reach inicio.
 * It also holds the state every screen shares: the UDP socket, the server port, and the one run
 * per process of each module's process globals. Its lifecycle matches the other screens. A 5 ms
 * poll waits for the root to be measured, then afterFirstLayout runs the globals and raises
 * activity_create, which loads the main layout.
 */
package wifi.mouse.control;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. Being static, it resets only when the process starts again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Each screen class keeps its own static processBA, built by its first onCreate.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "wifi.mouse.control", "wifi.mouse.control.main");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "wifi.mouse.control", "wifi.mouse.control.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
    }
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // activityBA is null before the first layout. A resume at that point leaves events paused
        // until afterFirstLayout unpauses them.
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return main.class;
	}
    // Runs each module's process globals once per process, whichever screen starts first.
    public static void initializeProcessGlobals() {
        if (processGlobalsRun == false) {
            // The flag is set before the calls, so a module that throws is not run again. Its
            // exception leaves as a RuntimeException while the flag stays true.
            processGlobalsRun = true;
            try {
                // All six run before the first activity_create of media, mouse or presentation. So
                // _udpsocket already exists when those screens test IsInitialized on it.
                main._process_globals();
                inicio._process_globals();
                keyboard._process_globals();
                mouse._process_globals();
                media._process_globals();
                presentation._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

/**
 * _process_globals creates the socket without opening it. Each remote screen opens it in
 * activity_create and closes it when switching to another remote.
 */
public static anywheresoftware.b4a.objects.SocketWrapper.UDPSocket _udpsocket = null;
public static int _serverport = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ip = null;
public anywheresoftware.b4a.objects.ButtonWrapper _conectar = null;
public anywheresoftware.b4a.objects.LabelWrapper _hint = null;
public wifi.mouse.control.inicio _inicio = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
// Hands the PC's address to inicio, which lists the remotes.
public static String  _conectar_click() throws Exception{
// trim drops spaces around the typed address. An empty field is passed on as an empty string with
// no check.
mostCurrent._inicio._ip = mostCurrent._ip.getText().trim();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._inicio.getObject());
return "";
}
// The one socket every screen sends through, and the PC's port that the packets go to.
public static String  _process_globals() throws Exception{
_udpsocket = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket();
// The same number is the local port the socket binds to in the remotes' Initialize and the
// destination port of each packet.
_serverport = 7777;
return "";
}
}
