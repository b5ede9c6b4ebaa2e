// Stand-in for the IM SDK's group manager: join and quit groups of the in-memory store (a group exists once someone joins it).
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager(null);
    private final TIMManager client;

    private TIMGroupManager(TIMManager client) {
        this.client = client;
    }

    /** Acts for the app's client. */
    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Test-facing: acts for TIMManager.forUser(id). */
    public static TIMGroupManager forUser(String id) {
        return new TIMGroupManager(TIMManager.forUser(id));
    }

    private TIMManager client() {
        return client == null ? TIMManager.getInstance() : client;
    }

    /** Joins at once (no approval). Errors: 6014 not logged in, 10013 already a member, 6017 empty group id. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        int code = ImStore.join(client().getLoginUser(), groupId);
        answer(code, code == ImStore.ERR_ALREADY_MEMBER ? "already a group member" : null, callBack);
    }

    /** Errors: 6014 not logged in, 10007 not a member. */
    public void quitGroup(String groupId, TIMCallBack callBack) {
        int code = ImStore.quit(client().getLoginUser(), groupId);
        answer(code, code == ImStore.ERR_NOT_MEMBER ? "not a group member" : null, callBack);
    }

    private static void answer(final int code, final String desc, final TIMCallBack callBack) {
        ImStore.post(new Runnable() {
            @Override
            public void run() {
                if (callBack == null) {
                    return;
                }
                if (code == 0) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(code, desc != null ? desc
                            : code == ImStore.ERR_NOT_LOGGED_IN ? "not logged in" : "invalid group id");
                }
            }
        });
    }
}
