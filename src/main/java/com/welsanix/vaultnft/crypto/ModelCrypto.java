package com.welsanix.vaultnft.crypto;

/**
 * One coin of the home crypto list. img is read directly by AdapterCrypto.
 */
public class ModelCrypto {
    String img;
    private String name, shortForm, price, percent;

    public ModelCrypto(String img, String name, String shortForm, String price, String percent) {
        this.img = img;
        this.name = name;
        this.shortForm = shortForm;
        this.price = price;
        this.percent = percent;
    }

    public String getName() {
        return name;
    }

    public String getShort_form() {
        return shortForm;
    }

    public String getPrice() {
        return price;
    }

    public String getPercent() {
        return percent;
    }
}
