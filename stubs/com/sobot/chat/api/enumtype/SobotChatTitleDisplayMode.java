// Stand-in for the Sobot customer-service SDK's SobotChatTitleDisplayMode (com.sobot.chat.api.enumtype),
// not served here: what the chat screen's title shows.
package com.sobot.chat.api.enumtype;

public enum SobotChatTitleDisplayMode {
    Default,
    ShowFixedText
}
