/*
 * Hyperlink listener that setOrderCardInfo registers with the chat SDK. Its URL, phone and email
 * callbacks are empty.
 */
package com.dralabex.managerlibrary.sobot;

import com.sobot.chat.listener.HyperlinkListener;

public class SobotHyperlinkListener implements HyperlinkListener {
    @Override
    public void onUrlClick(String url) {

    }

    @Override
    public void onPhoneClick(String phone) {

    }

    @Override
    public void onEmailClick(String email) {

    }
}
