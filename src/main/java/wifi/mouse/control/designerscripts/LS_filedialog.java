/*
 * Stacks three views down the full width. After scaleAll rescales everything, playfile fills the
 * top half, a one-pixel label1 sits right below it, and addtolibrary takes another half height
 * below that. Each top is read back from the view above, so the blocks must run in this order.
 */
package wifi.mouse.control.designerscripts;

public class LS_filedialog {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("playfile").vw.setTop(0);
	
			views.get("playfile").vw.setLeft(0);
	
			views.get("playfile").vw.setWidth((int)(0 + 1.0 * width - (0)));
	
			views.get("playfile").vw.setHeight((int)(0 + 0.5 * height - (0)));
	

			// Reading playfile's top and height means this block must follow playfile's. With
			// height 1000, playfile covers 0 to 500 and label1 starts at 500.
			views.get("label1").vw.setTop((int)(views.get("playfile").vw.getTop()+views.get("playfile").vw.getHeight()+0));
	
			views.get("label1").vw.setLeft(0);
	
			views.get("label1").vw.setHeight(1);
	
			views.get("label1").vw.setWidth((int)(0 + 1.0 * width - (0)));
	

			// Continuing that trace, addtolibrary starts at 501 and is 500 tall.
			views.get("addtolibrary").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+0));
	
			views.get("addtolibrary").vw.setLeft(0);
	
			views.get("addtolibrary").vw.setWidth((int)(0 + 1.0 * width - (0)));
	
			views.get("addtolibrary").vw.setHeight((int)(0 + 0.5 * height - (0)));
	
		
    }
}
