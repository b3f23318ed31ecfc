// Stand-in for the B4A runtime: an alpha animation that raises eventName_AnimationEnd.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.BA;

public class AnimationWrapper {
    private Animation animation;
    private BA ba;
    private String eventName;

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        animation = new AlphaAnimation(fromAlpha, toAlpha);
    }

    public void setDuration(long duration) {
        animation.setDuration(duration);
    }

    public void Start(View view) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                ba.raiseEvent(AnimationWrapper.this, eventName + "_animationend");
            }
        });
        view.startAnimation(animation);
    }
}
