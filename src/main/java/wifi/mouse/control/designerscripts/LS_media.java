/*
 * Lays out a media screen. panel1 fills the screen, playerpanel is a 94*scale strip along the
 * bottom, and eight buttons are sized from playerpanel's height and chained left to right from
 * each other's edges. Three 60*scale shortcut buttons sit along the top. Each link in the chain
 * reads the previous button's left and width after they are set, so stop, previous, play, nextsong
 * and mute must be placed in this order, with pause also hanging off play and both volume buttons
 * off mute.
 */
package wifi.mouse.control.designerscripts;

public class LS_media {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

		// The rate set last, 0.5, is the one in force when scaleAll runs below.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);

		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

			views.get("panel1").vw.setLeft((int)(0 + 0 * width - (0)));
	
			views.get("panel1").vw.setTop((int)(0 + 0 * height - (0)));
	
			views.get("panel1").vw.setHeight((int)(0 + 1 * height - (0)));
	
			views.get("panel1").vw.setWidth((int)(0 + 1 * width - (0)));
	

			// Top is height minus 94*scale and the height is 94*scale, so the strip's bottom meets
			// the screen's bottom.
			views.get("playerpanel").vw.setTop((int)(0 + 1 * height-94.0 * scale - (0)));
	
			views.get("playerpanel").vw.setHeight((int)(0 + 1 * height - (0 + 1 * height-94.0 * scale - (0))));
	
			views.get("playerpanel").vw.setLeft((int)(0 + 0 * width - (0)));
	
			views.get("playerpanel").vw.setWidth((int)(0 + 1 * width - (0 + 0 * width - (0))));
	

