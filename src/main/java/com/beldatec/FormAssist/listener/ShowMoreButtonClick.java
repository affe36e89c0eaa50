/*
 * Single-method callback whose only argument is a String parameter named from.
 */
package com.beldatec.FormAssist.listener;

public interface ShowMoreButtonClick {

    void showMoreClick(String from);
}
