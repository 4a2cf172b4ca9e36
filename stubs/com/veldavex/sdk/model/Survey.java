// Stand-in for the offer-wall SDK's Survey model: a plain holder of the fields the wall adapter shows.
package com.veldavex.sdk.model;

/**
 * A survey offer: its name, description, payout text and icon URL.
 */
public class Survey {

    private String offerName;
    private String offerDesc;
    private String payout;
    private String iconUrl;

    public Survey(String offerName, String offerDesc, String payout, String iconUrl) {
        this.offerName = offerName;
        this.offerDesc = offerDesc;
        this.payout = payout;
        this.iconUrl = iconUrl;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferDesc() {
        return offerDesc;
    }

    public String getPayout() {
        return payout;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The text the list filter matches: the survey's name.
     */
    @Override
    public String toString() {
        return offerName;
    }
}
