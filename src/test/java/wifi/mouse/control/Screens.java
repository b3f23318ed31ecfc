package wifi.mouse.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as the app does, and plays the PC: a UDP receiver on 127.0.0.1 at main's port. */
abstract class Screens {
    DatagramSocket pc;

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Intent nextStarted(Class<?> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity gives null when nothing was started, and the getComponent call
        // then fails the test with a NullPointerException.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    static void click(anywheresoftware.b4a.objects.ViewWrapper<? extends View> view) {
        view.getObject().performClick();
    }

    @Before
    public void openPc() throws Exception {
        main.initializeProcessGlobals();
        pc = new DatagramSocket(null);
        // Address reuse must be set before bind to take effect, which is why the socket is created
        // unbound with null.
        pc.setReuseAddress(true);
        pc.bind(new InetSocketAddress("127.0.0.1", main._serverport));
        // receive blocks for at most five seconds and then throws SocketTimeoutException, so a
        // packet that never comes fails the test instead of hanging it.
        pc.setSoTimeout(5000);
    }

    static View find(View parent, String name) {
        return parent.findViewById(parent.getResources().getIdentifier(name, "id", "wifi.mouse.control"));
    }

    void assertReceived(String packet) throws Exception {
        DatagramPacket p = new DatagramPacket(new byte[1024], 1024);
        pc.receive(p);
        // Only the received length is decoded. A packet longer than the 1024-byte buffer would
        // arrive cut short and fail the comparison.
        assertEquals(packet, new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8));
    }

    @After
    public void closeSockets() {
        pc.close();
        main._udpsocket.Close();
    }
}
