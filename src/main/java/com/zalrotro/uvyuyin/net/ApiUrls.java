/*
 * Endpoint paths as string constants grouped by feature, each relative to the base that
 * HttpManager.getBaseUrl returns with a trailing slash. HttpManager joins base and path by plain
 * concatenation, so a path starting with a slash would give a double slash. Many names share one
 * path: a name assigned from another constant follows it, while a repeated literal must be edited
 * separately. Every value is a compile-time constant, so javac copies it into each class that
 * reads it, and those classes must be recompiled after a change.
 */
package com.zalrotro.uvyuyin.net;

/**
 * Server endpoints, relative to the base URL (setting "server_url"). Names that the code uses for one endpoint
 * share one path.
 */
public class ApiUrls {

    // ---- accounts
    public static final String LOGIN = "user/login";
    public static final String LOGIN_BY_THIRD = "user/loginByThird";
    public static final String REGISTER = "user/register";
    public static final String SEND_CODE = "user/sendCode";
    public static final String RESET_PASSWORD = "user/resetPassword";
    public static final String COMPLETE_INFO = "user/completeInfo";
    /**
     * USER_RTM_TOKEN and userGetRtmToken are assigned from this constant, so editing this one
     * literal moves all three names to the new path.
     */
    public static final String GET_RTM_TOKEN = "user/rtmToken";
    public static final String USER_RTM_TOKEN = GET_RTM_TOKEN;
    public static final String userGetRtmToken = GET_RTM_TOKEN;
    public static final String USER_INFO = "user/info";
    /**
     * GET_USER_INFO always equals USER_INFO; likewise GET_REAL_NAME_STATE, REAL_NAME_STATUS_URL
     * and REAL_NAME_INFO are all read from REAL_NAME_STATE, so four names share
     * user/realNameState.
     */
    public static final String GET_USER_INFO = USER_INFO;
    public static final String REAL_NAME_STATE = "user/realNameState";
    public static final String GET_REAL_NAME_STATE = REAL_NAME_STATE;
    public static final String REAL_NAME_STATUS_URL = REAL_NAME_STATE;
    public static final String REAL_NAME_INFO = REAL_NAME_STATE;
    /**
     * Both selectUserMessage and Api.SELECT_USER_MESSAGE take this value, so the room profile path
     * is defined on this line alone; Api holds a compile-time copy and needs recompiling as well.
     */
    public static final String SELECT_USER_MESSAGE = "user/roomProfile";
    public static final String selectUserMessage = SELECT_USER_MESSAGE;
    /**
     * Grouped with accounts, yet this path is under guild/, beside the guild constants further
     * down; when looking for a path, search by prefix, not by group.
     */
    public static final String DEACON_USER_STATE = "guild/userState";
    public static final String RTC_TOKEN = "rtc/token";

    // ---- home, find, rankings
    public static final String HOT_HOME = "home/hotRooms";
    public static final String HOME_RECOMMEND = "home/recommend";
    public static final String BANNER_LIST = "home/banners";
    public static final String RANK_LIST = "home/rankList";
    public static final String CHAT_ROOM_MSG = "find/chatRoomMessages";
    public static final String RADIO_MESSAGES = "find/radioMessages";
    public static final String SEND_RADIO_MESSAGE = "find/sendRadioMessage";
    /**
     * SHARE_URL and DOWNLOAD_URL are relative paths like the rest; a full address needs the base
     * URL in front, as HttpManager adds it.
     */
    public static final String SHARE_URL = "share/invite";
    public static final String DOWNLOAD_URL = "app/download";

    // ---- messages
    public static final String OFFICIAL_MESSAGES = "message/official";
    public static final String OFFICIAL_HELPER_MESSAGES = "message/helper";
    public static final String VIP_HELPER_MESSAGE = "message/vipHelper";
    public static final String UPDATE_READ_STATE = "message/updateReadState";

