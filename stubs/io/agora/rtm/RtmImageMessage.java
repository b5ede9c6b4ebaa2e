// Stand-in for the RTM SDK's image message: only the type the listener signatures name; the in-memory service sends none.
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    RtmImageMessage() {
    }
}
