package cn.lanlelin.adunion.data;

/**
 * Which ad network serves a placement. adType: 2/3 feed or banner, 4 splash, 5 rewarded video,
 * 6 interstitial. leagueType: 1 Pangle, 2 GDT (优量汇), 3 Felink (风灵), 4 Huidu (灰度),
 * 5 优量宝, 6 Pangle union, 7 Kuaishou, 8 TopOn. leagueCodeId is the network's placement id.
 */
public class AdFlowVo {
    public int adType;
    public int leagueType;
    public String leagueCodeId;

    public boolean isTTLeagueType() {
        return leagueType == 1;
    }

    public boolean isYLHLeagueType() {
        return leagueType == 2;
    }

    public boolean isFelinkLeagueType() {
        return leagueType == 3;
    }

    public boolean isHuiduLeagueType() {
        return leagueType == 4;
    }

    public boolean isTTUnionLeagueType() {
        return leagueType == 6;
    }

    public boolean isKuaishouLeagueType() {
        return leagueType == 7;
    }

    public boolean isTopOnLeagueType() {
        return leagueType == 8;
    }
}
