package fr.peldezo.peldezo.genuine.dagger.module;

/**
 * One coupon of the user's coupon list, as the coupon list answer holds it. Dates are epoch
 * milliseconds sent as text; selectStaues is the list's own check state, not sent by the server.
 */
public class MycouponListModule {
    private long id;
    private String title;
    private String price;
    private String img;
    private String insertDate;
    private String expirationDate;
    private int activationType;
    private int temporary;
    private String pdfUrl;
    private String pinCode;
    private String barCode;
    private int codeType;
    private transient boolean selectStaues;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getInsertDate() {
        return insertDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public int getActivationType() {
        return activationType;
    }

    public int getTemporary() {
        return temporary;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * 0 is a barcode, any other value a QR code.
     */
    public int getCodeType() {
        return codeType;
    }

    public boolean getSelectStaues() {
        return selectStaues;
    }

    public void setSelectStaues(boolean selectStaues) {
        this.selectStaues = selectStaues;
    }
}
