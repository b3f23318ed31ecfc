/*
 * Shows an on-screen keyboard and sends each key press as a UTF-8 text packet over UDP to _ip at
 * the port held by main. The upper half is the standard B4A activity lifecycle: onCreate builds
 * the shared processBA, WaitForLayout polls until the layout has a size, then afterFirstLayout
 * raises the "globals", "activity_create" and "activity_resume" events, which reach the
 * underscore-prefixed static subs by name. Those subs reach views only through mostCurrent, so
 * they act on whichever instance is current. Modifier state lives in the static flags
 * _shift_pressed, _ctrl_pressed and _alt_pressed, while each modifier button's Tag ("Selected" or
 * "NotSelected") and the A-Z captions carry its visible state.
 */
package wifi.mouse.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity whose lifecycle callbacks forward to B4A hooks and events. The static fields are shared
 * by every instance in the process, while views and the activity BA belong to one instance.
 */
public class keyboard extends Activity implements B4AActivity{
	/**
	 * The instance now on screen. It is set in onCreate and onResume and cleared in onPause. Every
	 * static sub below dereferences it, so those subs only work while an instance is current.
	 */
	public static keyboard mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it, so each new
	 * instance runs the layout wait again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It stays true only until the first create
	 * event in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and kept for every later instance.
	 */
	public static BA processBA;
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached result of subExists("activity_keypress"). Null means it has not been checked
     * yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in a process builds processBA and sets the device scale. A later
        // creation instead finishes a previous paused instance, unless that instance is this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "wifi.mouse.control", "wifi.mouse.control.keyboard");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (keyboard).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, so the title and fullscreen
		// settings come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the stale activity BA reference; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to startFromActivity. It is also posted here after 5 ms, but only when that
        // call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout once for
	 * the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable reposts
			// itself.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured height and width into the layout params before any layout is
			// loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, then raises the globals, create and resume events in order. _globals
	 * must run before _activity_create, because it allocates the wrappers that LoadLayout and the
	 * click subs use.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; in that case this stale
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "wifi.mouse.control", "wifi.mouse.control.keyboard");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before wrappers and layouts are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "wifi.mouse.control.keyboard", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (keyboard) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event, so later instances receive false.
		isFirst = false;
		// The create event can replace this instance, so resume is raised only if it is still
		// current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (keyboard) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection; this
        // rebuilds the menu from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in the order they are added. The list is created on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when a home-click handler sub exists. A hook that
	 * returns true takes over the menu. With no items the method returns false, and Android then
	 * shows no menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is reached by reflection because it exists only from API 11.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises its own lower-cased event name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar's home item is routed to the home click event.
    if (item.getItemId() == android.R.id.home) {
        // Routed only to the event; true tells Android the item was handled.
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener for one menu item. It raises the item's event with the item title as sender
	 * and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other modules pass this class to StartActivity, as this file does with inicio, mouse, media
     * and presentation.
     */
    public static Class<?> getObject() {
		return keyboard.class;
	}
    /**
     * Runs the activity_keypress event for kc, either later through run or at once through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result consumes the key. A false result for back finishes the activity;
		 * for any other key it returns false. This file's _activity_keypress always returns False,
		 * so back both finishes here and goes through that sub's own navigation.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
    }
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is handled in a handler post and reported as consumed at
			// once. Other keys are raised inline, and fall through to the default handling when
			// the event returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override 
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Mirrors onKeyDown for key-up, with its own cached sub check and no delayed path.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that getIntent returns it instead of the one that started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything if the layout wait never finished or a newer instance is already
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed, so a rotation or a pause for another screen reads
        // false.
        BA.LogInfo("** Activity (keyboard) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any queued ResumeMessage and makes later layout waits return
        // early.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, when afterFirstLayout raises resume itself.
        // Later resumes post a ResumeMessage instead.
        if (activityBA != null) { //will skip only in the first time
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume later, and only if the instance it was made for is still current
      * when it runs.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (keyboard) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
        // The request and result codes go to the hook, but the data intent does not.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which reaches _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event, together with a
        // granted flag.
        for (int i = 0;i < permissions.length;i++) {
            // The arrays are read by the same index, so they must have equal length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Target address for every packet. Here it is only reset to empty by _process_globals, and it is
 * copied to the next screen in the _call_*_click subs.
 */
public static String _ip = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Label that briefly shows the caption of the pressed key above that key.
 */
public anywheresoftware.b4a.objects.LabelWrapper _selectedkey = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_a = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_b = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_ç = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_d = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_e = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_g = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_h = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_i = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_j = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_k = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_l = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_m = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_n = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_o = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_p = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_q = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_r = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_s = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_t = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_u = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_v = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_w = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_x = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_y = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_z = null;
/**
 * The Tag of Caps and of each modifier button holds "Selected" or "NotSelected", and
 * _togglekeystate flips it.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _key_caps = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_shiftl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_shiftr = null;
/**
 * Static modifier flags; _globals resets all three to false on each create.
 */
public static boolean _shift_pressed = false;
public anywheresoftware.b4a.objects.ButtonWrapper _key_ctrll = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_ctrlr = null;
public static boolean _ctrl_pressed = false;
public anywheresoftware.b4a.objects.ButtonWrapper _key_alt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_alt_gr = null;
public static boolean _alt_pressed = false;
public anywheresoftware.b4a.objects.ButtonWrapper _key_backspace = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_enter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_esc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_f12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_prtscreen = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_rclick = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_tab = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_windowsl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _key_windowsr = null;
public anywheresoftware.b4a.objects.ButtonWrapper _call_mouse = null;
public anywheresoftware.b4a.objects.ButtonWrapper _call_presentation = null;
public anywheresoftware.b4a.objects.ButtonWrapper _call_media = null;
/**
 * Interstitial ad. It is loaded on create, reloaded after closing or failing, and shown when
 * leaving for another screen.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _job = null;
/**
 * References to other modules. _main supplies the _udpsocket and _serverport that every packet
 * uses.
 */
public wifi.mouse.control.main _main = null;
public wifi.mouse.control.mouse _mouse = null;
public wifi.mouse.control.inicio _inicio = null;
public wifi.mouse.control.statemanager _statemanager = null;
public wifi.mouse.control.media _media = null;
public wifi.mouse.control.presentation _presentation = null;
public wifi.mouse.control.starter _starter = null;
/**
 * Loads the layout, fixes landscape, makes sure the shared UDP socket is open, places the keyboard
 * panel and starts loading an ad.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.Phone _myorientation = null;
mostCurrent._activity.LoadLayout("keyboardcontrol",mostCurrent.activityBA);
_myorientation = new anywheresoftware.b4a.phone.Phone();
_myorientation.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
// The _call_*_click subs and the back key close the socket when leaving, so each create reopens it
// on _serverport with a 5000-byte buffer.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._udpsocket.IsInitialized())) { 
mostCurrent._main._udpsocket.Initialize(processBA,"UDP",mostCurrent._main._serverport,5000);
 };
// Puts the panel's bottom 25 dip below the screen's bottom edge. For example, with a height of 720
// px, density 2 (so 25 dip is 50 px) and a 400 px panel, top = 720 + 50 - 400 = 370.
mostCurrent._panel1.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(25)-mostCurrent._panel1.getHeight());
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
mostCurrent._interstitialad.LoadAd();
return "";
}
/**
 * Back closes the socket, returns to inicio and finishes. Every key gets False, so every key other
 * than back falls through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._main._udpsocket.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._inicio.getObject());
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Hands _ip to the media screen before starting it, then finishes this screen, closes the socket
 * and shows the interstitial.
 */
public static String  _call_media_click() throws Exception{
mostCurrent._media._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._media.getObject());
mostCurrent._activity.Finish();
mostCurrent._main._udpsocket.Close();
mostCurrent._interstitialad.Show();
return "";
}
/**
 * Same sequence as _call_media_click, but targets the mouse screen.
 */
