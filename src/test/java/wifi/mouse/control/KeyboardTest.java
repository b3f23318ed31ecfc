/*
 * Robolectric tests that start the keyboard screen with a loopback address and drive its keys.
 * They check the text of each UDP packet, how shift, caps, ctrl and alt change captions and tags,
 * and where views sit. start, click, assertReceived, idle, find and nextStarted are called without
 * qualification, so they come from the Screens base class. The keyboard's static modifier flags
 * and main's shared socket are read straight from the classes.
 */
package wifi.mouse.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest extends Screens {
    keyboard screen;
    keyboard k;

    @Before
    public void startKeyboard() {
        // Set before start, so every packet in these tests goes to the loopback host.
        keyboard._ip = "127.0.0.1"; // as inicio hands it on
        screen = start(keyboard.class, null);
        k = keyboard.mostCurrent;
    }

    @Test
    public void opensFullScreenInLandscapePlacedByItsScriptThenByCreate() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        int width = screen.layout.getWidth(), height = screen.layout.getHeight();
        // panel1 keeps the height the script gives it, the screen height less 85, so a 480-pixel
        // screen gives 395.
        assertEquals(height - 85, k._panel1.getHeight());
        // the script puts panel1 at 85; create then sinks its bottom 25 dip below the screen's
        assertEquals(85 + 25, k._panel1.getTop());
        // call_mouse's left is 95% of the width less 60, truncated, so a width of 800 gives 700.
        assertEquals((int) (0.95 * width - 60), k._call_mouse.getLeft());
        // call_media's top is 2% of the height, truncated, so a height of 480 gives 9 from 9.6.
        assertEquals((int) (0.02 * height), k._call_media.getTop());
        // Creating the keyboard opens the shared socket, like the other remotes.
        assertTrue(main._udpsocket.IsInitialized());
    }

    @Test
    public void letterKeySendsItsCaptionAndPreviewsIt() throws Exception {
        click(k._key_a);
        assertReceived("Keyboard_Button:a");
        assertEquals("a", k._selectedkey.getText());
        assertEquals(View.VISIBLE, k._selectedkey.getObject().getVisibility());
        // The preview sits just above the tapped key in screen coordinates, with its left edge
        // aligned to the key.
        assertEquals(k._key_a.getTop() + k._panel1.getTop() - k._selectedkey.getHeight(), k._selectedkey.getTop());
        assertEquals(k._key_a.getLeft() + k._panel1.getLeft(), k._selectedkey.getLeft());
        // The preview is still visible after the click and hidden only once queued main-thread
        // work runs, so its hiding is posted.
        idle();
        assertEquals(View.GONE, k._selectedkey.getObject().getVisibility());
    }

    @Test
    public void shiftIsReleasedAfterOneKey() throws Exception {
        click(k._key_shiftl);
        assertEquals("A", k._key_a.getText());
        click(k._key_a);
        assertReceived("Keyboard_Button:A");
        // Modifier keys hold their state in their tags as the text Selected or NotSelected.
        assertEquals("NotSelected", k._key_shiftl.getTag());
        assertEquals("a", k._key_a.getText());
        // on a key other than a letter, shift is sent as a command
        click(k._key_shiftr);
        click(k._key_tab);
        assertReceived("Keyboard_Button_Function:COMAND(+){TAB}");
        // A send with shift held also clears the static flag.
        assertFalse(keyboard._shift_pressed);
    }

    @Test
    public void capsUpperCasesCaptionsAndShiftThenChangesNothing() throws Exception {
        click(k._key_caps);
        assertEquals("A", k._key_a.getText());
        // Caps shows as a selected right shift key while _shift_pressed stays false.
        assertEquals("Selected", k._key_shiftr.getTag());
        click(k._key_shiftl);
        assertEquals("Selected", k._key_shiftl.getTag());
        assertFalse(keyboard._shift_pressed);
        click(k._key_a);
        assertReceived("Keyboard_Button:A");
        // Unlike shift, caps stays on after a key, so the other captions remain upper case.
        assertEquals("B", k._key_b.getText());
        click(k._key_caps);
        assertEquals("b", k._key_b.getText());
        // caps turned on while shift is held releases shift, and letters still go upper case
        click(k._key_shiftl);
        click(k._key_caps);
        assertFalse(keyboard._shift_pressed);
        click(k._key_a);
        assertReceived("Keyboard_Button:A");
        click(k._key_caps);
        // so does caps turned on while ctrl is held, which the next key takes
        click(k._key_ctrll);
        click(k._key_caps);
        click(k._key_a);
        // With ctrl held, the letter goes as a ^ command using its upper-case caption. The key
        // after that is plain again.
        assertReceived("Keyboard_Button_Function:COMAND(^){A}");
        click(k._key_b);
        assertReceived("Keyboard_Button:B");
    }

    @Test
    public void ctrlMakesTheNextKeyACommandAndIsReleased() throws Exception {
        click(k._key_ctrll);
        assertEquals("c", k._key_c.getText());
        click(k._key_c);
        assertReceived("Keyboard_Button_Function:COMAND(^){c}");
        assertEquals("NotSelected", k._key_ctrlr.getTag());
        click(k._key_c);
        assertReceived("Keyboard_Button:c");
    }

    @Test
    public void modifiersJoinInOrderOnKeysAndFunctionKeys() throws Exception {
        click(k._key_alt);
        click(k._key_shiftl); // with alt held, shift leaves the captions' case
        assertEquals("c", k._key_c.getText());
        click(k._key_ctrlr);
        click(k._key_c);
        // Modifiers appear in the fixed order ^ + %, not in the tap order, which here was alt,
        // shift, ctrl.
        assertReceived("Keyboard_Button_Function:COMAND(^+%){c}");
        click(k._key_alt_gr);
        click(k._key_rclick);
        // Alt Gr alone gives the same % as alt.
        assertReceived("Keyboard_Button_Function:COMAND(%){RCLICK}");
        click(k._key_rclick);
        // With no modifier held, a function key's tag goes out bare under the function prefix.
        assertReceived("Keyboard_Button_Function:RCLICK");
    }

    @Test
    public void prtscSendsItsTag() throws Exception {
        click(k._key_prtscreen);
        // PrtSc sends its tag, braces included, under the plain Keyboard_Button prefix.
        assertReceived("Keyboard_Button:{PRTSC}");
    }

    @Test
    public void spaceSendsASpace() throws Exception {
        // The space key is found by its view name in the layout, not through a field.
        find(screen.layout, "key_space").performClick();
        assertReceived("Keyboard_Button: ");
    }

    @Test
    public void winKeyIsBareEvenWithCtrl() throws Exception {
        click(k._key_ctrll);
        click(k._key_windowsl);
        // The Windows key ignores ctrl yet still releases it.
        assertReceived("Keyboard_Button_Function:WIN");
        assertFalse(keyboard._ctrl_pressed);
    }

    @Test
    public void callMouseHandsTheAddressOnAndClosesTheSocket() {
        click(k._call_mouse);
        // The started intent targets mouse, and the address reaches mouse's static _ip.
        nextStarted(mouse.class);
        assertEquals("127.0.0.1", mouse._ip);
        assertFalse(main._udpsocket.IsInitialized());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backStartsInicioAndClosesTheSocket() {
        // Back is delivered straight to onKeyDown, and idle lets the queued work run before the
        // checks.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        nextStarted(inicio.class);
        assertFalse(main._udpsocket.IsInitialized());
        assertTrue(screen.isFinishing());
    }
}
