// Stand-in for the B4A runtime: a bitmap loaded from the app's assets.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class CanvasWrapper {
    public static class BitmapWrapper {
        private Bitmap bitmap;

        /** Only File.DirAssets is used by the app. */
        public void Initialize(String dir, String fileName) throws IOException {
            // Ignores dir and always reads assets, unlike B4A.
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }

        public Bitmap getObject() {
            return bitmap;
        }
    }
}
