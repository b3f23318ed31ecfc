/*
 * Lays out a list row with imageview1 as a fixed-width block near the left and label1 filling the
 * rest. Label1's left is read back from imageview1, so imageview1 must be placed first.
 */
package wifi.mouse.control.designerscripts;

public class LS_inicio_list_item_layout {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("imageview1").vw.setLeft((int)(0 + 0.08 * width - (0)));
	
			// The 0.08*width terms cancel, leaving a width of 40*scale. The height below likewise
			// reduces to height minus 20*scale, a 10*scale margin top and bottom.
			views.get("imageview1").vw.setWidth((int)(0 + 0.08 * width+40.0 * scale - (0 + 0.08 * width - (0))));
	
			views.get("imageview1").vw.setTop((int)(0 + 10.0 * scale - (0)));
	
			views.get("imageview1").vw.setHeight((int)(0 + 1 * height-10.0 * scale - (0 + 10.0 * scale)));
	

			views.get("label1").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+20.0 * scale));
	
			// The label's right edge lands on the row's right edge. With width 400 and scale 2,
			// the image spans 32 to 112 and label1 starts at 132 with width 268.
			views.get("label1").vw.setWidth((int)(0 + 1 * width - (views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()+20.0 * scale)));
	
			views.get("label1").vw.setTop((int)(0 + 0 * height - (0)));
	
			views.get("label1").vw.setHeight((int)(0 + 1 * height - (0 + 0 * height - (0))));
	
		
    }
}
