// Stand-in for B4A's HttpUtils2 service: only a field's type in the app, nothing calls it.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
