// Stand-in for the B4A runtime: colours.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    /**
     * Only White here; B4A's Colors also has the other named colours.
     */
    public static final int White = Color.WHITE;

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
