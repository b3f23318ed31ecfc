/*
 * Centers the ip field and the conectar button horizontally, with conectar directly under ip, and
 * places logo above and hint below them. Later positions read back earlier views' sizes, so the
 * blocks must run in this order.
 */
package wifi.mouse.control.designerscripts;

public class LS_main {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("logo").vw.setLeft((int)(0 + 0.35 * width - (0)));
	
			// Width comes to 0.3*width, and the height below also reduces to 0.3*width, so logo is
			// square.
			views.get("logo").vw.setWidth((int)(0 + 0.65 * width - (0 + 0.35 * width - (0))));
	
			views.get("logo").vw.setTop((int)(0 + 0.15 * height - (0)));
	
			views.get("logo").vw.setHeight((int)(0 + 0.15 * height+0.3 * width - (0 + 0.15 * height - (0))));
	

			// ip's height is not set in this method, so the value left by scaleAll decides where
			// it sits; its bottom edge lands at mid-height.
			views.get("ip").vw.setTop((int)(0 + 0.5 * height - (views.get("ip").vw.getHeight())));
	
			views.get("ip").vw.setWidth((int)(0 + 0.7 * width - (0)));
	
			// Width is set first because centering reads it. With width 720, ip is 504 wide and
			// starts at 108.
			views.get("ip").vw.setLeft((int)(0 + 0.5 * width - (views.get("ip").vw.getWidth()/(double)2)));
	

			views.get("conectar").vw.setTop((int)(views.get("ip").vw.getTop()+views.get("ip").vw.getHeight()+0));
	
			views.get("conectar").vw.setWidth((int)(0 + 0.7 * width - (0)));
	
			views.get("conectar").vw.setLeft((int)(0 + 0.5 * width - (views.get("conectar").vw.getWidth()/(double)2)));
	

			views.get("hint").vw.setLeft((int)(0 + 0.1 * width - (0)));
	
			views.get("hint").vw.setWidth((int)(0 + 0.9 * width - (0 + 0.1 * width - (0))));
	
			views.get("hint").vw.setTop((int)(views.get("conectar").vw.getTop()+views.get("conectar").vw.getHeight()+0 + 0.04 * height - (0)));
	
			// Whatever top hint got, this height ends it at 0.9 of the screen height.
			views.get("hint").vw.setHeight((int)(0 + 0.9 * height - (views.get("conectar").vw.getTop()+views.get("conectar").vw.getHeight()+0 + 0.04 * height - (0))));
	
		
    }
}
