/*
 * Banner provider built on the AdMob AdView. Its one instance lays a full-screen RelativeLayout
 * over the activity's content and places every banner inside it. Each show call re-shows a view
 * that already has the requested id; otherwise it creates a banner at the top, bottom or centre,
 * gives it that id, adds it and starts loading. hideAD, showAD and destroyAD search only that
 * container.
 */
package com.ralnetor.ad.admob;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import com.ralnetor.ad.IMyAD;
import com.ralnetor.ad.utils.LogUtils;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MyAdmobAd implements IMyAD {
	final static String TAG = "MyAdmobAd";
	/**
	 * Shared by all callers; its key and container come from the first getInstance call that
	 * succeeds.
	 */
	private static MyAdmobAd instance;
	private String mKey = null;

	RelativeLayout adContainer;

	private MyAdmobAd(String key, Activity mActivity) {
		mKey = key;
		init(mActivity);
	}

	/**
	 * An existing instance is returned even for a different key or activity; otherwise a null or
	 * blank key gives null, which ADUtils treats as "try the next provider".
	 */
	public static MyAdmobAd getInstance(String key, Activity mActivity) {
		if (instance != null) {
			return instance;
		}
		if (key == null || key.trim().length() == 0) {
			return null;
		}
		instance = new MyAdmobAd(key, mActivity);
		return instance;
	}

	@Override
	public boolean init(Activity mActivity) {
		// Must run before any show call adds views to adContainer; the MATCH_PARENT overlay lets
		// the layout rules place banners against the screen edges.
		adContainer = new RelativeLayout(mActivity);
		mActivity.addContentView(adContainer, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return true;
	}

	@Override
	public void showTop(Activity mActivity, int id) {
		// Searches the whole activity, so the id must not clash with another view there, or that
		// view is made visible instead of a banner being created.
		View v = mActivity.findViewById(id);
		if (v != null) {
			v.setVisibility(View.VISIBLE);
		} else {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			AdView adView = new AdView(mActivity, AdSize.BANNER, mKey);
			adView.setId(id);
			LogUtils.d(TAG, "showTop.id=" + id);
			adContainer.addView(adView, layoutParams);
			adView.loadAd(new AdRequest());
		}
	}

	@Override
	public void showBottom(Activity mActivity, int id) {
		View v = mActivity.findViewById(id);
		if (v != null) {
			v.setVisibility(View.VISIBLE);
		} else {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

			AdView adView = new AdView(mActivity, AdSize.BANNER, mKey);
			adView.setId(id);
			LogUtils.d(TAG, "showBottom.id=" + id);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

			adContainer.addView(adView, layoutParams);
			adView.loadAd(new AdRequest());
		}
	}

	@Override
	public void showMiddle(Activity mActivity, int id) {
		View v = mActivity.findViewById(id);
		if (v != null) {
			v.setVisibility(View.VISIBLE);
		} else {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// A medium rectangle rather than a banner, centred on both axes.
			AdView adView = new AdView(mActivity, AdSize.IAB_MRECT, mKey);
			adView.setId(id);
			LogUtils.d(TAG, "showMiddle.id=" + id);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

			adContainer.addView(adView, layoutParams);
			adView.loadAd(new AdRequest());
		}
	}

	@Override
	public void hideAD(Activity mActivity, int id) {
		View v = adContainer.findViewById(id);
		if (v != null) {
			v.setVisibility(View.GONE);
		}
	}

	@Override
	public void showAD(Activity mActivity, int id) {
		View v = adContainer.findViewById(id);
		if (v != null) {
			v.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void destroyAD(Activity mActivity, int id) {
		View v = adContainer.findViewById(id);
		// Views found here are cast to AdView; the ad is destroyed before its view is removed from
		// the container.
		if (v != null) {
			((AdView) v).destroy();
			adContainer.removeView(v);
		}
	}

	@Override
	public void destroy(Activity mActivity) {
		// Destroys every child's ad but leaves the views in the container.
		int c = adContainer.getChildCount();
		for (int i = 0; i < c; i++) {
			((AdView) adContainer.getChildAt(i)).destroy();
		}
	}

}
