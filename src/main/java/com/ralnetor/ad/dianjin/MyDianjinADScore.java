/*
 * Connects the DianJin SDK to a Unity game, serving both banner ads and an offer wall with a
 * points balance. The singleton is created once, given a positive app id and a non-blank key.
 * Construction runs init, which initializes the SDK and lays a full-screen RelativeLayout over the
 * activity's content to hold banners. The show methods add OfferBanner views to that container
 * under ids the caller chooses, and hide, show and destroy find them there by id. Balance queries,
 * spending and offer activations are asynchronous, and their results go to the Unity object "AD"
 * through UnitySendMessage rather than through return values.
 */
package com.ralnetor.ad.dianjin;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.ralnetor.ad.ADUtils;
import com.ralnetor.ad.IMyAD;
import com.ralnetor.ad.IMyADScore;
import com.ralnetor.ad.utils.LogUtils;
import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.OfferBanner;
import com.nd.dianjin.listener.AppActivatedListener;
import com.nd.dianjin.utility.BannerColorConfig;
import com.nd.dianjin.webservice.WebServiceListener;
import com.unity3d.player.UnityPlayer;

public class MyDianjinADScore implements IMyADScore, IMyAD {
	private int appId;
	private String mKey;
	private static MyDianjinADScore instance;
	
	/**
	 * Returns null while no instance exists and the arguments fail the check, for example an appId
	 * of 0 or a blank key.
	 */
	public static MyDianjinADScore getInstance(Activity mActivity,int appId, String mKey) {
		if (instance != null) {
			return instance;
		}
		if (appId > 0 && mKey != null && mKey.trim().length() > 0) {
			instance = new MyDianjinADScore(mActivity,appId, mKey);
		}
		return instance;
	}

	private MyDianjinADScore(Activity mActivity,int appId, String key) {
		this.appId = appId;
		this.mKey = key;
		this.init(mActivity);
	}
	
