/*
 * Starts the main screen under Robolectric with native graphics, prints the id name, class and any
 * text of each view in its layout, and saves a drawing of the whole window as a PNG. Nothing is
 * asserted. print walks the view tree depth-first from screen.layout.
 */
package wifi.mouse.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start, no test: runs the launcher screen main, prints the views it shows and writes target/main.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void run() throws Exception {
        main screen = Screens.start(main.class, null);
        print(screen.layout);
        View root = screen.getWindow().getDecorView();
        // The decor view already has its size after setup. Bitmap.createBitmap throws on a width
        // or height of zero, so a window that was never laid out would fail here.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture of the screen: target/main.png");
    }

    private static void print(View view) {
        // Views without an id print nothing, but their children are still walked below.
        if (view.getId() != View.NO_ID)
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")"
                    + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
