/*
 * Holds one home-list goods item: id, kind, title, images, video link and cover, two prices, and
 * the counts salesreal and total.
 */
package com.bellator.ljyh.ui.Home.bean;

/** One goods item of the home list. */
public class HomeGoodsItem {

    /**
     * id is a string here, while NewIndexShopGs.shopfree and freeshopbean use int ids, so matching
     * items across these types needs a conversion.
     */
    private String id;
    private int type;
    private String title;
    private String thumb;
    private String video_url;
    private String video_pic;
    /**
     * Both prices stay strings as received and must be parsed before any arithmetic.
     */
    private String marketprice;
    private String productprice;
    private int salesreal;
    private int total;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public String getProductprice() {
        return productprice;
    }

    public int getSalesreal() {
        return salesreal;
    }

    public int getTotal() {
        return total;
    }
}
