// Stand-in for the Sobot customer-service SDK's resource class (com.sobot.chat.R), not served here: the
// code looks up one of its ids; it names the app's own id of that name (0 while the app defines none).
package com.sobot.chat;

public final class R {
    public static final class id {
        public static final int line = appId("line");
    }

    private static int appId(String name) {
        try {
            return Class.forName("io.dcloud.H51C58F39.R$id").getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
