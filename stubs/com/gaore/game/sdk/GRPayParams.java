// Stand-in for the game SDK's purchase: what the host sets when the player buys.
package com.gaore.game.sdk;

public class GRPayParams {

    private final String mOrderID;
    private final String mProductName;
    /** Whole CNY. */
    private final int mPrice;
    private final int mBuyNum;

    public GRPayParams(String orderID, String productName, int price, int buyNum) {
        mOrderID = orderID;
        mProductName = productName;
        mPrice = price;
        mBuyNum = buyNum;
    }

    public String getOrderID() {
        return mOrderID;
    }

    public String getProductName() {
        return mProductName;
    }

    public int getPrice() {
        return mPrice;
    }

    public int getBuyNum() {
        return mBuyNum;
    }
}