public static String  _call_mouse_click() throws Exception{
mostCurrent._mouse._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._mouse.getObject());
mostCurrent._activity.Finish();
mostCurrent._main._udpsocket.Close();
mostCurrent._interstitialad.Show();
return "";
}
/**
 * Same sequence as _call_media_click, but targets the presentation screen.
 */
public static String  _call_presentation_click() throws Exception{
mostCurrent._presentation._ip = _ip;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._presentation.getObject());
mostCurrent._activity.Finish();
mostCurrent._main._udpsocket.Close();
mostCurrent._interstitialad.Show();
return "";
}
// Builds the modifier prefix (^ ctrl, + shift, % alt) and releases ctrl and alt.
public static String  _getmodifiers() throws Exception{
// Ctrl and alt are released here after being recorded, so they apply to one key press; shift is
// released by the caller after sending. The order is fixed: all three flags give "^+%".
String _keymodifiers = "";
if (_ctrl_pressed==anywheresoftware.b4a.keywords.Common.True) { 
_keymodifiers = "^";
_key_ctrl_click();
 };
if (_shift_pressed==anywheresoftware.b4a.keywords.Common.True) { 
_keymodifiers = _keymodifiers+"+";
 };
if (_alt_pressed==anywheresoftware.b4a.keywords.Common.True) { 
_keymodifiers = _keymodifiers+"%";
_key_alt_click();
 };
return _keymodifiers;
}
/**
 * Allocates fresh wrappers for this instance before LoadLayout binds them, and clears all modifier
 * flags.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._selectedkey = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._key_a = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_b = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_c = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_ç = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_d = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_e = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_g = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_h = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_i = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_j = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_k = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_l = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_m = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_n = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_o = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_p = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_q = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_r = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_s = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_t = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_u = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_v = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_w = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_x = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_y = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_z = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_caps = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_shiftl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_shiftr = new anywheresoftware.b4a.objects.ButtonWrapper();
_shift_pressed = false;
mostCurrent._key_ctrll = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_ctrlr = new anywheresoftware.b4a.objects.ButtonWrapper();
_ctrl_pressed = false;
mostCurrent._key_alt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_alt_gr = new anywheresoftware.b4a.objects.ButtonWrapper();
_alt_pressed = false;
mostCurrent._key_backspace = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_enter = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_esc = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_f12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_prtscreen = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_rclick = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_tab = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_windowsl = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._key_windowsr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._call_mouse = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._call_presentation = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._call_media = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Loads the next ad as soon as one closes, so the next Show has one ready.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _iad_adopened() throws Exception{
return "";
}
/**
 * Retries loading after a failure.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("not Received - Error Code: "+_errorcode);
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Received");
return "";
}
/**
 * Toggles the look first and then flips the flag, so _togglekeystate still sees the old flag. Only
 * _key_alt is toggled, not _key_alt_gr.
 */
