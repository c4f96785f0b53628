/*
 * Request data built field by field through setters and marked Serializable. No getters are
 * declared, so the shown code can write these values but not read them back.
 */
package fr.peldezo.peldezo.entity.req;

import java.io.Serializable;

/**
 * The delivery address sent when exchanging or applying for a product.
 */
public class ConvertibleShopBuyEntity implements Serializable {
    /**
     * Every field keeps its default until set: null for the strings, and 0 for addressId,
     * addressType, countryId, payPrice, productId and testinId.
     */
    private String address;
    private long addressId;
    private int addressType;
    private String city;
    private String mobile;
    private String recipients;
    private String zipCode;
    private int countryId;
    /**
     * payPrice is an int, so a price must be a whole number with no fractional part.
     */
    private int payPrice;
    private int productId;
    private long testinId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setTestinId(long testinId) {
        this.testinId = testinId;
    }
}
