// Stand-in for the Dianjin banner's colours; the placeholder banner shows background and name.
package com.nd.dianjin.utility;

public class BannerColorConfig {

    private int backgroundColor;
    private int nameColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getNameColor() {
        return nameColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /** The placeholder banner shows no detail text. */
    public void setDetailColor(int color) {
    }

    public void setNameColor(int color) {
        nameColor = color;
    }

    /** The placeholder banner shows no reward text. */
    public void setRewardColor(int color) {
    }
}