public static String  _key_alt_click() throws Exception{
_togglekeystate(mostCurrent._key_alt);
if (_alt_pressed==anywheresoftware.b4a.keywords.Common.False) { 
_alt_pressed = anywheresoftware.b4a.keywords.Common.True;
 }else {
_alt_pressed = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Caps lock is shown by toggling both shift keys, so the A-Z captions change case. A shift that is
 * held is released first, else the toggle would turn its keys off; caps itself leaves
 * _shift_pressed unset, so no "+" is sent for caps.
 */
public static String  _key_caps_click() throws Exception{
if (_shift_pressed==anywheresoftware.b4a.keywords.Common.True) { 
_key_shift_click();
 };
_togglekeystate(mostCurrent._key_caps);
_togglekeystate(mostCurrent._key_shiftl);
_togglekeystate(mostCurrent._key_shiftr);
return "";
}
/**
 * Both ctrl keys toggle together, so they always show the same state.
 */
public static String  _key_ctrl_click() throws Exception{
_togglekeystate(mostCurrent._key_ctrll);
_togglekeystate(mostCurrent._key_ctrlr);
if (_ctrl_pressed==anywheresoftware.b4a.keywords.Common.False) { 
_ctrl_pressed = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ctrl_pressed = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _key_shift_click() throws Exception{
// Shift does nothing while Caps is selected, so its keys stay as caps lock left them.
if ((mostCurrent._key_caps.getTag()).equals("NotSelected")) { 
_togglekeystate(mostCurrent._key_shiftl);
_togglekeystate(mostCurrent._key_shiftr);
if (_shift_pressed==anywheresoftware.b4a.keywords.Common.False) { 
_shift_pressed = anywheresoftware.b4a.keywords.Common.True;
 }else {
_shift_pressed = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Sends a single space after the colon. Modifiers are neither read nor released.
 */
public static String  _key_space_click() throws Exception{
_sendpacket("Keyboard_Button: ");
return "";
}
public static String  _keyboard_button_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _key = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
String _keymodifiers = "";
_key = new anywheresoftware.b4a.objects.ButtonWrapper();
// Many key buttons share this handler; Sender is the one that was clicked.
_key.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// keys without a caption get no fading preview above the keyboard
if ((_key.getText()).equals("") == false) { 
// Puts the preview label directly above the pressed key. The key's place is relative to _panel1, so
// the panel's top and left are added, e.g. a top of 40 + 600 - 50 = 590.
mostCurrent._selectedkey.setTop((_key.getTop()+mostCurrent._panel1.getTop())-mostCurrent._selectedkey.getHeight());
// The left offset is computed the same way as the top, adding the panel's left to the key's left.
mostCurrent._selectedkey.setLeft(_key.getLeft()+mostCurrent._panel1.getLeft());
mostCurrent._selectedkey.setText(BA.ObjectToCharSequence(_key.getText()));
mostCurrent._selectedkey.setVisible(anywheresoftware.b4a.keywords.Common.True);
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Fades the preview from alpha 1 to 0 over 800 ms; _showselected_animationend then hides it.
_anim.InitializeAlpha(mostCurrent.activityBA,"ShowSelected",1,0);
_anim.setDuration(800);
_anim.Start(mostCurrent._selectedkey.getObject());
 };
// Must run before the send, because it releases ctrl and alt.
_keymodifiers = _getmodifiers();
// Plain path. A letter sends its caption, for example "Keyboard_Button:a". A key tagged PRTSC
// sends "Keyboard_Button:{PRTSC}". Any other key sends its caption in braces, for example
// "{Enter}" for a key captioned Enter.
if ((_keymodifiers).equals("") || ((_keymodifiers).equals("+") && (_key.getTag()).equals("A-Z"))) { 
if ((_key.getTag()).equals("A-Z")) { 
_sendpacket("Keyboard_Button:"+_key.getText());
 }else if((_key.getTag()).equals("PRTSC")) { 
_sendpacket("Keyboard_Button:"+"{"+BA.ObjectToString(_key.getTag())+"}");
 }else {
_sendpacket("Keyboard_Button:"+"{"+_key.getText()+"}");
 };
 }else {
// Any modifier other than shift alone on a letter sends a COMAND(...) packet, e.g. ctrl and shift
// with the key captioned "c" gives "Keyboard_Button_Function:COMAND(^+){c}", and shift with TAB
// "COMAND(+){TAB}". Shift alone on a letter stays on the plain path because the caption is already
// upper case.
_sendpacket("Keyboard_Button_Function:"+"COMAND("+_keymodifiers+"){"+_key.getText()+"}");
 };
// Shift is one-shot: it is released after a single key press. It is never held while caps lock is
// on, because caps releases it and _key_shift_click does nothing while caps is on.
if (_shift_pressed==anywheresoftware.b4a.keywords.Common.True) { 
_key_shift_click();
 };
return "";
}
/**
 * Sends the key's Tag instead of its caption. A key tagged WIN is always sent plain, but reading
 * the modifiers still releases ctrl and alt. For example, tag T with alt gives
 * "Keyboard_Button_Function:COMAND(%){T}".
 */
public static String  _keyboard_functionbutton_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _key = null;
String _keymodifiers = "";
_key = new anywheresoftware.b4a.objects.ButtonWrapper();
_key.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_keymodifiers = _getmodifiers();
if ((_keymodifiers).equals("") || (_key.getTag()).equals("WIN")) { 
_sendpacket("Keyboard_Button_Function:"+BA.ObjectToString(_key.getTag()));
 }else {
_sendpacket("Keyboard_Button_Function:"+"COMAND("+_keymodifiers+"){"+BA.ObjectToString(_key.getTag())+"}");
 };
// Shift is released after one function key, as it is in _keyboard_button_click.
if (_shift_pressed==anywheresoftware.b4a.keywords.Common.True) { 
_key_shift_click();
 };
return "";
}
/**
 * Resets the process-wide target address.
 */
public static String  _process_globals() throws Exception{
_ip = "";
return "";
}
/**
 * Encodes the text as UTF-8 and sends it to _ip on main's _serverport. The shared socket must
 * already be initialized, which _activity_create ensures.
 */
public static String  _sendpacket(String _string) throws Exception{
anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket _newpkt = null;
_newpkt = new anywheresoftware.b4a.objects.SocketWrapper.UDPSocket.UDPPacket();
_newpkt.Initialize(_string.getBytes("UTF8"),_ip,mostCurrent._main._serverport);
mostCurrent._main._udpsocket.Send(_newpkt);
return "";
}
/**
 * Hides the preview label once its fade ends.
 */
public static String  _showselected_animationend() throws Exception{
mostCurrent._selectedkey.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Flips a key between selected and not selected; unless ctrl or alt is involved (Caps aside),
// the A-Z keys on the panel switch to upper or lower case with it.
public static String  _togglekeystate(anywheresoftware.b4a.objects.ButtonWrapper _key) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdp = null;
int _changecase = 0;
anywheresoftware.b4a.objects.ButtonWrapper _k = null;
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_cdp = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_states.Initialize();
// 1 means the A-Z captions follow this toggle; 0 leaves them unchanged.
_changecase = 1;
// With ctrl or alt held, or when the key being toggled is Ctrl or Alt, captions keep their case,
// except for Caps itself, whose state only the captions carry.
if ((_ctrl_pressed==anywheresoftware.b4a.keywords.Common.True || (_key.getText()).equals("Ctrl") || _alt_pressed==anywheresoftware.b4a.keywords.Common.True || (_key.getText()).equals("Alt")) && (_key.getText()).equals("Caps") == false) { 
_changecase = 0;
 };
// The current Tag decides the direction. NotSelected becomes Selected, and anything else becomes
// NotSelected.
if ((_key.getTag()).equals("NotSelected")) { 
_key.setTag("Selected");
// Selected look: filled blue (RGB 0,133,202) with white text, corner radius 10 and a 2-pixel blue
// border; pressing shows white. The unselected branch inverts these colours.
_cdp.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,10,2,anywheresoftware.b4a.keywords.Common.Colors.RGB(0,133,202));
_states.AddState(android.R.attr.state_pressed,_cdp.getObject());
_cdp.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,133,202),10,2,anywheresoftware.b4a.keywords.Common.Colors.RGB(0,133,202));
_states.AddState(android.R.attr.state_enabled,_cdp.getObject());
_key.setBackground(_states.getObject());
_key.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Selecting a case-changing key upper-cases the captions. For example, turning shift on makes "a"
// show "A", and _keyboard_button_click then sends "A".
if (_changecase==1) { 
_k = new anywheresoftware.b4a.objects.ButtonWrapper();
// Every child of _panel1 is cast to Button, so the panel must hold only buttons. Only children
// tagged "A-Z" change case.
for (int _i = 0;_i < mostCurrent._panel1.getSize();_i++){
_k.setObject((android.widget.Button)(mostCurrent._panel1.Get(_i)));
if ((_k.getTag()).equals("A-Z")) { 
_k.setText(BA.ObjectToCharSequence(_k.getText().toUpperCase()));}
 }
 };
 }else {
// Deselecting reverses the look and lower-cases the A-Z captions when the case flag is 1.
_key.setTag("NotSelected");
_cdp.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,133,202),10,2,anywheresoftware.b4a.keywords.Common.Colors.RGB(0,133,202));
_states.AddState(android.R.attr.state_pressed,_cdp.getObject());
_cdp.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,10,2,anywheresoftware.b4a.keywords.Common.Colors.RGB(0,133,202));
_states.AddState(android.R.attr.state_enabled,_cdp.getObject());
_key.setBackground(_states.getObject());
_key.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,133,202));
if (_changecase==1) { 
_k = new anywheresoftware.b4a.objects.ButtonWrapper();
// Same scan as for selecting, but lower-cases every caption tagged "A-Z".
for (int _i = 0;_i < mostCurrent._panel1.getSize();_i++){
_k.setObject((android.widget.Button)(mostCurrent._panel1.Get(_i)));
if ((_k.getTag()).equals("A-Z")) { 
_k.setText(BA.ObjectToCharSequence(_k.getText().toLowerCase()));}
 }
 };
 };
return "";
}
}
