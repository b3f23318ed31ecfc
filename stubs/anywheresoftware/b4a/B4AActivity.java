// Stand-in for the B4A runtime: the type of every screen.
package anywheresoftware.b4a;

public interface B4AActivity {
}
