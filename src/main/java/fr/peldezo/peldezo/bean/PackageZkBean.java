/*
 * One package of the home list: a type, a name, an id, an index and a list of deals. Its
 * InfoListBean is not MyZhekouBean.InfoListBean. It has no Parcelable support, holds its own
 * nested SimpleProductListBean list and stores type as a String. Every value is read-only and
 * comes from deserialization.
 */
package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A package slot of the home list: a named group of deals (type 0 normal, other Amazon).
 */
public class PackageZkBean implements Serializable {
    private int type;
    /**
     * Null when absent; returned as is.
     */
    private List<InfoListBean> infoList;
    private int packageId;
    private String name;
    /**
     * Stored as given; nothing in this class orders or positions packages by it.
     */
    private int index;

    public int getType() {
        return type;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public int getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public static class InfoListBean implements Serializable {
        private int id;
        private String title;
        private String coverImageUrl;
        private List<ImageItem> imageItems;
        private String info;
        /**
         * A String here, unlike the int type of the package and of MyZhekouBean items, so
         * comparisons need equals, not ==.
         */
        private String type;
        private int yfqDealStatus;
        /**
         * Both times are longs, so their values are not cut to the int range.
         */
        private long endTime;
        private long publishTime;
        /**
         * Null when absent; each entry describes one product of the deal.
         */
        private List<SimpleProductListBean> simpleProductList;
        /**
         * Prices are Strings kept in the format received, so any arithmetic needs parsing by the
         * caller.
         */
        private String discountPrice;
        private String originalPrice;
        private String brandName;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public List<ImageItem> getImageItems() {
            return imageItems;
        }

        public String getInfo() {
            return info;
        }

        public String getType() {
            return type;
        }

        public int getYfqDealStatus() {
            return yfqDealStatus;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public List<SimpleProductListBean> getSimpleProductList() {
            return simpleProductList;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getBrandName() {
            return brandName;
        }

        /**
         * percent, priceDisc and priceOri are Strings too, so they are shown as received, not
         * computed.
         */
        public static class SimpleProductListBean implements Serializable {
            private String imageUrl;
            private String percent;
            private String priceDisc;
            private String priceOri;
            private String title;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getPercent() {
                return percent;
            }

            public String getPriceDisc() {
                return priceDisc;
            }

            public String getPriceOri() {
                return priceOri;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
