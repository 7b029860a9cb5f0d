/*
 * Holds the listing data for one article: genre, image URL, link, recommendation, subheading,
 * title, creation and modification times, favourites, and a numeric guId. Every field except guId
 * is a String, so times and counts arrive as text and callers must parse them. The class is not
 * Serializable, so it cannot be passed as a Serializable Intent extra.
 */
package com.user.baiyaohealth.model;

public class ArticlesBean {

    private String articlesGenre;
    private String articlesImgUrl;
    private String articlesLink;
    private String articlesRecommend;
    private String articlesSubheading;
    private String articlesTitle;
    /**
     * Stored as given; no date format is parsed or checked here.
     */
    private String createTime;
    /**
     * Kept as text, so any numeric use needs parsing first, and a missing value is null rather
     * than 0.
     */
    private String favorites;
    /**
     * The only numeric field; until it is set it reads 0, which cannot be told apart from a real
     * id of 0.
     */
    private int guId;
    private String modifyTime;

    public String getArticlesGenre() {
        return articlesGenre;
    }

    public String getArticlesImgUrl() {
        return articlesImgUrl;
    }

    public String getArticlesLink() {
        return articlesLink;
    }

    public String getArticlesRecommend() {
        return articlesRecommend;
    }

    public String getArticlesSubheading() {
        return articlesSubheading;
    }

    public String getArticlesTitle() {
        return articlesTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFavorites() {
        return favorites;
    }

    public int getGuId() {
        return guId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setArticlesGenre(String articlesGenre) {
        this.articlesGenre = articlesGenre;
    }

    public void setArticlesImgUrl(String articlesImgUrl) {
        this.articlesImgUrl = articlesImgUrl;
    }

    public void setArticlesLink(String articlesLink) {
        this.articlesLink = articlesLink;
    }

    public void setArticlesRecommend(String articlesRecommend) {
        this.articlesRecommend = articlesRecommend;
    }

    public void setArticlesSubheading(String articlesSubheading) {
        this.articlesSubheading = articlesSubheading;
    }

    public void setArticlesTitle(String articlesTitle) {
        this.articlesTitle = articlesTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFavorites(String favorites) {
        this.favorites = favorites;
    }

    public void setGuId(int guId) {
        this.guId = guId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
