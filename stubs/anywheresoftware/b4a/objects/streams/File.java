// Stand-in for the B4A runtime: the app reads files only from its assets.
package anywheresoftware.b4a.objects.streams;

public class File {
    public static String getDirAssets() {
        return "AssetsDir";
    }
}
