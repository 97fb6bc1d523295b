/*
 * Holds the display values for one goods line, set through a nine-argument constructor, together
 * with a selected quantity and a maximum quantity. Every display value is a String, so prices and
 * amounts arrive already formatted, and the two quantities are the only ints.
 */
package com.bellator.ljyh.ui.RegimentalCommander.bean;

public class MasksettlementBean {

    private String tvtype;
    private String ivSpcGoodsImage;
    private String tvSpcGoodsTitle;
    private String tvSpcGoodsCompany;
    private String tvSpcGoodsPrice;
    /**
     * The constructor does not take this value, so it stays null until setTvSpcGoodsSelectNum is
     * called.
     */
    private String tvSpcGoodsSelectNum;
    private  String tvnumber;
    private String tvmoney;
    private String tvxj;

    // 商品选中数量
    private int selectGoodsNum = 1;

    // 商品可选中数量
    private int maxGoodsNum;

    /**
     * Argument order differs from the field order: the image comes before tvtype, and tvmoney
     * comes before tvnumber. Swapping same-typed String arguments compiles but puts values in the
     * wrong fields. Since there is no no-argument constructor, every instance needs all nine
     * values.
     */
    public MasksettlementBean(String ivSpcGoodsImage,
                        String tvtype,
                        String tvSpcGoodsTitle,
                        String tvSpcGoodsCompany,
                        String tvSpcGoodsPrice,String tvmoney,String tvnumber,String tvxj,int maxGoodsNum
                        ) {
        this.ivSpcGoodsImage = ivSpcGoodsImage;
        this.tvtype = tvtype;
        this.tvSpcGoodsTitle = tvSpcGoodsTitle;
        this.tvSpcGoodsCompany = tvSpcGoodsCompany;
        this.tvSpcGoodsPrice = tvSpcGoodsPrice;
        this.tvmoney = tvmoney;
        this.tvnumber = tvnumber;
        this.tvxj = tvxj;
        // selectGoodsNum is not set here, so each new instance starts with the initializer value
        // 1.
        this.maxGoodsNum = maxGoodsNum;
    }

    public int getSelectGoodsNum() {
        return selectGoodsNum;
    }

    /**
     * Stores the value as given; nothing here compares it with maxGoodsNum or rejects zero or
     * negative numbers, so any bound is kept by the caller.
     */
    public void setSelectGoodsNum(int selectGoodsNum) {
        this.selectGoodsNum = selectGoodsNum;
    }

    public int getMaxGoodsNum() {
        return maxGoodsNum;
    }

    public void setMaxGoodsNum(int maxGoodsNum) {
        this.maxGoodsNum = maxGoodsNum;
    }

    public String getTvtype() {
        return tvtype;
    }

    public void setTvtype(String tvtype) {
        this.tvtype = tvtype;
    }
    public String getTvSpcGoodsTitle() {
        return tvSpcGoodsTitle;
    }

    public void setTvSpcGoodsTitle(String tvSpcGoodsTitle) {
        this.tvSpcGoodsTitle = tvSpcGoodsTitle;
    }

    public String getTvSpcGoodsCompany() {
        return tvSpcGoodsCompany;
    }

    public void setTvSpcGoodsCompany(String tvSpcGoodsCompany) {
        this.tvSpcGoodsCompany = tvSpcGoodsCompany;
    }

    public String getTvSpcGoodsPrice() {
        return tvSpcGoodsPrice;
    }

    public void setTvSpcGoodsPrice(String tvSpcGoodsPrice) {
        this.tvSpcGoodsPrice = tvSpcGoodsPrice;
    }

    public String getTvSpcGoodsSelectNum() {
        return tvSpcGoodsSelectNum;
    }

    public void setTvSpcGoodsSelectNum(String tvSpcGoodsSelectNum) {
        this.tvSpcGoodsSelectNum = tvSpcGoodsSelectNum;
    }

    public String getIvSpcGoodsImage() {
        return ivSpcGoodsImage;
    }

    public void setIvSpcGoodsImage(String ivSpcGoodsImage) {
        this.ivSpcGoodsImage = ivSpcGoodsImage;
    }

    public String getTvnumber() {
        return tvnumber;
    }

    public void setTvnumber(String tvnumber) {
        this.tvnumber = tvnumber;
    }

    public String getTvmoney() {
        return tvmoney;
    }

    public void setTvmoney(String tvmoney) {
        this.tvmoney = tvmoney;
    }

    public String getTvxj() {
        return tvxj;
    }

    public void setTvxj(String tvxj) {
        this.tvxj = tvxj;
    }
}
