package com.welsanix.vaultnft.walletHistory;

/**
 * One withdrawal row. The id is the transaction hash, which may be empty; the date is already
 * formatted for display.
 */
public class ModelWalletHis {
    private String amount, txnHash, status, date, currency;

    public ModelWalletHis(String amount, String txnHash, String status, String date, String currency) {
        this.amount = amount;
        this.txnHash = txnHash;
        this.status = status;
        this.date = date;
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getId() {
        return txnHash;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
