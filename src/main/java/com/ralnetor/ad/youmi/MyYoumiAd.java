/*
 * Shows Youmi banner ads for an activity inside a container layout, as a singleton. getInstance
 * creates the object once, given a non-blank id and key. The constructor calls init, which starts
 * the SDK and lays a full-screen RelativeLayout over the activity's content. The three show
 * methods place a new AdView at the top, bottom or center of that container under the caller's id,
 * or make an existing view with that id visible again. hideAD, showAD and destroyAD then find the
 * view by id inside the container.
 */
package com.ralnetor.ad.youmi;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.ralnetor.ad.IMyAD;
import com.ralnetor.ad.utils.LogUtils;

import net.youmi.android.AdManager;
import net.youmi.android.AdView;

public class MyYoumiAd implements IMyAD {
	private String mId;
	private String mKey;
	private static MyYoumiAd instance;
	
	/**
	 * Returns null while no instance exists and either the id or the key is null or blank; once
	 * the object exists, later arguments are ignored.
	 */
	public static MyYoumiAd getInstance(String mId, String mKey, Activity mActivity) {
		if (instance != null) {
			return instance;
		}
		if (mId != null && mKey != null && mKey.trim().length() != 0 && mId.trim().length() != 0) {
			instance = new MyYoumiAd(mId, mKey, mActivity);
		}
		return instance;
	}

	private MyYoumiAd(String mId, String mKey, Activity mActivity) {
		this.mId = mId;
		this.mKey = mKey;
		this.init(mActivity);
	}
	static final String TAG = "MyYoumiAd";
	
	@Override
	public boolean init(Activity mActivity) {
		// 启动接入
		AdManager.init(mActivity, mId, mKey, 30, false);
		adContainer = new RelativeLayout(mActivity);
		
		mActivity.addContentView(adContainer, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return true;
	}


	/**
	 * Set by init; every AdView added here becomes its child, so the id-based methods below only
	 * see views inside it.
	 */
	RelativeLayout adContainer;
	@Override
	public void showTop(Activity mActivity, int id) {
		// Reusing an existing view keeps repeated calls from stacking several ads under the same
		// id.
		View view = mActivity.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			return;
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// 顶
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		AdView adview= new AdView(mActivity);
		// Later hide, show and destroy calls use this id to find the view.
		adview.setId(id);
		LogUtils.d(TAG, "showTop.id="+id);
		adContainer.addView(adview, params);
	}

	@Override
	public void showBottom(Activity mActivity, int id) {
		View view = mActivity.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			return;
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		LogUtils.d(TAG, "showBottom.id="+id);
		// 底
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		AdView adview= new AdView(mActivity);
		adview.setId(id);
		adContainer.addView(adview, params);
	}

	@Override
	public void showMiddle(Activity mActivity, int id) {
		View view = mActivity.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			return;
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		AdView adview= new AdView(mActivity);
		adview.setId(id);

		LogUtils.d(TAG, "showMiddle.id="+id);
		// 居中
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		adContainer.addView(adview, params);
	}

	@Override
	public void hideAD(Activity mActivity, int id) {
		View view = adContainer.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public void showAD(Activity mActivity, int id) {
		View view = adContainer.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}	
	}

	@Override
	public void destroyAD(Activity mActivity, int id) {
		// Removing the view means the next show call for this id creates a new AdView.
		View view = adContainer.findViewById(id) ;
		if (view != null) {
			adContainer.removeView(view);
		}
	}


	/**
	 * Nothing is released here; the container and its views stay attached to the activity.
	 */
	@Override
	public void destroy(Activity mActivity) {
	}

}
