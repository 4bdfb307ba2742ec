/*
 * Carries one row of the currency table between the cursor MainActivity reads, the spinner
 * adapters and CurrencyItemDao. Fields start as null, 0.0 or 0 until a setter fills them.
 */
package com.selmerel.currencyconverter.model;

/**
 * A currency as it is stored in the currency items table
 */

public class CurrencyItem {

    private String country;
    private String symbol;
    private String name;
    private String code;
    /**
     * This is the figure the conversion takes for the currency; the seeded table holds 1 for USD
     * and 1.2552 for CAD.
     */
    private double rate;
    private int pack;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getPack() {
        return pack;
    }
}
