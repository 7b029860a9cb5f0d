/*
 * Builds card descriptors through five constructors that all funnel into the three-argument one,
 * which sets picture, title and type; each longer form then adds one more field.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

/**
 * A card of the home and mine screens: its picture (cardPath, a drawable id), an optional logo,
 * title, description, the card type that picks the screen it opens, and a link or badge number.
 */
public class InfosCardBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int cardPath;
    private int logoPath;
    private String cardTitle;
    private String cardDesc;
    private int cardType;
    private String url;
    private int number;

    /**
     * Base form: logoPath and number start at 0 and cardDesc and url at null, so a logo of 0 means
     * none was given.
     */
    public InfosCardBean(int cardPath, String cardTitle, int cardType) {
        this.cardPath = cardPath;
        this.cardTitle = cardTitle;
        this.cardType = cardType;
    }

    /**
     * Adds a description but no logo, so logoPath stays 0.
     */
    public InfosCardBean(int cardPath, String cardTitle, String cardDesc, int cardType) {
        this(cardPath, cardTitle, cardType);
        this.cardDesc = cardDesc;
    }

    public InfosCardBean(int cardPath, int logoPath, String cardTitle, int cardType) {
        this(cardPath, cardTitle, cardType);
        this.logoPath = logoPath;
    }

    /**
     * Chains through the logo constructor, so picture, logo, title and type are all set before
     * url.
     */
    public InfosCardBean(int cardPath, int logoPath, String cardTitle, int cardType, String url) {
        this(cardPath, logoPath, cardTitle, cardType);
        this.url = url;
    }

    /**
     * For example, new InfosCardBean(1, 2, "t", 3, 5) ends with number 5 and url null; an int last
     * argument picks this overload over the url one.
     */
    public InfosCardBean(int cardPath, int logoPath, String cardTitle, int cardType, int number) {
        this(cardPath, logoPath, cardTitle, cardType);
        this.number = number;
    }

    public int getCardPath() {
        return cardPath;
    }

    public int getLogoPath() {
        return logoPath;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public int getCardType() {
        return cardType;
    }

    public String getUrl() {
        return url;
    }

    public int getNumber() {
        return number;
    }

    /**
     * number is the only field with a setter, so a badge count can change after the card is built
     * while the other fields stay fixed.
     */
    public void setNumber(int number) {
        this.number = number;
    }
}
