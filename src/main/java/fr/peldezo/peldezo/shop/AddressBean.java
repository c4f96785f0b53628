/*
 * Serializable holder for one address record in public fields: recipient and contact numbers, the
 * country, province, city and district as names and numeric ids, zip code and street address.
 */
package fr.peldezo.peldezo.shop;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public String recipients;
    public String alias;
    public String address;
    public String province;
    public String city;
    public long cityId;
    public long provinceId;
    public boolean isRed;
    public long districtId;
    public long countryId;
    public String zipCode;
    public String card;
    public String district;
    public long id;
    public String mobile;
    public String phone;
    public String name;
    public String country;
}
