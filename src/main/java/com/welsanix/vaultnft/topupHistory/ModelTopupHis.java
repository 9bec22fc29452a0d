package com.welsanix.vaultnft.topupHistory;

/**
 * One top-up or fund record. The id is the transaction hash and the date is the raw server date.
 */
public class ModelTopupHis {
    private String amount, type, txnHash, date, status, pkg;

    public ModelTopupHis(String amount, String type, String txnHash, String date, String status, String pkg) {
        this.amount = amount;
        this.type = type;
        this.txnHash = txnHash;
        this.date = date;
        this.status = status;
        this.pkg = pkg;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return txnHash;
    }

    public String getDate() {
        return date;
    }

    public String getPkg() {
        return pkg;
    }
}
