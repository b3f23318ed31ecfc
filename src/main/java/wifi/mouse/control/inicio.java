/*
 * Shows the list of remotes the user picks from after entering the PC's address, and starts the
 * chosen remote's screen. onCreate builds a full-screen root layout and polls every 5 ms until it
 * has a width. afterFirstLayout then creates the screen's BA, runs the process globals and raises
 * activity_create, which adds one row per remote to panel1. A tap on a row reaches _row_click,
 * which copies the static _ip into the chosen remote's static _ip and starts that remote. main
 * sets _ip before it starts this screen.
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

public class inicio extends Activity implements B4AActivity{
	public static inicio mostCurrent;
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
        // processBA is static, so only the first onCreate of this class in the process builds it;
        // later instances, such as a second inicio started over this one, reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "wifi.mouse.control", "wifi.mouse.control.inicio");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Events stay paused until afterFirstLayout has the measured view and has run
        // activity_create.
        processBA.setActivityPaused(true);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views have no size before the first layout pass, so the rest of creation is left to
		// WaitForLayout.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			// A width of 0 means no layout pass yet, so the runnable reposts itself every 5 ms
			// until the root is measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, which fixes the root at that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may take mostCurrent while the poll is pending; this one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "wifi.mouse.control", "wifi.mouse.control.inicio");
        // The shared process BA keeps only a weak reference, so it points at whichever screen ran
        // this last.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        // isFirst is true only for the first instance in the process and becomes activity_create's
        // firsttime argument.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
    }
    @Override
	public void onPause() {
		super.onPause();
        // A pause before the first layout, or of an instance that is no longer current, leaves the
        // shared state alone.
        if (_activity == null || this != mostCurrent)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Keyboard's Back starts a second inicio over this one; when this one shows again, the screens
        // that its rows start are started from it.
        if (activityBA != null) {
            processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
            processBA.setActivityPaused(false);
        }
	}
    public static Class<?> getObject() {
		return inicio.class;
	}

public static String _ip = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public wifi.mouse.control.keyboard _keyboard = null;
public wifi.mouse.control.mouse _mouse = null;
public wifi.mouse.control.media _media = null;
public wifi.mouse.control.presentation _presentation = null;
// One row a remote: its name, which is also the row's tag, and its icon in the assets.
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _names = new String[] {"Mouse","Keyboard","Media","Presentation"};
anywheresoftware.b4a.objects.PanelWrapper _row = null;
// Each row is 70 dip in pixels, so the four rows start at 0, 70, 140 and 210 dip and fill 280 dip
// of panel1.
int _rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(70);
mostCurrent._activity.LoadLayout("inicio",mostCurrent.activityBA);
for (int _i = 0;_i < _names.length;_i++){
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"row");
_row.setTag(_names[_i]);
mostCurrent._panel1.AddView(_row.getObject(),0,_i*_rowheight,mostCurrent._panel1.getWidth(),_rowheight);
// label1 and imageview1 are set right after each row's layout loads, so they fill the row just
// added.
_row.LoadLayout("inicio_list_item_layout",mostCurrent.activityBA);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_names[_i]));
// The icon file is the name in lower case, for example mouse.png for Mouse.
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_names[_i].toLowerCase()+".png").getObject());
 }
return "";
}
public static String  _process_globals() throws Exception{
_ip = "";
return "";
}
// A row hands the PC's address to its remote's screen and starts it.
public static String  _row_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
_row = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the row panel that raised the click, and its tag is the name set in _activity_create.
_row.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_row.getTag()).equals("Mouse")) { 
mostCurrent._mouse._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._mouse.getObject());
 }else if((_row.getTag()).equals("Keyboard")) { 
mostCurrent._keyboard._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._keyboard.getObject());
 }else if((_row.getTag()).equals("Media")) { 
mostCurrent._media._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._media.getObject());
 }else {
// Any tag other than the first three lands here, and with these names that is only Presentation.
mostCurrent._presentation._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._presentation.getObject());
 };
return "";
}
}
