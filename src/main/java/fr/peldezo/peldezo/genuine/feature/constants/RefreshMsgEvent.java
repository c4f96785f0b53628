package fr.peldezo.peldezo.genuine.feature.constants;

/**
 * Bus events shared by the screens (EventBus/Otto). Each nested class is one event; those with
 * values carry them unchanged from the poster to the subscribers.
 */
public class RefreshMsgEvent {

    /** Shows (type 1, showBtn true) or hides the floating "post" button of the home tabs. */
    public static class FabTakePhoto {
        private final int type;
        private final boolean showBtn;

        public FabTakePhoto(int type, boolean showBtn) {
            this.type = type;
            this.showBtn = showBtn;
        }

        public int getType() {
            return type;
        }

        public boolean isShowBtn() {
            return showBtn;
        }
    }

    /** Asks the home screen to switch to a tab: "generalInfo", "generalSecondhand", ... */
    public static class RefreshFragmentJumpPage {
        private final String info;

        public RefreshFragmentJumpPage(String info) {
            this.info = info;
        }

        public String getInfo() {
            return info;
        }
    }

    /** Asks the Me tab to open the picture selector of the given type. */
    public static class ShowPhotoSelector {
        private final int type;

        public ShowPhotoSelector(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** Items selected for a batch withdraw of favourites: their ids, their kind and the tab index. */
    public static class WithdrawSuccess {
        private final String ids;
        private final String type;
        private final int index;

        public WithdrawSuccess(String ids, String type, int index) {
            this.ids = ids;
            this.type = type;
            this.index = index;
        }

        public String getIds() {
            return ids;
        }

        public String getType() {
            return type;
        }

        public int getIndex() {
            return index;
        }
    }

    /** New number of comments of the screen's item. */
    public static class RefreshCommentCountEvent {
        private final int count;

        public RefreshCommentCountEvent(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }

    /** Link of an AI card to open in the web page. */
    public static class AiJumpWebPage {
        private final String adLink;

        public AiJumpWebPage(String adLink) {
            this.adLink = adLink;
        }

        public String getAdLink() {
            return adLink;
        }
    }

    /** The city and country found by location (or its time-out). */
    public static class IsLocationTimeOut {
        private final String cityName;
        private final int country;

        public IsLocationTimeOut(String cityName, int country) {
            this.cityName = cityName;
            this.country = country;
        }

        public String getCityName() {
            return cityName;
        }

        public int getCountry() {
            return country;
        }
    }

    /** The custom amount typed for a coupon. */
    public static class RefreshCouponCustomBuyBtn {
        private final double custom;

        public RefreshCouponCustomBuyBtn(double custom) {
            this.custom = custom;
        }

        public double getCustom() {
            return custom;
        }
    }

    /** Coupon detail status: 1 hides the "show all" toggle. */
    public static class RefreshCouponDetailsAllBtn {
        private final int status;

        public RefreshCouponDetailsAllBtn(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class RefreshCouponBuyBtn {
    }

    public static class LoginSuccessEvent {
    }

    public static class CancelBindPhoneEvent {
    }

    public static class InfoVerifyEvent {
    }

    public static class GoneWithdrawEvent {
    }

    public static class RefreshGoldEvent {
    }

    public static class RefreshUserInfo {
    }

    public static class RefreshResaleDetails {
    }

    public static class RefreshMsgDotEvent {
    }

    public static class ScrollStateIdle {
    }

    public static class ScrollStateDragging {
    }

    public static class InfoListIsLoadingFinish {
    }

    public static class LanguageSwitchEvent {
    }

    public static class NoLanguageSwitchEvent {
    }
}
