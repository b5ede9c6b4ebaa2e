/*
 * Holds process-wide mutable state as plain static fields: the current room and its minimised-bar
 * details, the microphone and earpiece switches, the message cooldown time, the red-packet count,
 * background music and unread counts. It also holds the string keys used for user profile values.
 * Nothing here is synchronized or persisted, so every field returns to its default (empty string,
 * false or 0) when the process restarts.
 */
package com.zalrotro.uvyuyin.utils;

/**
 * 全局状态与存储键
 */
public class Const {
    /** 当前所在房间号，未在房间时为 "" */
    public static String RoomId = "";
    /** 最小化房间条显示的房间名、靓号、封面 */
    public static String RoomName = "";
    public static String RoomIdLiang = "";
    public static String RoomImg = "";
    public static boolean isInitRoom;
    /** 麦克风、听筒是否打开 */
    public static boolean isOpenMicrophone;
    public static boolean isOpenReceiver;
    /** 上次发送广播消息的时间（毫秒），0 表示无冷却 */
    public static long msgSendTime;
    /** 房间内未领取的红包数 */
    public static int packetNumber;

    /** 背景音乐状态 */
    public static class MusicShow {
        public static boolean isHave;
        public static int musicPlayState;
    }

    /** 官方消息、小助手未读数 */
    public static class UnReadMessageCount {
        public static int HELPERMESSAGEUNREADCOUNT;
        public static int OFFICIALMESSAGEUNREADCOUNT;
    }

    /** 用户信息的存储键（也用作 Bundle 键）；用户 id 存在 "id" 下 */
    public static class User {
        /**
         * Each constant's value is the literal key string. Changing a value means data already
         * saved under the old key is no longer found.
         */
        public static final String NICKNAME = "nickname";
        public static final String IMG = "img";
        public static final String SEX = "sex";
        public static final String PHONE = "phone";
        public static final String DATEOFBIRTH = "dateOfBirth";
        public static final String SIGNER = "signer";
        public static final String ROOMID = "roomId";
        public static final String USER_LiANG = "userLiang";
        public static final String USER_SIG = "userSig";
        /**
         * The field name differs from its value. The key actually used is "userToken".
         */
        public static final String userToken11 = "userToken";
        public static final String SAN_LOGIN = "sanLogin";
        public static final String GOLD = "gold";
        public static final String Ynum = "ynum";
        public static final String GRADE_T = "gradeT";
        public static final String CharmGrade = "charmGrade";
        public static final String FansNum = "fansNum";
        public static final String AttentionNum = "attentionNum";
        public static final String APPKEYNUM = "appKeyNum";
        public static final String HEADWEAR = "headwear";
        public static final String CAR = "car";
        public static final String CAR_H = "carH";
        public static final String CAR_ID = "carId";
    }
}
