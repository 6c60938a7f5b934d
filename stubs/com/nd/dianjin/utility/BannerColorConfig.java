// Stand-in for the Dianjin banner's colours; the placeholder banner shows background and name.
package com.nd.dianjin.utility;

public class BannerColorConfig {

    private int backgroundColor;
    private int detailColor;
    private int nameColor;
    private int rewardColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setDetailColor(int color) {
        detailColor = color;
    }

    public void setNameColor(int color) {
        nameColor = color;
    }

    public void setRewardColor(int color) {
        rewardColor = color;
    }
}
