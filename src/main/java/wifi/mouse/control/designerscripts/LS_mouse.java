/*
 * Fills the screen with panel1, lines up five 60*scale click and wheel buttons centred on 0.9 of
 * the height, and places three 60*scale shortcut buttons near the top. panel1's left is not set
 * here, so it keeps the position scaleAll gave it.
 */
package wifi.mouse.control.designerscripts;

public class LS_mouse {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("panel1").vw.setTop((int)(0 + 0 * height - (0)));
	
			views.get("panel1").vw.setHeight((int)(0 + 1 * height - (0)));
	
			views.get("panel1").vw.setWidth((int)(0 + 1 * width - (0)));
	

			// The button is centred on 0.09*width by subtracting half its width, but that is the
			// width left by scaleAll, because the 60*scale size is assigned only after left and
			// top. getWidth()/2 is integer division. With width 720 and a scaled width of 120,
			// left is 64.8 minus 60, truncated to 4.
			views.get("eclick").vw.setLeft((int)(0 + 0.09 * width - (views.get("eclick").vw.getWidth()/2)));
	
			// The same applies vertically: the centre is 0.9*height minus half the height the view
			// had before the 60*scale height below is set.
			views.get("eclick").vw.setTop((int)(0 + 0.9 * height - (views.get("eclick").vw.getHeight()/2)));
	
			views.get("eclick").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("eclick").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	

			// The five buttons' centres step by 0.2*width, from 0.09 to 0.89 of the width, and all
			// share the 0.9*height line.
			views.get("mclick").vw.setLeft((int)(0 + 0.29 * width - (views.get("mclick").vw.getWidth()/2)));
	
			views.get("mclick").vw.setTop((int)(0 + 0.9 * height - (views.get("mclick").vw.getHeight()/2)));
	
			views.get("mclick").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("mclick").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	

			views.get("dclick").vw.setLeft((int)(0 + 0.49 * width - (views.get("dclick").vw.getWidth()/2)));
	
			views.get("dclick").vw.setTop((int)(0 + 0.9 * height - (views.get("dclick").vw.getHeight()/2)));
	
			views.get("dclick").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("dclick").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	

			views.get("wheelup").vw.setLeft((int)(0 + 0.69 * width - (views.get("wheelup").vw.getWidth()/2)));
	
			views.get("wheelup").vw.setTop((int)(0 + 0.9 * height - (views.get("wheelup").vw.getHeight()/2)));
	
			views.get("wheelup").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("wheelup").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	

			// At 0.89*width, a 60*scale button keeps its right edge inside the screen only if half
			// its width is under 0.11*width.
			views.get("wheeldown").vw.setLeft((int)(0 + 0.89 * width - (views.get("wheeldown").vw.getWidth()/2)));
	
			views.get("wheeldown").vw.setTop((int)(0 + 0.9 * height - (views.get("wheeldown").vw.getHeight()/2)));
	
			views.get("wheeldown").vw.setHeight((int)(0 + 60.0 * scale - (0)));
	
			views.get("wheeldown").vw.setWidth((int)(0 + 60.0 * scale - (0)));
	

			// Each shortcut is a 60*scale square at 0.02*height, with its left at 0.78, 0.56 or
			// 0.34 of the width. With width 720 and scale 2, call_keyboard spans 561 to 681.
			views.get("call_keyboard").vw.setLeft((int)(0 + 0.78 * width - (0)));
	
			views.get("call_keyboard").vw.setWidth((int)(0 + 0.78 * width+60.0 * scale - (0 + 0.78 * width - (0))));
	
			views.get("call_keyboard").vw.setTop((int)(0 + 0.02 * height - (0)));
	
			views.get("call_keyboard").vw.setHeight((int)(0 + 0.02 * height+60.0 * scale - (0 + 0.02 * height - (0))));
	

			views.get("call_media").vw.setLeft((int)(0 + 0.56 * width - (0)));
	
			views.get("call_media").vw.setWidth((int)(0 + 0.56 * width+60.0 * scale - (0 + 0.56 * width - (0))));
	
			views.get("call_media").vw.setTop((int)(0 + 0.02 * height - (0)));
	
			views.get("call_media").vw.setHeight((int)(0 + 0.02 * height+60.0 * scale - (0 + 0.02 * height - (0))));
	

			views.get("call_presentation").vw.setLeft((int)(0 + 0.34 * width - (0)));
	
			views.get("call_presentation").vw.setWidth((int)(0 + 0.34 * width+60.0 * scale - (0 + 0.34 * width - (0))));
	
			views.get("call_presentation").vw.setTop((int)(0 + 0.02 * height - (0)));
	
			views.get("call_presentation").vw.setHeight((int)(0 + 0.02 * height+60.0 * scale - (0 + 0.02 * height - (0))));
	
		
    }
}
