/*
 * Contract for a points provider: read the score, spend an amount, open the offer list, and
 * release resources.
 */
package com.ralnetor.ad;

import android.app.Activity;

public interface IMyADScore {
	public boolean init(Activity mActivity);

	public int getScore(Activity mActivity);

	public boolean consume(Activity mActivity, int amount);

	public void showApps(Activity mActivity);
	
	public void destroy(Activity mActivity);
}
