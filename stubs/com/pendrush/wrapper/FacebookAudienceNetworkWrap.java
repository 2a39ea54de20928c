// Plain stand-in for the ad SDK wrapper (an ad service is not rebuilt here): the banner is an empty view, no ad is
// shown, and every LoadAd raises <EventName>_AdError saying that no ad service is present.
package com.pendrush.wrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class FacebookAudienceNetworkWrap extends ViewWrapper<View> {
	public static final com.facebook.ads.AdSize AD_BANNER_HEIGHT_50 = new com.facebook.ads.AdSize();
	static final String NO_SERVICE = "No ad service is present";
	private BA ba;
	private String eventName;

	public void InitializeBanner(BA ba, String eventName, String placementId, int a, int b, com.facebook.ads.AdSize size) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new View(ba.context));
	}
	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_aderror", NO_SERVICE);
	}

	public static class FacebookAudienceNetworkInterstitialWrap {
		private BA ba;
		private String eventName;

		public void InitializeInterstitialAd(BA ba, String eventName, String placementId, int a, int b) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}
		public void LoadAd() {
			ba.raiseEventFromUI(this, eventName + "_aderror", NO_SERVICE);
		}
		/**
		 * Does nothing here, unlike the real wrapper, which shows a loaded interstitial ad.
		 */
		public void ShowAd() {
		}
	}
}
