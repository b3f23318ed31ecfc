/*
 * Runs the touchpad remote. Drags on panel1 send Mouse_Move packets with whole-pixel deltas, and
 * the mouse buttons send Mouse_Button plus their tag. All packets go as UTF-8 UDP text to _ip
 * through main's shared socket and port. _lastx and _lasty carry the last point accounted for
 * between touch events. activity_create opens the socket if it is closed. The call_ handlers hand
 * _ip to another remote, start it, finish this screen and close the socket.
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

public class mouse extends Activity implements B4AActivity{
	public static mouse mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "wifi.mouse.control", "wifi.mouse.control.mouse");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The root is measured only after its first layout pass, so the rest of creation waits on
		// this poll.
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
		activityBA = new BA(this, layout, processBA, "wifi.mouse.control", "wifi.mouse.control.mouse");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Runs the process globals if no screen has yet, so main._udpsocket exists for
        // activity_create.
        main.initializeProcessGlobals();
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
        if (activityBA != null)
            processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return mouse.class;
	}

public static String _ip = "";
/**
 * Static, so the last point survives from one touch call to the next. It starts at 0,0.
 */
public static float _lastx = 0f;
public static float _lasty = 0f;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public wifi.mouse.control.main _main = null;
public wifi.mouse.control.keyboard _keyboard = null;
public wifi.mouse.control.media _media = null;
public wifi.mouse.control.presentation _presentation = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("mouse",mostCurrent.activityBA);
// The shared socket is closed whenever a screen is left, so each screen opens it again.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._udpsocket.IsInitialized())) { 
// Binds the shared socket to the server port with a 5000-byte receive buffer.
mostCurrent._main._udpsocket.Initialize(processBA,"UDP",mostCurrent._main._serverport,5000);
 };
return "";
}
public static String  _call_keyboard_click() throws Exception{
// The address is copied first so the keyboard sends to the same PC.
mostCurrent._keyboard._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._keyboard.getObject());
mostCurrent._activity.Finish();
// Closed after Finish, so the next remote's activity_create reopens it on the same port.
mostCurrent._main._udpsocket.Close();
return "";
}
public static String  _call_media_click() throws Exception{
mostCurrent._media._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._media.getObject());
mostCurrent._activity.Finish();
mostCurrent._main._udpsocket.Close();
return "";
}
public static String  _call_presentation_click() throws Exception{
mostCurrent._presentation._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._presentation.getObject());
mostCurrent._activity.Finish();
mostCurrent._main._udpsocket.Close();
return "";
}
public static String  _mouse_button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _button = null;
_button = new anywheresoftware.b4a.objects.ButtonWrapper();
// All mouse buttons share this handler. Sender is the tapped button, and its tag becomes the
// packet text after Mouse_Button:.
_button.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_sendpacket("Mouse_Button:"+BA.ObjectToString(_button.getTag()));
return "";
}
// A drag sends how far the finger moved since the last point sent, in whole pixels; the fraction
// left over counts in the next move.
public static String  _panel1_touch(int _action,float _x,float _y) throws Exception{
// Only a move sends. A down or any other action just records the point, so the first move of a
// drag measures from where the finger landed.
if (_action==android.view.MotionEvent.ACTION_MOVE) { 
_sendpacket("Mouse_Move:"+(int) (_x-_lastx)+","+(int) (_y-_lasty));
// x becomes the point already sent, 10.0 + 3 = 13.0, so the 0.7 left over counts in the next move.
_x = _lastx+(int) (_x-_lastx);
_y = _lasty+(int) (_y-_lasty);
 };
// Stored for every action, including the down that starts a drag.
_lastx = _x;
_lasty = _y;
return "";
}
public static String  _process_globals() throws Exception{
_ip = "";
return "";
}
public static String  _sendpacket(String _string) throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _newpkt = null;
_newpkt = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
// UTF-8 text to _ip at main's server port, sent through the socket that activity_create opened.
_newpkt.Initialize(_string.getBytes("UTF8"),_ip,mostCurrent._main._serverport);
mostCurrent._main._udpsocket.Send(_newpkt);
return "";
}
}
