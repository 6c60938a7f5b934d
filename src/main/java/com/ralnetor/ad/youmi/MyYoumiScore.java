/*
 * Exposes the Youmi offer wall and its points balance to a Unity game through a singleton.
 * Creating the instance with a non-blank id and key runs init, which initializes the offers
 * manager. Spending and querying points then return their results directly and also send them to
 * the Unity object "AD".
 */
package com.ralnetor.ad.youmi;

import android.app.Activity;

import com.ralnetor.ad.ADUtils;
import com.ralnetor.ad.IMyADScore;
import com.unity3d.player.UnityPlayer;

import net.youmi.android.appoffers.YoumiOffersManager;
import net.youmi.android.appoffers.YoumiPointsManager;

public class MyYoumiScore implements IMyADScore {
	private String mId;
	private String mKey;
	private static MyYoumiScore instance;
	
	public static MyYoumiScore getInstance(String mId, String mKey, Activity mActivity) {
		if (instance != null) {
			return instance;
		}
		// Returns null while no instance exists and either value is null or blank.
		if (mId != null && mKey != null && mKey.trim().length() != 0 && mId.trim().length() != 0) {
			instance = new MyYoumiScore(mId, mKey, mActivity);
		}
		return instance;
	}

	private MyYoumiScore(String mId, String mKey, Activity mActivity) {
		this.mId = mId;
		this.mKey = mKey;
		this.init(mActivity);
	}
 
	
	@Override
	public boolean init(Activity mActivity) {
		// 初始化积分数据
		YoumiOffersManager.init(mActivity, mId, mKey);
		return true;
	}

	@Override
	public boolean consume(Activity mActivity, int amount) {
		// Spending is synchronous: the returned flag picks the SUCCESS or FAILURE message and is
		// also returned to the caller.
		boolean spent = YoumiPointsManager.spendPoints(mActivity, amount);

		if (spent) {
			UnityPlayer.UnitySendMessage("AD",
					"ConsumeScoreCallBack", ADUtils.SUCCESS); //成功
		} else {
			UnityPlayer.UnitySendMessage("AD",
					"ConsumeScoreCallBack", ADUtils.FAILURE); //失败
		}
		return spent;
	}

	@Override
	public void showApps(Activity mActivity) {
		// 显示积分墙
		YoumiOffersManager.showOffers(mActivity, 0);
		
        
	}

	 

	@Override
	public int getScore(Activity mActivity) {
		// The points are sent to Unity as text, so 150 becomes "150", and are also returned as an
		// int.
		int score = YoumiPointsManager.queryPoints(mActivity);
		UnityPlayer.UnitySendMessage("AD",
  			   "GetScoreCallBack", ""+score); 
		return score;
	}

	@Override
	public void destroy(Activity mActivity) {
	}

}
