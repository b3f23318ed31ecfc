// Stand-in for the ad service (no network, no ads): an interstitial ad that loads and closes at once.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Raises eventName_ReceiveAd. */
        public void LoadAd() {
            ba.raiseEventFromUI(this, eventName + "_receivead");
        }

        /** Raises eventName_AdOpened, then eventName_AdClosed. */
        public void Show() {
            ba.raiseEventFromUI(this, eventName + "_adopened");
            ba.raiseEventFromUI(this, eventName + "_adclosed");
        }
    }
}
