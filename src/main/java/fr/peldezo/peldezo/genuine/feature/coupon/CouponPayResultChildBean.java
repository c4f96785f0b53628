/*
 * Serializable model of a payment payload: a form link plus the named values of a form. Each
 * string field starts as an empty string, or "0" for the first one, so a key missing when Gson
 * deserializes the payload keeps that value instead of null.
 */
package fr.peldezo.peldezo.genuine.feature.coupon;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CouponPayResultChildBean implements Serializable {
    public PayloadBean payload;

    public static class PayloadBean implements Serializable {
        public String formLink = "";
        public FormValuesBean formValues;

        public static class FormValuesBean implements Serializable {
            /**
             * These JSON keys can't be used as Java field names as written, so SerializedName maps
             * them to legal fields.
             */
            @SerializedName("3dsdebrayable")
            public String sdebrayable = "0";
            @SerializedName("TPE")
            public String tpe = "";
            public String ThreeDSecureChallenge="";
            public String contexte_commande="";
            public String date="";
            public String dateech1="";
            public String dateech2="";
            public String dateech3="";
            public String dateech4="";
            public String lgue="";
            public String mail="";
            public String montant="";
            public String montantech1="";
            public String montantech2="";
            public String montantech3="";
            public String montantech4="";
            public String nbrech="";
            public String reference="";
            public String societe="";

            public String texteLibre="";

            public String url_retour_err="";
            public String url_retour_ok="";
            public String version="";
            @SerializedName("MAC")
            public String mac="";
        }
    }
}