			// Tops and heights below use playerpanel's height, called H here, so the buttons
			// follow the strip's size; stop spans H/6 to 7H/8. With H 94 this gives top 15 and
			// height 66, each value truncated by the int cast.
			views.get("stop").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight() / 6.0 - (0)));
	
			views.get("stop").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 8.0 + 0-views.get("playerpanel").vw.getHeight() / 6.0 - (0)));
	
			views.get("stop").vw.setLeft((int)(0 + 0.01 * width - (0)));
	
			// The 0.01*width terms cancel to 0.18*width. With width 720, stop starts at 7 and is
			// 129 wide, since each cast truncates separately.
			views.get("stop").vw.setWidth((int)(0 + 0.19 * width - (0 + 0.01 * width - (0))));
	

			// previous and nextsong both use H/3.5 as their top and bottom inset, which centres
			// them vertically.
			views.get("previous").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight() / 3.5 - (0)));
	
			views.get("previous").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 3.5 + 0-views.get("playerpanel").vw.getHeight() / 3.5 - (0)));
	
			views.get("previous").vw.setLeft((int)(views.get("stop").vw.getLeft()+views.get("stop").vw.getWidth()+0 + 0.06 * width - (0)));
	
			// Left is 0.06*width past stop's right edge and the width works out to 0.11*width.
			// Continuing the trace, previous starts at 179 and is 79 wide.
			views.get("previous").vw.setWidth((int)(0 + views.get("stop").vw.getLeft()+views.get("stop").vw.getWidth()+0 + 0.17 * width-(views.get("stop").vw.getLeft()+views.get("stop").vw.getWidth()+0 + 0.06 * width) - (0)));
	

			// play spans H/8 to 0.9*H, the tallest of the buttons in the strip, and sits
			// 0.01*width after previous, 0.2*width wide.
			views.get("play").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight() / 8.0 - (0)));
	
			views.get("play").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 10.0 + 0-views.get("playerpanel").vw.getHeight() / 8.0 - (0)));
	
			views.get("play").vw.setLeft((int)(views.get("previous").vw.getLeft()+views.get("previous").vw.getWidth()+0 + 0.01 * width - (0)));
	
			views.get("play").vw.setWidth((int)(0 + views.get("previous").vw.getLeft()+views.get("previous").vw.getWidth()+0 + 0.21 * width-(views.get("previous").vw.getLeft()+views.get("previous").vw.getWidth()+0 + 0.01 * width) - (0)));
	

			views.get("pause").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight() / 1.7 - (0)));
	
			views.get("pause").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 10.0 + 0-views.get("playerpanel").vw.getHeight() / 1.7 - (0)));
	
			// pause starts 0.07*width before play's right edge and is 0.08*width wide, so it
			// overlaps play's right end and reaches 0.01*width past it. Vertically it spans H/1.7
			// to 0.9*H.
			views.get("pause").vw.setLeft((int)(views.get("play").vw.getLeft()+views.get("play").vw.getWidth()+0 - 0.07 * width - (0)));
	
			views.get("pause").vw.setWidth((int)(0 + views.get("play").vw.getLeft()+views.get("play").vw.getWidth()+0 + 0.01 * width-(views.get("play").vw.getLeft()+views.get("play").vw.getWidth()+0 - 0.07 * width) - (0)));
	

			views.get("nextsong").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight() / 3.5 - (0)));
	
			views.get("nextsong").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 3.5 + 0-views.get("playerpanel").vw.getHeight() / 3.5 - (0)));
	
			// nextsong chains from play, not pause, starting 0.01*width after play's right edge,
			// exactly where pause ends, and is 0.11*width wide.
			views.get("nextsong").vw.setLeft((int)(views.get("play").vw.getLeft()+views.get("play").vw.getWidth()+0 + 0.01 * width - (0)));
	
			views.get("nextsong").vw.setWidth((int)(0 + views.get("play").vw.getLeft()+views.get("play").vw.getWidth()+0 + 0.12 * width-(views.get("play").vw.getLeft()+views.get("play").vw.getWidth()+0 + 0.01 * width) - (0)));
	

			views.get("mute").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight() / 2.9 - (0)));
	
			views.get("mute").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 2.9 + 0-views.get("playerpanel").vw.getHeight() / 2.9 - (0)));
	
			// mute is 0.08*width wide, begins 0.08*width after nextsong, and is centred vertically
			// with an H/2.9 inset.
			views.get("mute").vw.setLeft((int)(views.get("nextsong").vw.getLeft()+views.get("nextsong").vw.getWidth()+0 + 0.08 * width - (0)));
	
			views.get("mute").vw.setWidth((int)(0 + views.get("nextsong").vw.getLeft()+views.get("nextsong").vw.getWidth()+0 + 0.16 * width-(views.get("nextsong").vw.getLeft()+views.get("nextsong").vw.getWidth()+0 + 0.08 * width) - (0)));
	

			views.get("volumeup").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight() / 15.9 - (0)));
	
			// volumeup spans H/15.9 to H minus H/1.9, and volumedown below mirrors it from H minus
			// H/2.1 to H minus H/15.9. Both share the same left and width, 0.02*width past mute
			// and 0.11*width wide.
			views.get("volumeup").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 1.9 + 0-views.get("playerpanel").vw.getHeight() / 15.9 - (0)));
	
			views.get("volumeup").vw.setLeft((int)(views.get("mute").vw.getLeft()+views.get("mute").vw.getWidth()+0 + 0.02 * width - (0)));
	
			views.get("volumeup").vw.setWidth((int)(0 + views.get("mute").vw.getLeft()+views.get("mute").vw.getWidth()+0 + 0.13 * width-(views.get("mute").vw.getLeft()+views.get("mute").vw.getWidth()+0 + 0.02 * width) - (0)));
	

			views.get("volumedown").vw.setTop((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 2.1 + 0 - (0)));
	
			views.get("volumedown").vw.setHeight((int)(0 + views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 15.9 + 0-(views.get("playerpanel").vw.getHeight()-views.get("playerpanel").vw.getHeight() / 2.1) + 0 - (0)));
	
			views.get("volumedown").vw.setLeft((int)(views.get("mute").vw.getLeft()+views.get("mute").vw.getWidth()+0 + 0.02 * width - (0)));
	
			views.get("volumedown").vw.setWidth((int)(0 + views.get("mute").vw.getLeft()+views.get("mute").vw.getWidth()+0 + 0.13 * width-(views.get("mute").vw.getLeft()+views.get("mute").vw.getWidth()+0 + 0.02 * width) - (0)));
	

			// Each shortcut button is a 60*scale square at 0.02*height, with its left at 0.78,
			// 0.56 or 0.34 of the width; the fraction terms in width and height cancel.
			views.get("call_keyboard").vw.setLeft((int)(0 + 0.78 * width - (0)));
	
			views.get("call_keyboard").vw.setWidth((int)(0 + 0.78 * width+60.0 * scale - (0 + 0.78 * width - (0))));
	
			views.get("call_keyboard").vw.setTop((int)(0 + 0.02 * height - (0)));
	
			views.get("call_keyboard").vw.setHeight((int)(0 + 0.02 * height+60.0 * scale - (0 + 0.02 * height - (0))));
	

			views.get("call_mouse").vw.setLeft((int)(0 + 0.56 * width - (0)));
	
			views.get("call_mouse").vw.setWidth((int)(0 + 0.56 * width+60.0 * scale - (0 + 0.56 * width - (0))));
	
			views.get("call_mouse").vw.setTop((int)(0 + 0.02 * height - (0)));
	
			views.get("call_mouse").vw.setHeight((int)(0 + 0.02 * height+60.0 * scale - (0 + 0.02 * height - (0))));
	

			views.get("call_presentation").vw.setLeft((int)(0 + 0.34 * width - (0)));
	
			views.get("call_presentation").vw.setWidth((int)(0 + 0.34 * width+60.0 * scale - (0 + 0.34 * width - (0))));
	
			views.get("call_presentation").vw.setTop((int)(0 + 0.02 * height - (0)));
	
			views.get("call_presentation").vw.setHeight((int)(0 + 0.02 * height+60.0 * scale - (0 + 0.02 * height - (0))));
	
		
    }
}
