/*
 * Drives the app's screens through Robolectric and checks both what they show and what reaches the
 * UDP socket opened by Screens. The tests cover the address passing from main through inicio to
 * keyboard, drags on the mouse pad, the packets from the buttons of the mouse, media and
 * presentation screens, where the designer scripts place views, and layouts loaded into a panel.
 * The remote screens read a static _ip that each test sets before starting them. Packets are
 * awaited one at a time, in the order the app sends them.
 */
package wifi.mouse.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends Screens {
    @Test
    public void conectarStartsInicioWhoseKeyboardRowStartsKeyboardWithTheAddress() {
        start(main.class, null);
        main.mostCurrent._ip.setText("127.0.0.1");
        click(main.mostCurrent._conectar);
        // Starting inicio with the intent that main started gives it the extras that main put
        // there.
        start(inicio.class, nextStarted(inicio.class));
        // The keyboard row is the second child of panel1, and the test expects its tag to be
        // Keyboard.
        ViewGroup keyboardRow = (ViewGroup) inicio.mostCurrent._panel1.getObject().getChildAt(1);
        assertEquals("Keyboard", keyboardRow.getTag());
        assertNotNull(((ImageView) find(keyboardRow, "imageview1")).getDrawable());
        keyboardRow.performClick();
        nextStarted(keyboard.class);
        // keyboard reads the address from a static field, so the test checks that field rather
        // than an intent extra.
        assertEquals("127.0.0.1", keyboard._ip);
    }

    @Test
    public void dragOnThePadSendsTheMove() throws Exception {
        mouse._ip = "127.0.0.1";
        start(mouse.class, null);
        View pad = mouse.mostCurrent._panel1.getObject();
        // The arguments are downTime, eventTime, action, x, y and metaState, all in pixels on the
        // pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 110, 95, 0));
        // Moving from the down point (100,100) to (110,95) is 10 to the right and 5 up, and up is
        // a negative y.
        assertReceived("Mouse_Move:10,-5");
        // moves of less than a pixel add up instead of being lost
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 110.6f, 95, 0));
        assertReceived("Mouse_Move:0,0");
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_MOVE, 111.2f, 95, 0));
        // The earlier 0.6 was kept. Going from 110.6 to 111.2 adds another 0.6, so the total is
        // 1.2, one whole pixel is sent, and the remaining 0.2 is kept.
        assertReceived("Mouse_Move:1,0");
    }

    @Test
    public void inicioShownAgainOverASecondOneStartsItsRowsScreens() {
        ActivityController<inicio> first = Robolectric.buildActivity(inicio.class).setup();
        idle();
        // The first inicio is only stopped, not destroyed, as happens when another screen covers
        // it.
        first.pause().stop();
        ActivityController<inicio> second = Robolectric.buildActivity(inicio.class).setup(); // as keyboard's Back does
        idle();
        second.pause().stop().destroy();
        inicio.processBA.sharedProcessBA.activityBA.clear(); // as the collector may, once the second is gone
        // Common.StartActivity reads sharedProcessBA.activityBA, so the click below can start
        // mouse only if restarting and resuming the first inicio sets that reference again. If the
        // reference stayed empty, its get() would give null and the click would throw a
        // NullPointerException.
        first.restart().resume();
        inicio.mostCurrent._panel1.getObject().getChildAt(0).performClick();
        nextStarted(mouse.class);
    }

    @Test
    public void dclickSendsTheRightButton() throws Exception {
        mouse._ip = "127.0.0.1";
        mouse screen = start(mouse.class, null);
        find(screen.layout, "dclick").performClick();
        assertReceived("Mouse_Button:RIGHT");
    }

    @Test
    public void playSendsPlay() throws Exception {
        media._ip = "127.0.0.1";
        media screen = start(media.class, null);
        find(screen.layout, "play").performClick();
        assertReceived("Media_Button:PLAY");
    }

    @Test
    public void nextSlideSendsTheRightArrow() throws Exception {
        presentation._ip = "127.0.0.1";
        presentation screen = start(presentation.class, null);
        find(screen.layout, "next_btn").performClick();
        assertReceived("Keyboard_Button_Function:RIGHT");
    }

    @Test
    public void eachRemotesCallKeyboardHandsTheAddressOnAndClosesTheSocket() {
        mouse._ip = media._ip = presentation._ip = "127.0.0.1";
        for (Class<? extends android.app.Activity> remote : java.util.List.of(mouse.class, media.class, presentation.class)) {
            // The field is emptied on each pass, so every remote has to hand the address on by
            // itself.
            keyboard._ip = "";
            android.app.Activity screen = start(remote, null);
            find(screen.getWindow().getDecorView(), "call_keyboard").performClick();
            nextStarted(keyboard.class);
            assertEquals(remote.getName(), "127.0.0.1", keyboard._ip);
            // Leaving for the keyboard must close main's shared socket; IsInitialized is false
            // only after Close.
            assertFalse(main._udpsocket.IsInitialized());
        }
    }

    @Test
    public void eachScreensLayoutIsPlacedByItsScript() {
        main m = start(main.class, null);
        int width = m.layout.getWidth(), height = m.layout.getHeight();
        ButtonWrapper conectar = main.mostCurrent._conectar;
        // conectar is 70% of the width and centred. With a width of 320, for example, the left is
        // 160 - 112 = 48.
        assertEquals((int) (0.5 * width - 0.7 * width / 2), conectar.getLeft());
        // conectar starts right at the bottom edge of the ip field.
        assertEquals(main.mostCurrent._ip.getTop() + main.mostCurrent._ip.getHeight(), conectar.getTop());
        start(inicio.class, null);
        assertEquals(48, inicio.mostCurrent._panel1.getTop());
        assertEquals((int) (0.08 * width), inicio.mostCurrent._imageview1.getLeft());
        // The image is 20 pixels shorter than a 70-pixel row.
        assertEquals(70 - 20, inicio.mostCurrent._imageview1.getHeight());
        mouse screen = start(mouse.class, null);
        assertEquals((int) (0.78 * width), find(screen.layout, "call_keyboard").getLeft());
        media player = start(media.class, null);
        // playerpanel sits 94 pixels above the bottom of the layout.
        assertEquals(height - 94, find(player.layout, "playerpanel").getTop());
        presentation slides = start(presentation.class, null);
        assertEquals((int) (0.55 * width), find(slides.layout, "next_btn").getLeft());
    }

    @Test
    public void layoutsThatNoScreenLoadsLoadIntoAPanel() throws Exception {
        start(main.class, null);
        for (String layout : new String[] {"filedialog", "inicio_list_item_layout2", "moreresultsitemlayout"}) {
            PanelWrapper panel = new PanelWrapper();
            panel.Initialize(main.mostCurrent.activityBA, "");
            // The panel needs layout params before LoadLayout, because LayoutBuilder hands the
            // parent's params width and height to the designer script. A panel without params
            // would make that call throw a NullPointerException.
            main.mostCurrent.layout.addView(panel.getObject(), new AbsoluteLayout.LayoutParams(300, 200, 0, 0));
            panel.LoadLayout(layout, main.mostCurrent.activityBA);
            AbsoluteLayout.LayoutParams label = (AbsoluteLayout.LayoutParams) find(panel.getObject(), "label1").getLayoutParams();
            if (layout.equals("filedialog")) {
                // playfile takes the top half, the divider one pixel, then addtolibrary
                assertEquals(100, label.y);
                assertEquals(101, ((AbsoluteLayout.LayoutParams) find(panel.getObject(), "addtolibrary").getLayoutParams()).y);
            } else if (layout.equals("inicio_list_item_layout2")) {
                assertEquals(15, label.x);
            } else {
                assertEquals(55, label.height);
            }
        }
    }
}
