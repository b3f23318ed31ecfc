/*
 * Insets label1 by 5% of the width on the left and stretches it to the right and bottom edges;
 * with width 400 it starts at 20 and is 380 wide.
 */
package wifi.mouse.control.designerscripts;

public class LS_inicio_list_item_layout2 {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("label1").vw.setLeft((int)(0 + 0.05 * width - (0)));
	
			views.get("label1").vw.setWidth((int)(0 + 1 * width - (0 + 0.05 * width - (0))));
	
			views.get("label1").vw.setTop((int)(0 + 0 * height - (0)));
	
			views.get("label1").vw.setHeight((int)(0 + 1 * height - (0 + 0 * height - (0))));
	
		
    }
}
