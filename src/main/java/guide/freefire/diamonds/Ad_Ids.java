/*
 * Static fields shared by every screen: ad unit ids that are read when ads load, the promoted
 * app's image, text and store id, and an interstitial counter.
 */
package guide.freefire.diamonds;

public class Ad_Ids
{
    public static int networkCount = 0;

    public static String admobInt = "";
    public static String admobBanner = "";
    public static String admobReward = "";


    public static String fbInt = "";
    public static String fbBanner = "";
    public static String fbReward = "";


    public static String ad_image = "";
    public static String ad_text = "";
    public static String ad_url = "";

}
