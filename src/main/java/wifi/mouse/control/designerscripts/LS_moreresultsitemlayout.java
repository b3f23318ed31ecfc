/*
 * Gives label1 the full width at the top with a fixed height of 55*scale, independent of the
 * layout height; with scale 2 it is 110 tall.
 */
package wifi.mouse.control.designerscripts;

public class LS_moreresultsitemlayout {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("label1").vw.setLeft((int)(0 + 0 * width - (0)));
	
			views.get("label1").vw.setWidth((int)(0 + 1 * width - (0 + 0 * width - (0))));
	
			views.get("label1").vw.setTop((int)(0 + 0 * height - (0)));
	
			views.get("label1").vw.setHeight((int)(0 + 55.0 * scale - (0 + 0 * height - (0))));
	
		
    }
}
