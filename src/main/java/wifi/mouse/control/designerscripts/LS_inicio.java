/*
 * Places panel1 across the whole width below a 48*scale strip at the top, with its height chosen
 * so its bottom lands on the bottom edge.
 */
package wifi.mouse.control.designerscripts;

public class LS_inicio {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("panel1").vw.setLeft((int)(0 + 0.0 * width - (0)));
	
			views.get("panel1").vw.setWidth((int)(0 + 1.0 * width - (0 + 0.0 * width - (0))));
	
			views.get("panel1").vw.setTop((int)(0 + 48.0 * scale - (0)));
	
			// With scale 2 and height 1280, top is 96 and height is 1184.
			views.get("panel1").vw.setHeight((int)(0 + 1.0 * height - (0 + 48.0 * scale - (0))));
	
		
    }
}