    // ---- titles, recommendation to the hot list
    public static final String TITLE_INFO = "title/info";
    public static final String TITLE_TYPE_LIST = "title/typeList";
    public static final String BUY_TITLE = "title/buy";
    public static final String TITLE_SETTING_LIST = "title/settingList";
    public static final String TITLE_SETTING_ITEM = "title/settingItem";
    public static final String TITLE_SETTING_CLOAKING = "title/setCloaking";
    public static final String SET_TITLE_TYPEFACE = "title/setTypeface";
    public static final String SEND_NOTICE_URL = "title/sendNotice";
    /**
     * recommendUrl and recommendRecordUrl use lower camel case but are ordinary relative paths
     * under title/, joined to the base the same way as the upper-case names.
     */
    public static final String recommendUrl = "title/recommendRoom";
    public static final String recommendRecordUrl = "title/recommendRecords";
    public static final String ruleUrl = "app/rule";

    // ---- store
    public static final String BUY_GOODS = "store/buy";

    // ---- gifts
    public static final String GIFT_LIST = "gift/list";
    public static final String GIFT_BAG_LIST = "gift/bagList";
    /**
     * BACKPACK_GIFT_LIST follows GIFT_BAG_LIST, so both always name gift/bagList.
     */
    public static final String BACKPACK_GIFT_LIST = GIFT_BAG_LIST;
    public static final String DAJIANG_LIST = "gift/prizeList";

    // ---- chests
    public static final String CHEST_INFO = "chest/info";
    public static final String CHEST_PRIZES = "chest/prizes";
    public static final String OPEN_CHEST = "chest/open";
    public static final String BUY_KEY = "chest/buyKey";
    public static final String WINNING_RECORD = "chest/winningRecord";
    public static final String WINNING_PRIZES = "chest/winningPrizes";
    public static final String WINNING_RULES = "chest/winningRules";

    // ---- CP
    public static final String CP_CHECK = "cp/check";
    public static final String CP_APPLY_HANDLE = "cp/applyHandle";
    public static final String CP_APPLY_LIST = "cp/applyList";
    public static final String MY_CP_INFO = "cp/myInfo";
    public static final String UNBIND_CP = "cp/unbind";

    // ---- guilds
    public static final String CREATE_DEACON_URL = "guild/create";
    public static final String JOIN_OR_EXIT_GUILD = "guild/joinOrExit";
    public static final String DISBAND_GUILD = "guild/disband";
    public static final String GUILD_KICK_MEMBER = "guild/kickMember";
    public static final String GUILD_SET_SHUTUP = "guild/setShutup";
    public static final String DEACON_NOTICE_LIST = "guild/noticeList";
    public static final String OPERATE_NOTICE = "guild/operateNotice";
    public static final String DEACON_RANKING = "guild/ranking";
    public static final String DEACON_IM_HISTORY = "guild/chatHistory";
    public static final String DEACON_IM_SAVE = "guild/chatSave";

