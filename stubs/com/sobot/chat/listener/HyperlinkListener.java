// Stand-in for the Sobot customer-service SDK's HyperlinkListener (com.sobot.chat.listener), not served
// here: links tapped in a chat.
package com.sobot.chat.listener;

public interface HyperlinkListener {
    void onUrlClick(String url);

    void onPhoneClick(String phone);

    void onEmailClick(String email);
}
