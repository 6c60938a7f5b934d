// Stand-in for the Dianjin SDK's callback for an activated offer; code 7 carries the reward.
package com.nd.dianjin.listener;

public interface AppActivatedListener {

    void onAppActivatedResponse(int responseCode, Float money);
}