    // ---- rooms
    public static final String ROOM_INFO = "room/info";
    public static final String ROOM_DATA = "room/data";
    public static final String ROOM_DETAIL = "room/detail";
    public static final String ROOM_STATE = "room/state";
    /**
     * ROOM_STATUS, ROOM_TYPE_ACTION and ROOM_TYPE_BY_RID all resolve to room/state through
     * ROOM_STATE. SET_ROOM_TYPE, ROOM_USER_TYPE, KICK_USER_FROM_ROOM and RID_ACTION all resolve to
     * room/type through ROOM_TYPE. Changing either base constant moves its whole set.
     */
    public static final String ROOM_STATUS = ROOM_STATE;
    public static final String ROOM_TYPE = "room/type";
    public static final String ROOM_TYPE_ACTION = ROOM_STATE;
    public static final String ROOM_TYPE_BY_RID = ROOM_STATE;
    public static final String SET_ROOM_TYPE = ROOM_TYPE;
    /**
     * SET_TYPE7 and ROOM_ACTION each repeat the literal room/action instead of referring to one
     * another. MIC_ACTION in the seats group follows ROOM_ACTION, so changing ROOM_ACTION alone
     * moves MIC_ACTION but leaves SET_TYPE7 on room/action.
     */
    public static final String SET_TYPE7 = "room/action";
    public static final String ROOM_ACTION = "room/action";
    public static final String ROOM_USER_LIST = "room/users";
    public static final String MIC_USER_LIST = "room/micUsers";
    /**
     * PAGED_LIST follows ROOM_USER_LIST and so requests room/users; MIC_USER_LIST is a separate
     * path.
     */
    public static final String PAGED_LIST = ROOM_USER_LIST;
    public static final String ROOM_USER_TYPE = ROOM_TYPE;
    /**
     * Four names carry the literal room/block independently: ROOM_BLOCK, ROOM_BUID_ACTION,
     * ADMIN_ACTION and, in the seats group, KICK_FROM_MIC. None is an alias of another, so each
     * must be edited on its own.
     */
    public static final String ROOM_BLOCK = "room/block";
    public static final String ROOM_BUID_ACTION = "room/block";
    public static final String KICK_USER_FROM_ROOM = ROOM_TYPE;
    public static final String ADMIN_ACTION = "room/block";
    public static final String SET_ROLE = "room/setRole";
    /**
     * DELETE_USER, PID_ACTION, BY_ID and MIC_DOWN in the seats group all equal ROOM_INFO, so every
     * one of them requests room/info.
     */
    public static final String DELETE_USER = ROOM_INFO;
    public static final String SEND_MESSAGE = "room/sendMessage";
    /**
     * SEND_ROOM_MESSAGE and CONTENT_ACTION follow SEND_MESSAGE, so all three send to
     * room/sendMessage.
     */
    public static final String SEND_ROOM_MESSAGE = SEND_MESSAGE;
    public static final String CONTENT_ACTION = SEND_MESSAGE;
    public static final String HOLD_UP_RESULT = "room/holdUpResult";
    public static final String PK_STATE = "room/pkState";
    /**
     * FGID_STATE, FG_STATE and SET_FLAG each repeat room/setFlag as text rather than as an alias.
     */
    public static final String FGID_STATE = "room/setFlag";
    public static final String FG_STATE = "room/setFlag";
    public static final String SET_FLAG = "room/setFlag";
    public static final String SET_STATE = "room/setState";
    public static final String RID_ACTION = ROOM_TYPE;
    public static final String PID_ACTION = ROOM_INFO;
    public static final String PID_QUERY = "room/pidQuery";
    public static final String PID_REQUEST = "room/pidRequest";
    public static final String BY_PID = "room/byPid";
    public static final String BY_ID = ROOM_INFO;
    public static final String BY_ITEM_ID = "room/byItemId";
    public static final String ID_ACTION = "room/idAction";
    public static final String TYPE_ACTION = "room/typeActionUser";
    public static final String USER_ACTION = "room/userAction";
    public static final String OTHER_ACTION = "room/otherAction";
    public static final String BUID_ACTION = "room/buidAction";
    public static final String TARGET_USER = "room/targetUser";
    public static final String USER_BLOCK = "user/block";

    // ---- seats (mics) and the mic queue
    public static final String MIC_ACTION = ROOM_ACTION;
    /**
     * MIC_ACTION and MIC_DOWN point into room/ through ROOM_ACTION and ROOM_INFO, while the other
     * seat names here use the mic/ prefix.
     */
    public static final String MIC_DOWN = ROOM_INFO;
    public static final String MIC_STATE = "mic/state";
    public static final String MIC_TYPE = "mic/type";
    public static final String MIC_SETTING = "mic/setting";
    public static final String MIC_SEQUENCE = "mic/sequence";
    public static final String KICK_FROM_MIC = "room/block";
    public static final String BUID_GIFT_ACTION = "mic/buidGiftAction";
    public static final String SEQUENCE_ACTION = "mic/sequenceAction";
    public static final String SEQUENCE_BY_PID = "mic/sequenceByPid";
    public static final String SEQUENCE_BY_RID = "mic/sequenceByRid";
    public static final String SEQUENCE_CHANGE = "mic/sequenceChange";
    public static final String SEQUENCE_SET = "mic/sequenceSet";
    public static final String SEQUENCE_STATE = "mic/sequenceState";
    public static final String SEQUENCE_TYPE = "mic/sequenceType";
    public static final String SET_SEQUENCE = "mic/setSequence";
    public static final String UPDATE_SEQUENCE = "mic/updateSequence";
    public static final String MOVE_SEQUENCE = "mic/moveSequence";
    public static final String PID_SEQUENCE = "mic/pidSequence";
    /**
     * The mic queue paths are split: three here under mic/queue..., and wheatQueueUrl
     * (mic/queueJoin) in the last group.
     */
    public static final String wheatStateUrl = "mic/queueState";
    public static final String wheatListUrl = "mic/queueList";
    public static final String wheatInfoUrl = "mic/queueInfo";

