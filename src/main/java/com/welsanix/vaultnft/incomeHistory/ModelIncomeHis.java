package com.welsanix.vaultnft.incomeHistory;

/**
 * One income row. level is empty for incomes that are not team incomes; date is already formatted
 * for display.
 */
public class ModelIncomeHis {
    private String title, amount, percent, level, date;

    public ModelIncomeHis(String title, String amount, String percent, String level, String date) {
        this.title = title;
        this.amount = amount;
        this.percent = percent;
        this.level = level;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getPercent() {
        return percent;
    }

    public String getLevel() {
        return level;
    }

    public String getDate() {
        return date;
    }
}
