/*
 * Contract for a banner provider: the show methods create or re-show an ad view keyed by an id,
 * and hide and destroy act on those ids.
 */
package com.ralnetor.ad;

import android.app.Activity;

public interface IMyAD {
	public boolean init(Activity mActivity);

	public void showTop(Activity mActivity, int id);

	public void showBottom(Activity mActivity, int id);

	public void showMiddle(Activity mActivity, int id);

	public void showAD(Activity mActivity, int id);

	public void hideAD(Activity mActivity, int id);

	public void destroyAD(Activity mActivity, int id);

	public void destroy(Activity mActivity);
}
