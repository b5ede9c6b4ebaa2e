// Stand-in for the RTM SDK's media progress: only the type the listener signatures name; the in-memory service sends none.
package io.agora.rtm;

public class RtmMediaOperationProgress {
    RtmMediaOperationProgress() {
    }
}
