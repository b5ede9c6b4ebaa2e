// Stand-in for the RTM SDK's send options (fields only; the in-memory service stores no offline or history messages).
package io.agora.rtm;

public class SendMessageOptions {
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