	static final String TAG = "MyDianjinADScore";
	/**
	 * Must run before any show method, because those add views to adContainer, which is created
	 * here; the constructor calls it, so every instance has a container.
	 */
	@Override
	public boolean init(Activity mActivity) {
		LogUtils.d(TAG, "init.key="+mKey);
		DianJinPlatform.initialize(mActivity, appId, mKey);
		// 显示广告
		adContainer = new RelativeLayout(mActivity);
		
		mActivity.addContentView(adContainer, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		return true;
	}

	/**
	 * The return value is always false; the real outcome arrives later in onResponse and is
	 * forwarded to ConsumeScoreCallBack.
	 */
	@Override
	public boolean consume(Activity mActivity, int amount) {
		DianJinPlatform.consume(mActivity, amount, new WebServiceListener<Integer>() {
			@Override
			public void onResponse(int responseCode, Integer t) {
				// Code 0 reports SUCCESS, 6002 reports NOBALANCE, and any other code reports
				// FAILURE.
				switch (responseCode) {
				case 0:
					UnityPlayer.UnitySendMessage("AD",
							"ConsumeScoreCallBack", ADUtils.SUCCESS); 
					break;
				case 6002:	
					UnityPlayer.UnitySendMessage("AD",
							"ConsumeScoreCallBack", ADUtils.NOBALANCE);  // 余额不足	
					break;
				default:
					UnityPlayer.UnitySendMessage("AD",
							"ConsumeScoreCallBack", ADUtils.FAILURE); // 扣款失败
					break;
				}
			}
		});
		return false;
	}

	@Override
	public void showApps(Activity mActivity) {
		DianJinPlatform.showOfferWall(mActivity,
				DianJinPlatform.Oriention.SENSOR);
		// The listener reports an activation reward: code 7 forwards the amount as text, so 2.0f
		// becomes "2.0", while code 8 and every other code send "0".
		DianJinPlatform.setAppActivatedListener(new AppActivatedListener() {

			@Override
			public void onAppActivatedResponse(int responseCode, Float money) {
				switch (responseCode) {
				case 7:
					UnityPlayer.UnitySendMessage("AD",
							"AppActivatedCallBack", String.valueOf(money));
					Log.i(TAG, "奖励M币:" + money);
					break;
				case 8:
					UnityPlayer.UnitySendMessage("AD",
							"AppActivatedCallBack", String.valueOf(0));
					break;
				default:
					UnityPlayer.UnitySendMessage("AD",
							"AppActivatedCallBack", String.valueOf(0));
					break;
				}
			}
		});
	}

	/**
	 * Always returns 0; the balance reaches Unity later, through GetScoreCallBack.
	 */
	@Override
	public int getScore(Activity mActivity) {
		  
		DianJinPlatform.getBalance(mActivity, new WebServiceListener<Float>() {
			@Override
			public void onResponse(int responseCode, Float t) {
				switch (responseCode) {
				// On code 0 the Float is turned into text by concatenation, so a balance of 12.5f
				// arrives as "12.5"; any other code sends FAILURE.
				case 0:  
					UnityPlayer.UnitySendMessage("AD",
							"GetScoreCallBack", ""+t); 
					break; 
				default: 
					UnityPlayer.UnitySendMessage("AD",
							"GetScoreCallBack", ADUtils.FAILURE); 
					break;
				}
			}
		});
		return 0;
	}

	@Override
	public void destroy(Activity mActivity) {
		DianJinPlatform.destroy();
	}

	/**
	 * Builds the colors shared by every banner this class creates: a blue background with white
	 * name, detail and reward text.
	 */
	private BannerColorConfig getColorConfig() {
        BannerColorConfig config = new BannerColorConfig();
        config.setBackgroundColor(Color.BLUE);
 
        config.setDetailColor(Color.WHITE);
        config.setNameColor(Color.WHITE);
        config.setRewardColor(Color.WHITE);
        return config;
    }

	/**
	 * Null until init creates it and adds it to the activity; every banner this class adds lives
	 * inside it.
	 */
	RelativeLayout adContainer;	
	
	@Override
	public void showTop(Activity mActivity, int id) {
		// The lookup covers the whole activity, so a view that already has this id is made visible
		// again instead of adding a second banner.
		View view = mActivity.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			return;
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// 顶
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		LogUtils.d(TAG, "showTop.id="+id);
		OfferBanner glBanner = new OfferBanner(mActivity, 10000,  
                OfferBanner.AnimationType.ANIMATION_PUSHLEFT, getColorConfig());
        // Giving the banner the caller's id lets hideAD, showAD and destroyAD find it later in
        // adContainer.
        glBanner.setId(id);
		adContainer.addView(glBanner, params);
	}

	@Override
	public void showBottom(Activity mActivity, int id) {
		View view = mActivity.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			return;
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// 底
		 params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		LogUtils.d(TAG, "showBottom.id="+id);
		OfferBanner glBanner = new OfferBanner(mActivity, 10000,  
                OfferBanner.AnimationType.ANIMATION_PUSHLEFT, getColorConfig());
        glBanner.setId(id);
		adContainer.addView(glBanner, params);
	}

	@Override
	public void showMiddle(Activity mActivity, int id) {
		// The middle banner is centered both ways in the container, while top and bottom banners
		// are only centered horizontally.
		View view = mActivity.findViewById(id) ;
		if (view != null) {
			view.setVisibility(View.VISIBLE);
			return;
		}
		
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// 居中
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(RelativeLayout.CENTER_VERTICAL);
		LogUtils.d(TAG, "showMiddle.id="+id);
		OfferBanner glBanner = new OfferBanner(mActivity, 10000,  
                OfferBanner.AnimationType.ANIMATION_PUSHLEFT, getColorConfig());
        glBanner.setId(id);
		adContainer.addView(glBanner, params);
	}

	@Override
	public void hideAD(Activity mActivity, int id) {
		// Searches only adContainer, so an unknown id is ignored; GONE also takes the banner out
		// of the layout, not just out of sight.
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
		// Once the banner is removed, a later show call for this id builds a new one, because the
		// lookup no longer finds it.
		View view = adContainer.findViewById(id) ;
		if (view != null) {
			adContainer.removeView(view);
		}
	}

}