    // ---- sending gifts and gold in rooms
    public static final String SEND_GIFT = "room/sendGift";
    public static final String SEND_GOLD = "room/sendGold";
    /**
     * GOLD_ACTION follows SEND_GOLD and GIFT_BATCH follows SEND_GIFT; GIFT_TO_IDS and
     * GIFT_BATCH_WITH_TARGET are distinct paths of their own.
     */
    public static final String GOLD_ACTION = SEND_GOLD;
    public static final String GIFT_ACTION = "room/giftAction";
    public static final String GIFT_TO_IDS = "room/giftToIds";
    public static final String GIFT_BATCH = SEND_GIFT;
    public static final String GIFT_BATCH_WITH_TARGET = "room/giftBatchWithTarget";

    // ---- files
    public static final String UPLOAD = "upload";
    /**
     * UPLOAD has no prefix, so it resolves directly under the base. HttpManager.upload sends a
     * multipart body and request sends form fields; the path alone does not decide which is used.
     * The entries after UPLOAD cover many features, and room/ names appear in three groups, so
     * check the whole class before adding a path.
     */
    public static final String SIGN_IN = "user/signIn";
    public static final String REAL_NAME_SUBMIT = "user/realName";
    public static final String ACTIVITY_LIST = "find/activities";
    public static final String INVITE_LIST = "invite/list";
    public static final String INVITE_RANKING = "invite/ranking";
    public static final String UPDATE_USER_INFO = "user/updateInfo";
    public static final String ATTENTION_LIST = "user/attentionList";
    public static final String FANS_LIST = "user/fansList";
    public static final String BLACK_LIST = "user/blackList";
    public static final String REMOVE_BLACK = "user/removeBlack";
    public static final String CHANGE_PASSWORD = "user/changePassword";
    public static final String CHANGE_PHONE = "user/changePhone";
    public static final String FEEDBACK = "user/feedback";
    public static final String GRADE_INFO = "user/gradeInfo";
    public static final String EXCHANGE_YNUM = "user/exchange";
    public static final String WITHDRAW = "user/withdraw";
    public static final String GIFT_RECORD = "gift/record";
    public static final String STORE_LIST = "store/list";
    public static final String USER_HOME = "user/home";
    public static final String FOLLOW_USER = "user/follow";
    public static final String CP_APPLY = "cp/apply";
    public static final String VIP_HELPER_LIST = "message/vipHelperList";
    public static final String VIP_HELPER_ASK = "message/vipHelperAsk";
    public static final String ROOM_AUCTION_LIST = "room/auctionList";
    public static final String ROOM_RANKING = "room/ranking";
    public static final String wheatQueueUrl = "mic/queueJoin";
    public static final String UPDATE_VOICE_SIGN = "user/voiceSign";
    public static final String GUILD_LIST = "guild/list";
    public static final String DEACON_INFO = "guild/info";
    public static final String DEACON_USER_LIST = "guild/userList";
    public static final String ROOM_UPDATE = "room/update";
    public static final String ROOM_BLACK_LIST = "room/blackList";
    public static final String ROOM_ADMIN_LIST = "room/adminList";
    public static final String PACKET_LIST = "packet/list";
    public static final String OPEN_PACKET = "packet/open";
    public static final String PACKET_DETAIL = "packet/detail";
    public static final String INVITE_FRIEND = "room/inviteFriend";
    public static final String PK_SET = "room/pkSet";
    public static final String CLEAR_CHARM = "room/clearCharm";
}
