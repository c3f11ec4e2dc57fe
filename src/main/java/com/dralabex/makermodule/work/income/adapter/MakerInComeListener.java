/*
 * Receives the income card's clicks: order lists, per-type withdrawals, and the month label.
 */
package com.dralabex.makermodule.work.income.adapter;

public interface MakerInComeListener {

    void onClickProfitWithDraw();

    void onClickDealerWithDraw();

    void onClickProfitOrder();

    void onClickCheckDealerOrder();

    void onClickDate();
}
