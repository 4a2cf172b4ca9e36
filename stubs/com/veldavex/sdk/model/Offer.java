// Stand-in for the offer-wall SDK's Offer model: a plain holder of the fields the wall adapter shows.
package com.veldavex.sdk.model;

/**
 * A non-incentivised offer: its name, call to action and icon URL.
 */
public class Offer {

    private String name;
    private String callToAction;
    private String imageUrl;

    public Offer(String name, String callToAction, String imageUrl) {
        this.name = name;
        this.callToAction = callToAction;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The text the list filter matches: the offer's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
