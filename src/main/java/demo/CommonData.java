/*
 * Holds public static values that any class can read or overwrite: four string arrays, of which
 * AppOpenPinId and AppBannerId start empty while AppRewardId and AppChaPinId hold six entries
 * each, plus the gameUrl string and the isHengPing flag.
 */
package demo;

public class CommonData {

    public static String[] AppOpenPinId = new String[]{

    };

    public static String[] AppBannerId = new String[]{

    };

    public static String[] AppRewardId = new String[]{
            "YOUR_REWARDED_AD_UNIT_ID_1",
            "YOUR_REWARDED_AD_UNIT_ID_2",
            "YOUR_REWARDED_AD_UNIT_ID_3",
            "YOUR_REWARDED_AD_UNIT_ID_4",
            "YOUR_REWARDED_AD_UNIT_ID_5",
            "YOUR_REWARDED_AD_UNIT_ID_6"
    };


    public static String[] AppChaPinId = new String[]{
            "YOUR_INTERSTITIAL_AD_UNIT_ID_1",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_2",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_3",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_4",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_5",
            "YOUR_INTERSTITIAL_AD_UNIT_ID_6"
    };

    public static String gameUrl = "";
    public static boolean isHengPing = false;
}
