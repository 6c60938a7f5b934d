/*
 * Wraps the DianDong SDK behind the shared ad interface as a lazily created singleton. getInstance
 * builds the object once, given a non-blank key, and the constructor runs init at once to pass
 * that key and the activity to the SDK. Later calls return the same object and ignore their
 * arguments. Each show method either reopens an ad already present under the given id or asks the
 * SDK to add one with top, bottom or center gravity.
 */
package com.ralnetor.ad.diandong;

import android.app.Activity;
import android.view.Gravity;

import com.ralnetor.ad.IMyAD;
import com.nd.diandong.DianDongPlatform;

public class MyDiandongAd implements IMyAD {
	private String mKey = null;
	private static MyDiandongAd instance;
	
	/**
	 * Returns null while no instance exists and the key is null or only whitespace, so callers
	 * must check the result.
	 */
	public static MyDiandongAd getInstance(String mKey, Activity mActivity) {
		if (instance != null) {
			return instance;
		}
		if (mKey != null && mKey.trim().length() != 0) {
			instance = new MyDiandongAd(mKey, mActivity);
		}
		return instance;
	}

	private MyDiandongAd(String mKey, Activity mActivity) {
		this.mKey = mKey;
		this.init(mActivity);
	}
	static final String TAG = "MyDiandongAD";
	
	 
	@Override
	public boolean init(Activity mActivity) {
		 
		DianDongPlatform.initAd(mActivity, mKey);
		return true;
	}

	@Override
	public void showTop(Activity mActivity, int id) {
		// A view found under this id means the ad was added before, so it is reopened rather than
		// added a second time.
		if (mActivity.findViewById(id) != null) {
			DianDongPlatform.openAdView(id);
		}else{
			 DianDongPlatform.addAd(id, 1000, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
		} 
	}

	@Override
	public void showBottom(Activity mActivity, int id) {
		if (mActivity.findViewById(id) != null) {
			DianDongPlatform.openAdView(id);
		}else{
			 DianDongPlatform.addAd(id, 1000, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		} 
	}

	@Override
	public void showMiddle(Activity mActivity, int id) {
		if (mActivity.findViewById(id) != null) {
			DianDongPlatform.openAdView(id);
		}else{
			 DianDongPlatform.addAd(id, 1000, Gravity.CENTER, 0, 0);
		} 
	}

	@Override
	public void hideAD(Activity mActivity, int id) {
		DianDongPlatform.closeAdView(id);
	}

	@Override
	public void showAD(Activity mActivity, int id) {
		DianDongPlatform.openAdView(id);
	}

	@Override
	public void destroyAD(Activity mActivity, int id) {
		DianDongPlatform.closeAdView(id);
	}

	@Override
	public void destroy(Activity mActivity) {
		DianDongPlatform.destoryAd();
	}

 

}
