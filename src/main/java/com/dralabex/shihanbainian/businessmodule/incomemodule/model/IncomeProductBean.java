/*
 * Holds the fields of one product as the answer's text, with getters only. price and num are
 * strings, so any total must be parsed by the reader.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

/**
 * One product of a commission order. status "1" marks a returned product.
 */
public class IncomeProductBean {
    private String image;
    private String title;
    private String price;
    private String num;
    private String status;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }
}
