/*
 * Plain holder for six ad unit id strings and a test-ads status, each read and written through its
 * own getter and setter. No setter checks or converts its value, so every field stays null until
 * it is set.
 */
package guide.freefire.diamonds;

public class Ad_Model
{
    private String admobBanner;

    private String admobInt;

    private String admobReward;

    private String fbBanner;

    private String fbInt;

    private String fbReward;

    /**
     * Kept as a raw String; getTestAdsStatus hands it back unparsed, so callers decide what values
     * mean on or off.
     */
    private String testAdsStatus;

    /**
     * Accessor names keep the field's lowercase first letter after get/set, e.g. getadmobBanner
     * rather than getAdmobBanner, so callers must use these exact spellings.
     */
    public String getadmobBanner() {
        return admobBanner;
    }

    public void setadmobBanner(String admobBanner) {
        this.admobBanner = admobBanner;
    }

    public String getadmobInt() {
        return admobInt;
    }

    public void setadmobInt(String admobInt) {
        this.admobInt = admobInt;
    }

    public String getadmobReward() {
        return admobReward;
    }

    public void setadmobReward(String admobReward) {
        this.admobReward = admobReward;
    }


    public String getfbBanner() {
        return fbBanner;
    }

    public void setfbBanner(String fbBanner) {
        this.fbBanner = fbBanner;
    }

    public String getfbInt() {
        return fbInt;
    }

    public void setfbInt(String fbInt) {
        this.fbInt = fbInt;
    }

    public String getfbReward() {
        return fbReward;
    }

    public void setfbReward(String fbReward) {
        this.fbReward = fbReward;
    }

    public String getTestAdsStatus() {
        return testAdsStatus;
    }

    public void setTestAdsStatus(String testAdsStatus) {
        this.testAdsStatus = testAdsStatus;
    }
}
