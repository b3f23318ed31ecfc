/*
 * Fills most of the screen with panel1 and places three 60*scale square buttons in a row near the
 * top. Each button's left is its right-edge fraction of the width minus its own width, so every
 * block sets height and width before left.
 */
package wifi.mouse.control.designerscripts;

public class LS_keyboardcontrol {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("panel1").vw.setLeft((int)(0 + 1.0 * scale - (0)));
	
			// panel1 starts 1*scale from the left and 85*scale from the top, and its width and
			// height subtract those offsets so it reaches the right and bottom edges.
			views.get("panel1").vw.setWidth((int)(0 + 1.0 * width - (0 + 1.0 * scale - (0))));
	
			views.get("panel1").vw.setTop((int)(0 + 85.0 * scale - (0)));
	
			views.get("panel1").vw.setHeight((int)(0 + 1.0 * height - (0 + 85.0 * scale - (0))));
	

			views.get("call_mouse").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("call_mouse").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	
			// With width 720 and scale 2 the button is 120 wide, so left is 684 minus 120, which
			// is 564. The other two buttons end at 0.8 and 0.65 of the width.
			views.get("call_mouse").vw.setLeft((int)(0 + 0.95 * width - (views.get("call_mouse").vw.getWidth())));
	
			views.get("call_mouse").vw.setTop((int)(0 + 0.02 * height - (0)));
	

			views.get("call_media").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("call_media").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	
			views.get("call_media").vw.setLeft((int)(0 + 0.8 * width - (views.get("call_media").vw.getWidth())));
	
			views.get("call_media").vw.setTop((int)(0 + 0.02 * height - (0)));
	

			views.get("call_presentation").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("call_presentation").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	
			views.get("call_presentation").vw.setLeft((int)(0 + 0.65 * width - (views.get("call_presentation").vw.getWidth())));
	
			views.get("call_presentation").vw.setTop((int)(0 + 0.02 * height - (0)));
	
		
    }
}
