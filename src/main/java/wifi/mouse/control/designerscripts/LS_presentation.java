/*
 * Lays out the presentation screen. It places a fixed set of named views by percentages of the
 * given width and height, or by a fixed size times scale. One static method first runs a scaling
 * pass over all views, then sets left, width, top and height for each named view in turn.
 */
package wifi.mouse.control.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_presentation {
/**
 * Every key used below must be in views, since get returns null for a missing key and the next
 * call would throw NullPointerException. Each (int) cast truncates toward zero.
 */
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that pass uses it. The explicit setters below then overwrite
// the size and position of every view they name.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The panel fills the whole area, from 0 to 100 percent on both axes.
views.get("panel1").vw.setLeft((int)(0d / 100 * width));
views.get("panel1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("panel1").vw.setTop((int)(0d / 100 * height));
views.get("panel1").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
views.get("back_btn").vw.setLeft((int)(20d / 100 * width));
views.get("back_btn").vw.setWidth((int)((45d / 100 * width) - (20d / 100 * width)));
views.get("back_btn").vw.setTop((int)(40d / 100 * height));
// The top terms cancel, so the height is 25 percent of width, not height. With width 800 that
// gives 200, matching the width of 45 minus 20 percent, so the button is square.
views.get("back_btn").vw.setHeight((int)((40d / 100 * height) + (25d / 100 * width) - (40d / 100 * height)));
views.get("next_btn").vw.setLeft((int)(55d / 100 * width));
views.get("next_btn").vw.setWidth((int)((80d / 100 * width) - (55d / 100 * width)));
views.get("next_btn").vw.setTop((int)(40d / 100 * height));
views.get("next_btn").vw.setHeight((int)((40d / 100 * height) + (25d / 100 * width) - (40d / 100 * height)));
views.get("startpresentation").vw.setLeft((int)(33d / 100 * width));
views.get("startpresentation").vw.setWidth((int)((48d / 100 * width) - (33d / 100 * width)));
views.get("startpresentation").vw.setTop((int)(25d / 100 * height));
// The height again cancels to a share of width: 15 percent, the same as this button's width, so it
// is square.
views.get("startpresentation").vw.setHeight((int)((25d / 100 * height) + (15d / 100 * width) - (25d / 100 * height)));
views.get("closepresentation").vw.setLeft((int)(52d / 100 * width));
views.get("closepresentation").vw.setWidth((int)((67d / 100 * width) - (52d / 100 * width)));
views.get("closepresentation").vw.setTop((int)(25d / 100 * height));
views.get("closepresentation").vw.setHeight((int)((25d / 100 * height) + (15d / 100 * width) - (25d / 100 * height)));
views.get("call_keyboard").vw.setLeft((int)(68d / 100 * width));
// The width reduces to 60 times scale, for example 120 at scale 2. The matching height below makes
// these three buttons square and independent of screen size.
views.get("call_keyboard").vw.setWidth((int)((68d / 100 * width) + (60d * scale) - (68d / 100 * width)));
views.get("call_keyboard").vw.setTop((int)(80d / 100 * height));
views.get("call_keyboard").vw.setHeight((int)((80d / 100 * height) + (60d * scale) - (80d / 100 * height)));
views.get("call_media").vw.setLeft((int)(42d / 100 * width));
views.get("call_media").vw.setWidth((int)((42d / 100 * width) + (60d * scale) - (42d / 100 * width)));
views.get("call_media").vw.setTop((int)(80d / 100 * height));
views.get("call_media").vw.setHeight((int)((80d / 100 * height) + (60d * scale) - (80d / 100 * height)));
// The three fixed-size buttons share the top at 80 percent of height. Their left edges fall at 15,
// 42 and 68 percent of width.
views.get("call_mouse").vw.setLeft((int)(15d / 100 * width));
views.get("call_mouse").vw.setWidth((int)((15d / 100 * width) + (60d * scale) - (15d / 100 * width)));
views.get("call_mouse").vw.setTop((int)(80d / 100 * height));
views.get("call_mouse").vw.setHeight((int)((80d / 100 * height) + (60d * scale) - (80d / 100 * height)));
}
}
