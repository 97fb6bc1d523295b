/*
 * Holds one new-user goods item for FreeShopAd as values fixed at construction; there are no
 * setters.
 */
package com.bellator.ljyh.ui.Home.bean;

/** A new-user goods item as shown by FreeShopAd. */
public class freeshopbean {

    private int id;
    private int total;
    private String title;
    private String thumb;
    private String productprice;
    private String marketprice;
    private int salesreal;
    private String unit;

    /**
     * Arguments go in this order: id, total, title, thumb, productprice, marketprice, salesreal,
     * unit. The adjacent String slots are easy to swap, for example passing marketprice where
     * productprice belongs compiles fine but shows the two prices reversed.
     */
    public freeshopbean(int id, int total, String title, String thumb, String productprice, String marketprice, int salesreal, String unit) {
        this.id = id;
        this.total = total;
        this.title = title;
        this.thumb = thumb;
        this.productprice = productprice;
        this.marketprice = marketprice;
        this.salesreal = salesreal;
        this.unit = unit;
    }

    public int getId() {
        return id;
    }

    public int getTotal() {
        return total;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getProductprice() {
        return productprice;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public int getSalesreal() {
        return salesreal;
    }

    public String getUnit() {
        return unit;
    }
}
