// Stand-in for the app's own server: one user account (fields named as the app's UserBean reads them).
package backend;

/** A user account. Plain fields; handlers and seeding change them directly. */
public class Account {
    public int id;
    /** Public number; also the id of the user's own room. */
    public String usercoding;
    public String liang = "";
    public String phone = "";
    /** MD5 hex as the app sent it. */
    public String password = "";
    /** Third-party sign-in: 1 WeChat, 2 QQ, 0 none. */
    public int thirdType;
    public String thirdSid;
    /** False until the new user's profile is completed. */
    public boolean profileDone;
    public String nickname = "";
    public String imgTx = "";
    /** 1 man, 2 woman, 0 unknown. */
    public int sex;
    public String dateOfBirth = "";
    public String city = "";
    public String inviteCode = "";
    public String individuation = "";
    public int gold;
    public int ynum;
    public int charmGrade;
    public int treasureGrade;
    public int fansNum;
    public int attentionNum;
    public String userTh = "";
    public String userZj = "";
    public String userZjfm = "";
    public int zjid;
    public int titlestate;
    public int titleRank;
    public int appKey;
    /** 2 = locked; 1 = normal. */
    public int state = 1;
    /** 0 not applied, 1 under review, 2 passed, 3/4 failed. */
    public int realNameState;
    /** IM user signature, sent back as "token". */
    public String token;
    public String userToken;
    public long createdAt = System.currentTimeMillis();
    /** 1 = may use the lottery (摇号) in voice rooms. */
    public int alotteryPrivilege;
}
