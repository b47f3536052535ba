package com.anythink.core.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for TopOn (AnyThink) ATAdInfo: the facts about one served ad. The stand-in ads are
 * served by no ad network, so the network firm id is 0 and the eCPM is 0. toString() gives the
 * JSON form the real SDK prints; the app parses it for the show id and the reward custom data.
 */
public class ATAdInfo {
    private final String placementId;
    private final String rewardCustomData;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId, String rewardCustomData) {
        this.placementId = placementId;
        this.rewardCustomData = rewardCustomData;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", showId);
            json.put("network_firm_id", getNetworkFirmId());
            json.put("network_placement_id", placementId);
            json.put("topon_placement", placementId);
            json.put("ecpm", getEcpm());
            if (rewardCustomData != null) {
                json.put("reward_custom_data", rewardCustomData);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
